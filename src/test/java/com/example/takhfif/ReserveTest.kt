/*
 * Robolectric tests of getting a discount card from DoctorDetailsActivity, opened for doctor 4 in
 * category 4. openSheet prepares a logged-in user with a filled profile, a subscription, one
 * accepted and one unaccepted relation, then taps reserve and waits for the bottom sheet tagged
 * ModalBottomSheet. The tests pick a row in the sheet's user list, press send and check the
 * message shown, whether the sheet is still added, and the backend's cards. The last test walks
 * through the conditions the reserve button checks before any sheet opens.
 */
package com.example.takhfif

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.takhfif.view.doctors.detailes.DoctorDetailsActivity
import com.example.takhfif.view.doctors.detailes.ModalBottomSheetReserve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class ReserveTest : AppTest() {
    private fun openDetails(): DoctorDetailsActivity {
        val activity = Robolectric.buildActivity(DoctorDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DoctorDetailsActivity::class.java)
                .putExtra("doctorId", 4).putExtra("categoryId", 4)).setup().get()
        // Every test taps the reserve button, so the activity is returned only once that button is
        // shown.
        idleUntil { activity.findViewById<View>(R.id.button_reserve_doctor)!!.isShown }
        return activity
    }

    private fun reserve(activity: DoctorDetailsActivity) = activity.findViewById<View>(R.id.button_reserve_doctor)!!.performClick()

    private fun openSheet(): Pair<DoctorDetailsActivity, ModalBottomSheetReserve> {
        val userId = logIn()
        fillProfile(userId)
        giveSubscription(userId, 2)
        relation(userId, "سینا", accepted = true)
        relation(userId, "نیما", accepted = false)
        val activity = openDetails()
        reserve(activity)
        // The ?. chain lets this check run before the fragment or its view exists; the cast on the
        // next line relies on the tag having been found.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view?.isShown == true }
        return activity to activity.supportFragmentManager.findFragmentByTag("ModalBottomSheet") as ModalBottomSheetReserve
    }

    private fun users(sheet: ModalBottomSheetReserve) = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_your_users)!!

    private fun send(sheet: ModalBottomSheetReserve) =
        sheet.requireView().findViewById<View>(R.id.button_send_reserve_request)!!.performClick()

    @Test
    fun aChosenFamilyMemberGetsACard() {
        val (activity, sheet) = openSheet()
        val list = users(sheet)
        // Two rows are expected: the user and the one accepted relation; the unaccepted relation
        // must not be listed.
        idleUntil { list.childCount == 2 }
        assertEquals(listOf(listOf("مینا راد", "0012345678"), listOf("سینا راد", "0011102233")), rows(list))
        // Row 1 is the accepted relation, the first relation created, so the card is issued with
        // relation id 1; after success the sheet is no longer added.
        list.getChildAt(1).performClick()
        send(sheet)
        waitForText(activity, "با موفقیت کارت صادر شد.")
        assertFalse(sheet.isAdded)
        val card = backend.cards.single()
        assertEquals(4, card.doctorId)
        assertEquals(1, card.relationId)
    }

    @Test
    fun sendingWithNobodyChosenAsksToChoose() {
        val (activity, sheet) = openSheet()
        send(sheet)
        waitForText(activity, "یکی از افراد را انتخاب کنید")
        assertTrue(backend.cards.isEmpty())
    }

    @Test
    fun aRefusedOrFailedReserveIsToldInTheSheet() {
        val (activity, sheet) = openSheet()
        val list = users(sheet)
        idleUntil { list.childCount == 2 }
        list.getChildAt(1).performClick()
        // relations[0] is the relation chosen at row 1. Withdrawing its acceptance after the list
        // has loaded makes the send be refused, and the sheet stays added to show the refusal.
        backend.relations[0].accepted = false
        send(sheet)
        waitForText(activity, "متاسفانه نمی توان برای این کاربر رزرو کرد")
        assertTrue(sheet.isAdded)
        // Next the user's own row is sent with the backend stopped, which gives the connection
        // message; neither attempt may create a card.
        list.getChildAt(0).performClick()
        backend.stop()
        send(sheet)
        waitForText(activity, "مشکلی در برقراری ارتباط به وجود آمد")
        assertTrue(backend.cards.isEmpty())
    }

    @Test
    fun withoutLoginProfileSubscriptionOrBackendNoSheetOpens() {
        // One activity is reused while the conditions are met one at a time: login, then profile,
        // then subscription. Each tap shows the message for the next unmet condition.
        val activity = openDetails()
        reserve(activity)
        waitForText(activity, "لطفا ابتدا از قسمت پروفایل وارد شوید")
        val userId = logIn()
        reserve(activity)
        waitForText(activity, "لطفا پروفایل خود را تکمیل کنید")
        fillProfile(userId)
        reserve(activity)
        waitForText(activity, "لطفا اشتراک تهیه کنید!")
        // With the backend stopped the tap shows a connection message. Across all taps no sheet
        // was ever added, and the button still shows its card label.
        backend.stop()
        reserve(activity)
        waitForText(activity, "در برقراری ارتباط مشکلی به وجود آمد!")
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ModalBottomSheet"))
        assertEquals("دریافت کارت تخفیف", activity.findViewById<TextView>(R.id.button_reserve_doctor)!!.text.toString())
    }
}
