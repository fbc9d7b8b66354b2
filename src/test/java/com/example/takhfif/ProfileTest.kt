/*
 * Robolectric tests of the profile page inside MainActivity. Each test first sets up backend
 * state, such as logging in, subscribing or stopping the backend, and then calls openProfile.
 * openProfile stores the opened activity in main, and view reads a view from the profile page of
 * that activity, so view may only be called after openProfile has run, because main is lateinit.
 * The checks then read the page's views or the backend's records.
 */
package com.example.takhfif

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.family.ManageFamilyActivity
import com.example.takhfif.view.login.LoginActivity
import com.example.takhfif.view.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {
    private lateinit var main: MainActivity

    private fun <T : View> view(id: Int): T = main.onPage(ProfileFragment::class.java, id)

    /**
     * until is handed on to openPage, and defaults to the logged-in profile view; tests that
     * expect the logged-out or no-internet layout pass that layout's id instead.
     */
    private fun openProfile(until: Int = R.id.view_user_profile) {
        main = openPage(R.id.button_navigation_profile, ProfileFragment::class.java, until)
    }

    @Test
    fun loggedInTheProfileShowsTheUserAndTheEditedName() {
        val userId = logIn()
        openProfile()
        val user = backend.users.single()
        // The new user has no name or national code yet, so those lines hold set texts, while
        // phone and identification code come from the single user the login created on the
        // backend.
        assertEquals(listOf("نام ثبت نشده است", "کد ملی ثبت نشده است", "09121234567", user.identificationCode),
            listOf(R.id.text_view_user_name, R.id.text_view_user_national_code, R.id.text_view_user_phone_number,
                R.id.text_view_identification_code).map { view<TextView>(it).text.toString() })
        view<View>(R.id.button_edit_user_profile).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        fun field(id: Int) = dialog.findViewById<EditText>(id)!!
        val confirm = dialog.findViewById<View>(R.id.button_confirm)!!
        // Each row fills one more field than the row before, and the last row gives a nine-digit
        // national code, so each click on confirm should be stopped by a different check and show
        // that row's message.
        for ((values, message) in listOf(
            listOf("", "", "") to "لطفا فیلد نام را بنویسید",
            listOf("مینا", "", "") to "لطفا فیلد نام خانوادگی را بنویسید",
            listOf("مینا", "راد", "") to "لطفا فیلد کدملی را بنویسید",
            listOf("مینا", "راد", "001234567") to "لطفا فیلد کدملی را کامل بنویسید")) {
            field(R.id.edit_text_name).setText(values[0])
            field(R.id.edit_text_last_name).setText(values[1])
            field(R.id.edit_text_national_code).setText(values[2])
            confirm.performClick()
            waitForText(main, message)
        }
        // None of the rejected submissions may have changed the backend user, so its name is still
        // null.
        assertEquals(null, user.name)
        // Only the national code is replaced; name and last name keep the last loop row's values,
        // so the ten-digit code completes a form that should pass every check.
        field(R.id.edit_text_national_code).setText("0012345678")
        confirm.performClick()
        // The name line must show name and last name joined by one space, and the dialog must have
        // closed.
        idleUntil { view<TextView>(R.id.text_view_user_name).isShown && view<TextView>(R.id.text_view_user_name).text.toString() == "مینا راد" }
        assertFalse(dialog.isShowing)
        assertEquals("0012345678", view<TextView>(R.id.text_view_user_national_code).text.toString())
        assertEquals("0012345678", backend.users.first { it.id == userId }.nationalCode)
    }

    @Test
    fun withASubscriptionTheProfileCanNoLongerBeEdited() {
        giveSubscription(logIn(), 1)
        openProfile()
        // GONE rather than INVISIBLE: once a subscription exists the edit button takes no space at
        // all.
        assertEquals(View.GONE, view<View>(R.id.button_edit_user_profile).visibility)
    }

    @Test
    fun theProfileLinksToTheSubscriptionPageAndToFamilyManagement() {
        logIn()
        openProfile()
        // The family row starts ManageFamilyActivity, while the subscription link switches
        // MainActivity's own pager, checked as page index 1 after a second of idling.
        view<View>(R.id.view_manage_family).performClick()
        nextStarted(main, ManageFamilyActivity::class.java)
        view<View>(R.id.text_view_go_to_subscription).performClick()
        idleFor(1000)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPagerMainActivity)!!.currentItem)
    }

    @Test
    fun loggedOutTheProfileOffersTheLogin() {
        openProfile(R.id.layout_user_not_login)
        // Logged out, the run waits for the not-logged-in layout, and the profile view must then
        // be hidden.
        assertFalse(view<View>(R.id.view_user_profile).isShown)
        view<View>(R.id.button_go_to_login).performClick()
        nextStarted(main, LoginActivity::class.java)
    }

    @Test
    fun withoutBackendTheProfileOffersRetry() {
        logIn()
        // The backend is stopped after login, so loading the profile fails; the page should end on
        // the no-internet view with the loading spinner no longer shown.
        backend.stop()
        openProfile(R.id.view_no_internet)
        assertFalse(view<View>(R.id.spin_kit).isShown)
    }
}
