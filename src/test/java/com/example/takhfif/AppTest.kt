package com.example.takhfif

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.example.takhfif.model.ModelSendCodeLogin
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.model.repository.repositoryimpl.RepositoryImplLogin
import com.example.takhfif.net.WebService
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.HealthCo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.time.Duration

/** Each test runs the app against a fresh backend stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: StubBackend
    private var port = 0
    val prefs get() = (RuntimeEnvironment.getApplication() as HealthCo).sharedPreferences

    @Before
    fun startBackend() {
        backend = StubBackend().start()
        WebService.baseUrl = backend.url
        port = URI(backend.url).port
    }

    /** A stopped stand-in comes back, fresh, where the app looks for it. */
    fun restartBackend() {
        backend = StubBackend(port).start()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper, a frame at a time, until the condition holds; replies from the backend come in between. */
    fun idleUntil(condition: () -> Boolean) = idleUntil({ "condition not met" }, condition)

    fun idleUntil(failure: () -> String, condition: () -> Boolean) {
        repeat(1000) {
            idleFor(16)
            if (condition()) return
            Thread.sleep(5)
        }
        fail(failure())
    }

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Logs in through the app's own login repository, as LoginActivity stores the result. */
    fun logIn(phone: String = "09121234567"): Int {
        val login = RepositoryImplLogin()
        login.sendSms(phone).blockingGet()
        val reply = login.sendCode(ModelSendCodeLogin(phone, backend.smsCodes.getValue(phone), null)).blockingGet()
        TokenStorage(prefs).writeToken(reply.token[0])
        TokenStorage(prefs).writeId(reply.user_id[0])
        return reply.user_id[0]
    }

    /** The one way to a paid subscription: the tests write it into the stand-in's state. */
    fun giveSubscription(userId: Int, planId: Int, days: Long = 30) =
        backend.subscriptions.add(StubBackend.Subscription(userId, planId, System.currentTimeMillis() + days * 86_400_000))

    fun relation(owner: Int, name: String, accepted: Boolean = false) =
        StubBackend.Relation(backend.relations.size + 1, owner, name, "راد", "00111${backend.relations.size}2233")
            .also { it.accepted = accepted; backend.relations.add(it) }

    /** Opens MainActivity on one of its pages and waits until that page shows the given view. */
    fun openPage(button: Int, page: Class<out Fragment>, until: Int, main: MainActivity = Robolectric.setupActivity(MainActivity::class.java)): MainActivity {
        main.findViewById<View>(button)!!.performClick()
        idleUntil { main.supportFragmentManager.fragments.any { page.isInstance(it) && it.view != null } && main.onPage<View>(page, until).isShown }
        return main
    }

    /** Looks up a view on one page of MainActivity (the pages share some ids). */
    fun <T : View> MainActivity.onPage(page: Class<out Fragment>, id: Int): T =
        supportFragmentManager.fragments.single { page.isInstance(it) }.requireView().findViewById(id)!!

    fun fillProfile(userId: Int) = backend.users.first { it.id == userId }.apply {
        name = "مینا"; lastName = "راد"; nationalCode = "0012345678"
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts shown on the activity and in its open dialogs, snackbars included. */
    fun shownTexts(activity: Activity): List<String> = texts(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).flatMap { texts(it.window!!.decorView) }

    /** The texts of each row the list shows. */
    fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    fun <T : Activity> nextStarted(activity: Activity, type: Class<T>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    fun waitForText(activity: Activity, text: String) =
        idleUntil({ "\"$text\" not among ${shownTexts(activity)}" }) { shownTexts(activity).any { text in it } }
}
