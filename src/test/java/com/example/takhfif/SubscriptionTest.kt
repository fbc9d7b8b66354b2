/*
 * Robolectric tests of the subscription page in MainActivity's pager. They cover the active
 * subscription's remaining days and card list, buying a plan, the logged-out case, and retrying
 * after a backend failure. openSubscription opens the page on a given activity and stores it in
 * main; the activity is either a fresh MainActivity or one from a controller the test keeps for
 * recreation. view then looks up views within that page.
 */
package com.example.takhfif

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.doctors.detailes.DoctorDetailsActivity
import com.example.takhfif.view.subscription.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SubscriptionTest : AppTest() {
    private lateinit var main: MainActivity

    private fun <T : View> view(id: Int): T = main.onPage(SubscriptionFragment::class.java, id)

    private fun openSubscription(until: Int, activity: MainActivity = Robolectric.setupActivity(MainActivity::class.java)) {
        main = openPage(R.id.button_navigation_subscription, SubscriptionFragment::class.java, until, activity)
    }

    @Test
    fun withASubscriptionItsDaysAndCardsShowAndACardOpensItsDoctor() {
        val userId = logIn()
        fillProfile(userId)
        giveSubscription(userId, 2, days = 10)
        relation(userId, "سینا", accepted = true)
        // Two cards are added: one for the user, with a null relation id, at doctor 4, and one for
        // relation 1 at doctor 11. The list shows them in this order.
        backend.cards.add(StubBackend.Card(userId, 4, null))
        backend.cards.add(StubBackend.Card(userId, 11, 1))
        openSubscription(R.id.view_have_subscription)
        // The text carries the 10 remaining days and the plan's name as the backend reports them.
        assertEquals("10 روز از اشتراک اشتراک شش ماهه خانواده شما باقی مانده است.", view<TextView>(R.id.text_view_have_subscription).text.toString())
        val cards = view<RecyclerView>(R.id.recycler_view_cards)
        idleUntil { cards.childCount == 2 }
        assertEquals(listOf("دکتر سارا کریمی", "دندانپزشک", "25 %تخفیف", "مینا راد", "0012345678"), rows(cards)[0])
        // Only the last two columns are checked on the relation's card, because they name the
        // relation instead of the user.
        assertEquals(listOf("سینا راد", "0011102233"), rows(cards)[1].takeLast(2))
        cards.getChildAt(1).performClick()
        // Tapping the second card opens DoctorDetailsActivity for doctor 11, with category 17,
        // which comes from the doctor's record rather than from the card.
        val intent = nextStarted(main, DoctorDetailsActivity::class.java)
        assertEquals(11, intent.getIntExtra("doctorId", 0))
        assertEquals(17, intent.getIntExtra("categoryId", 0))
        // refresh shows what the backend has now
        backend.cards.add(StubBackend.Card(userId, 2, null))
        // The refresh button must fetch the cards again, so the third card added to the backend
        // makes the list grow to three rows.
        view<View>(R.id.button_refresh_page).performClick()
        idleUntil { cards.childCount == 3 }
    }

    @Test
    fun aPlanBoughtWhenLoggedInOpensItsPaymentLinkButMakesNoSubscription() {
        logIn()
        // The activity is built through a controller so that this test can recreate the same
        // activity later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        openSubscription(R.id.view_do_not_have_subscription, controller.get())
        val plans = view<RecyclerView>(R.id.list_subscription)
        idleUntil { plans.childCount == 3 }
        assertEquals(listOf("اشتراک یک ماهه", "150000تومان"), rows(plans)[0])
        assertTrue(view<View>(R.id.view_manage_family).isShown)
        plans.getChildAt(0).performClick()
        // Tapping a plan opens a buy dialog, and the wait ends once the dialog's buy button is
        // shown.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button_buy_subscription)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("اشتراک یک ماهه", dialog.findViewById<TextView>(R.id.text_view_buy_subscription)!!.text.toString())
        assertEquals("پرداخت 150000 تومان", dialog.findViewById<TextView>(R.id.button_buy_subscription)!!.text.toString())
        // Buying records an order and opens its payment link in an ACTION_VIEW intent. With order
        // 1 the link is the backend url plus pay?id=1. The order alone must create no
        // subscription.
        dialog.findViewById<View>(R.id.button_buy_subscription)!!.performClick()
        val pay = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pay.action)
        assertEquals(backend.url + "pay?id=1", pay.dataString)
        assertEquals(1, backend.orders.single().planId)
        assertTrue(backend.subscriptions.isEmpty())
        // rebuilt after a rotation, the page doesn't open the buy dialog again unasked
        dialog.dismiss()
        // recreate rebuilds the activity as on rotation. After the plans reload and another half
        // second, no dialog may be showing, so the earlier plan tap must not open the buy dialog
        // again.
        main = controller.recreate().get()
        idleUntil { view<RecyclerView>(R.id.list_subscription).childCount == 3 }
        idleFor(500)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun loggedOutAPlanAsksForLoginAndFamilyManagementIsHidden() {
        // Logged out, the family-management row is hidden, and tapping a plan shows the login
        // prompt without creating an order.
        openSubscription(R.id.view_do_not_have_subscription)
        val plans = view<RecyclerView>(R.id.list_subscription)
        idleUntil { plans.childCount == 3 }
        assertFalse(view<View>(R.id.view_manage_family).isShown)
        plans.getChildAt(2).performClick()
        waitForText(main, "لطفا ابتدا از قسمت پروفایل وارد شوید")
        assertTrue(backend.orders.isEmpty())
    }

    @Test
    fun withoutBackendThePageOffersRetry() {
        // Starting with the backend stopped lands on the no-internet view; after restartBackend, a
        // tap on that view must load the plans, which proves the view acts as a retry.
        backend.stop()
        openSubscription(R.id.view_no_internet)
        restartBackend()
        view<View>(R.id.view_no_internet).performClick()
        idleUntil { view<View>(R.id.view_do_not_have_subscription).isShown && view<RecyclerView>(R.id.list_subscription).childCount == 3 }
    }
}
