/*
 * Tests ManageFamilyActivity, where a logged-in user adds relations through a dialog form and
 * accepts pending ones through a bottom sheet. It runs against a StubBackend whose relations list
 * the tests seed and read. Each test logs in through AppTest, may grant a subscription, opens the
 * screen and waits for the relation layout or the no-internet view. The checks cover field
 * validation, refusal of duplicates, acceptance up to the plan's limit, and what survives an
 * activity recreate.
 */
package com.example.takhfif

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.takhfif.view.family.ManageFamilyActivity
import com.example.takhfif.view.family.ModalBottomSheetAcceptRelation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class FamilyTest : AppTest() {
    /**
     * Reassigned after each recreate, so view and the list helpers look into the current activity.
     */
    private lateinit var family: ManageFamilyActivity

    /**
     * The !! makes a missing id fail at the lookup rather than later.
     */
    private fun <T : View> view(id: Int) = family.findViewById<T>(id)!!

    private fun open() {
        family = Robolectric.setupActivity(ManageFamilyActivity::class.java)
        // layout_relations turning visible means the relations reply has been shown.
        idleUntil { view<View>(R.id.layout_relations).isShown }
    }

    private fun pending() = view<RecyclerView>(R.id.recycler_view_relations_not_accepted)
    private fun accepted() = view<RecyclerView>(R.id.recycler_view_accepted_relations)

    /**
     * Fills the latest dialog's form and confirms without waiting; callers wait for the outcome
     * themselves.
     */
    private fun addRelation(name: String, lastName: String, nationalCode: String) {
        view<View>(R.id.button_add_relations).performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.edit_text_name)!!.setText(name)
        form.findViewById<EditText>(R.id.edit_text_last_name)!!.setText(lastName)
        form.findViewById<EditText>(R.id.edit_text_national_code)!!.setText(nationalCode)
        form.findViewById<View>(R.id.button_confirm)!!.performClick()
    }

    private fun openSheet(row: View): View {
        row.performClick()
        // The sheet is found by its tag, and the wait ends only when its view is laid out and
        // shown.
        idleUntil { family.supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view?.isShown == true }
        return (family.supportFragmentManager.findFragmentByTag("ModalBottomSheet") as ModalBottomSheetAcceptRelation).requireView()
    }

    @Test
    fun anAddedRelationIsListedThenAcceptedUpToThePlan() {
        // logIn returns the new user's id, which receives a subscription to plan 2.
        giveSubscription(logIn(), 2)
        open()
        // Before any relation exists, text_view_not_found_relation is shown with this text.
        assertEquals("عضوی در انتظار تایید نیست", view<TextView>(R.id.text_view_not_found_relation).text.toString())
        assertTrue(view<View>(R.id.text_view_not_found_relation).isShown)
        addRelation("سینا", "راد", "0011102233")
        addRelation("نیما", "راد", "0011102244")
        addRelation("رضا", "راد", "0011102255")
        // The three relations are listed in the order they were added, each row showing the full
        // name and then the national code.
        idleUntil { pending().isShown && pending().childCount == 3 }
        assertEquals(listOf("سینا راد", "0011102233"), rows(pending())[0])
        assertFalse(view<View>(R.id.text_view_not_found_relation).isShown)
        assertEquals(listOf("سینا", "نیما", "رضا"), backend.relations.map { it.name })

        // the plan has 3 users: the owner and two accepted relations
        for (left in listOf(1, 0)) {
            // Each pass accepts the first pending row and confirms the dialog. With left = 1, one
            // row is accepted and two stay pending; with left = 0, two are accepted and one stays
            // pending.
            val sheet = openSheet(pending().getChildAt(0))
            sheet.findViewById<View>(R.id.button_send_relation_accept)!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { accepted().isShown && accepted().childCount == 2 - left && pending().childCount == left + 1 }
        }
        // On the backend the first two relations are accepted and the third is not.
        assertEquals(listOf(true, true, false), backend.relations.map { it.accepted })
        val full = openSheet(pending().getChildAt(0))
        // With the plan full, the third relation's sheet shows neither the accept button nor the
        // warning.
        assertFalse(full.findViewById<View>(R.id.button_send_relation_accept)!!.isShown)
        assertFalse(full.findViewById<View>(R.id.text_view_warning_accept)!!.isShown)
        assertFalse(view<View>(R.id.text_view_not_found_accepted_relation).isShown)
        // An accepted relation's sheet names it but offers no accept button.
        val sheet = openSheet(accepted().getChildAt(0))
        assertEquals("سینا راد", sheet.findViewById<TextView>(R.id.text_view_relation_name)!!.text.toString())
        assertFalse(sheet.findViewById<View>(R.id.button_send_relation_accept)!!.isShown)
    }

    @Test
    fun theFormChecksItsFieldsAndRefusesADuplicate() {
        val userId = logIn()
        // relation builds its national code from the current relation count, so this first one
        // gets 0011102233, which the last form entry below repeats.
        relation(userId, "سینا")
        open()
        // without a subscription every relation is listed as pending and no accepted list shows
        idleUntil { pending().childCount == 1 }
        assertFalse(view<View>(R.id.layout_accepted_relations).isShown)
        // Each entry fills the form once and waits for its message. The fourth national code has
        // nine digits, one fewer than the others, and the fifth repeats the stored relation.
        for ((values, message) in listOf(
            listOf("", "راد", "0011102233") to "لطفا فیلد نام را بنویسید",
            listOf("سینا", "", "0011102233") to "لطفا فیلد نام خانوادگی را بنویسید",
            listOf("سینا", "راد", "") to "لطفا فیلد کدملی را بنویسید",
            listOf("سینا", "راد", "001110223") to "لطفا فیلد کدملی را کامل بنویسید",
            listOf("سینا", "راد", "0011102233") to "نام و کد ملی قبلا وارد شده است.")) {
            addRelation(values[0], values[1], values[2])
            waitForText(family, message)
        }
        // None of the five submissions reached the backend.
        assertEquals(1, backend.relations.size)
        view<View>(R.id.layout_back).performClick()
        assertTrue(family.isFinishing)
    }

    @Test
    fun aRotationClosesTheOpenSheetAndKeepsAFailedAcceptShown() {
        val userId = logIn()
        giveSubscription(userId, 2)
        relation(userId, "سینا")
        // The controller lets the test recreate the activity twice, as on rotation.
        val controller = Robolectric.buildActivity(ManageFamilyActivity::class.java).setup()
        family = controller.get()
        idleUntil { pending().isShown && pending().childCount == 1 }
        openSheet(pending().getChildAt(0))
        family = controller.recreate().get()
        idleUntil { pending().isShown && pending().childCount == 1 }
        // After the recreate, no sheet is restored under the tag.
        assertNull(family.supportFragmentManager.findFragmentByTag("ModalBottomSheet"))
        openSheet(pending().getChildAt(0)).findViewById<View>(R.id.button_send_relation_accept)!!.performClick()
        // Stopped after the sheet's accept tap but before the dialog is confirmed, so the accept
        // request itself fails.
        backend.stop()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { view<View>(R.id.view_no_internet).isShown }
        family = controller.recreate().get()
        // The recreated activity is expected to show the no-internet view again while the backend
        // is still stopped.
        idleUntil { view<View>(R.id.view_no_internet).isShown }
        // The failed accept left the relation pending on the backend.
        assertFalse(backend.relations.single().accepted)
    }

    @Test
    fun withoutBackendTheScreenOffersRetry() {
        // logIn needs the backend, so it runs before the stop; the screen then has a stored token
        // but no server.
        logIn()
        backend.stop()
        family = Robolectric.setupActivity(ManageFamilyActivity::class.java)
        idleUntil { view<View>(R.id.view_no_internet).isShown }
        assertFalse(view<View>(R.id.layout_relations).isShown)
    }
}
