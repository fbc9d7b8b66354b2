/*
 * Tests LoginActivity's two pages, a phone-number page and a code page in a ViewPager2, against a
 * StubBackend that records sent SMS codes, users and tokens. The helpers type a number, confirm
 * the dialog, wait until the pager shows page 1 and then type a code. Results are read from
 * TokenStorage over the app's preferences, from the backend's maps and from the next started
 * activity. Before login the stored token reads as "0", and the tests treat that as the logged-out
 * value.
 */
package com.example.takhfif

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.login.LoginActivity
import com.example.takhfif.view.login.LoginEnterNumberFragment
import com.example.takhfif.view.rules.RulesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class LoginTest : AppTest() {
    /**
     * The same number that AppTest.logIn uses by default.
     */
    private val phone = "09121234567"
    private lateinit var login: LoginActivity

    private fun <T : View> view(id: Int) = login.findViewById<T>(id)!!

    /**
     * single fails the test if the number-page fragment is missing or present more than once.
     */
    private fun <T : View> numberPage(id: Int) =
        login.supportFragmentManager.fragments.single { it is LoginEnterNumberFragment }.requireView().findViewById<T>(id)!!

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun enterNumber(number: String) {
        numberPage<EditText>(R.id.edit_text_enter_phone_number_fragment_phone_number).setText(number)
        numberPage<View>(R.id.button_enter_phone_number_fragment_send_sms).performClick()
        // One frame lets the confirm dialog or the error message appear before the caller looks.
        idleFor(16)
    }

    /** Number page to code page: enter, confirm, wait for the SMS to be sent. */
    private fun reachCodePage(start: LoginActivity = Robolectric.setupActivity(LoginActivity::class.java)) {
        login = start
        enterNumber(phone)
        // The confirm dialog must quote the number exactly as typed.
        assertEquals("از شماره $phone اطمینان دارید؟", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the pager index and the shown phone label are required, so the wait ends only when
        // the code page is actually on screen.
        idleUntil { view<ViewPager2>(R.id.viewPager).currentItem == 1 && login.findViewById<View>(R.id.text_view_your_phone_number)?.isShown == true }
    }

    private fun backToNumberPage(number: String) {
        // Back on the code page asks before leaving, and the neutral button is the one that
        // returns to page 0, which gets a second to settle.
        login.onBackPressed()
        assertEquals("از ویرایش شماره $number مطمین هستید؟", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idleFor(1000)
        assertEquals(0, view<ViewPager2>(R.id.viewPager).currentItem)
    }

    private fun enterCode(code: String, identificationCode: String = "") {
        // The code page comes from the activity's enterCodeFragment property rather than from the
        // fragment manager.
        val codePage = login.enterCodeFragment.requireView()
        codePage.findViewById<EditText>(R.id.edit_text_verification_phone_number_fragment_code_first)!!.setText(code)
        // The identification code defaults to empty, for a login without one.
        codePage.findViewById<EditText>(R.id.edit_text_identifitial_code)!!.setText(identificationCode)
        codePage.findViewById<View>(R.id.button_enter_phone_number_fragment_send_sms)!!.performClick()
    }

    @Test
    fun theSmsCodeLogsInAndStoresTokenAndUserId() {
        reachCodePage()
        assertEquals("شماره همراه شما : $phone", view<TextView>(R.id.text_view_your_phone_number).text.toString())
        // the code is sent as typed, a leading zero included
        backend.smsCodes[phone] = "01234"
        enterCode("01234", "ABC123")
        // The stored token moving away from "0" is the sign that the reply was handled.
        idleUntil { TokenStorage(prefs).readToken() != "0" }
        val user = backend.users.single()
        // The stored id must belong to the backend's only user, and the backend's token map must
        // tie the stored token to that same id.
        assertEquals(user.id, TokenStorage(prefs).readId())
        assertEquals(user.id, backend.tokens[TokenStorage(prefs).readToken()])
        // The identification code typed on the code page ends up as referredBy on the new user.
        assertEquals("ABC123", user.referredBy)
        // Success opens MainActivity and finishes the login activity.
        nextStarted(login, MainActivity::class.java)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongOrShortCodeIsRefused() {
        reachCodePage()
        val code = backend.smsCodes.getValue(phone)
        // A four-digit code is expected to draw one message, and a wrong five-digit code another.
        enterCode("1234")
        waitForText(login, "کد را کامل وارد کنید.")
        // The wrong code is the real one plus one, wrapped at 100000 and padded back to five
        // digits: 01234 gives 01235 and 99999 gives 00000, so it always differs.
        enterCode(((code.toInt() + 1) % 100000).toString().padStart(5, '0'))
        waitForText(login, "کد وارد شده اشتباه است!")
        // Neither attempt stored a token or created a user.
        assertEquals("0", TokenStorage(prefs).readToken())
        assertTrue(backend.users.isEmpty())
    }

    @Test
    fun theNumberPageChecksTheNumber() {
        login = Robolectric.setupActivity(LoginActivity::class.java)
        // The cases are ten digits, an 08 prefix, a letter and an empty field. ShadowDialog.reset
        // on each pass lets assertNull show that no confirm dialog opened for that number.
        for (wrong in listOf("0912123456", "08121234567", "0912123456x", "")) {
            ShadowDialog.reset()
            enterNumber(wrong)
            waitForText(login, "شماره همراه را به صورت صحیح وارد کنید.")
            assertNull(ShadowDialog.getLatestDialog())
        }
        // No SMS was requested for any of them.
        assertTrue(backend.smsCodes.isEmpty())
    }

    @Test
    fun theTimerOffersAResendAfterSixtySeconds() {
        reachCodePage()
        val resend = view<TextView>(R.id.text_view_verification_phone_number_fragment_button_send_sms_again)
        // Right after the SMS is sent, the timer text shows its countdown wording and the resend
        // link is hidden.
        assertTrue(view<TextView>(R.id.text_view_verification_phone_number_fragment_timer_send_sms_again).text.contains("ثانیه دیگر"))
        assertFalse(resend.isShown)
        // Sixty seconds of main-looper time let the timer run out and the resend link replace the
        // countdown.
        idleFor(60_000)
        assertTrue(resend.isShown)
        assertEquals(" پیامک را دریافت نکرده اید؟", view<TextView>(R.id.text_view_verification_phone_number_fragment_timer_send_sms_again).text.toString())
    }

    @Test
    fun backOnTheCodePageAsksToEditTheNumberAndTheBackendMayRefuseAResend() {
        reachCodePage()
        backToNumberPage(phone)
        // the same number again within a minute: the SMS gateway won't send yet
        enterNumber(phone)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForText(login, "اکنون نمی توان به این شماره همراه پیامک ارسال کرد!")
        // another number: the code page names it
        enterNumber("09351234567")
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { view<ViewPager2>(R.id.viewPager).currentItem == 1 }
        // The code page names the new number, not the first one.
        assertEquals("شماره همراه شما : 09351234567", view<TextView>(R.id.text_view_your_phone_number).text.toString())
        backToNumberPage("09351234567")
        // With the backend stopped, the third number gets a message instead of the code page.
        backend.stop()
        enterNumber("09361234567")
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForText(login, "مشکلی در برقراری ارتباط به وجود آمد!")
    }

    @Test
    fun afterARotationTheSmsStillLeadsToTheCodePageAndItsTimer() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        reachCodePage(controller.get())
        backToNumberPage(phone)
        // Recreated while on the number page; the new activity must still send the SMS and move to
        // the code page.
        login = controller.recreate().get()
        enterNumber("09351234567")
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { view<ViewPager2>(R.id.viewPager).currentItem == 1 }
        assertEquals("شماره همراه شما : 09351234567", view<TextView>(R.id.text_view_your_phone_number).text.toString())
        // A second later the timer on the recreated activity is still counting.
        idleFor(1000)
        assertTrue(view<TextView>(R.id.text_view_verification_phone_number_fragment_timer_send_sms_again).text.contains("ثانیه دیگر"))
    }

    @Test
    fun theRulesLinkOpensTheRules() {
        login = Robolectric.setupActivity(LoginActivity::class.java)
        // The rules link on the number page is expected to start RulesActivity.
        numberPage<View>(R.id.text_view_enter_phone_number_fragment_rules).performClick()
        nextStarted(login, RulesActivity::class.java)
    }
}
