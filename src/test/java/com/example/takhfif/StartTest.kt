/*
 * Robolectric tests of app start: the splash screen's token and version checks against the
 * backend, and the bottom navigation of MainActivity. startSplash returns the splash together with
 * its ViewModelSplash, so a test can wait on that ViewModel's LiveData. assertOpensMainOnce then
 * checks that the started-activity queue holds exactly one MainActivity.
 */
package com.example.takhfif

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.splash.SplashActivity
import com.example.takhfif.viewmodel.ViewModelSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    private fun startSplash(): Pair<SplashActivity, ViewModelSplash> {
        val splash = Robolectric.setupActivity(SplashActivity::class.java)
        // ViewModelProvider on the activity reads the same ViewModelStore the splash uses, so it
        // returns the instance stored for ViewModelSplash and the test observes the splash's own
        // state.
        return splash to ViewModelProvider(splash)[ViewModelSplash::class.java]
    }

    /** Past the splash's 200 ms delay, exactly one MainActivity has been started. */
    private fun assertOpensMainOnce(splash: SplashActivity) {
        idleFor(500)
        // nextStartedActivity removes the intent it returns, so the null on the next call proves
        // no second activity was started.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun splashChecksTheStoredTokenWithTheBackendAndOpensMain() {
        logIn()
        val (splash, viewModel) = startSplash()
        // The test polls the token check's LiveData until it reports Successful; by then the
        // splash must already be finishing.
        idleUntil { viewModel.baseViewContractCheckToken.value == BaseViewContractLogin.Successful }
        assertTrue(splash.isFinishing)
        assertOpensMainOnce(splash)
    }

    @Test
    fun splashWithAnUnknownTokenOrNoBackend() {
        // A token the backend never issued must make the token check end as CodeWrong, and the
        // splash still goes on to MainActivity.
        TokenStorage(prefs).writeToken("stale")
        val (loggedOut, unknown) = startSplash()
        idleUntil { unknown.baseViewContractCheckToken.value == BaseViewContractLogin.CodeWrong }
        assertOpensMainOnce(loggedOut)

        // Then, with the backend down, a fresh splash shows the connection message and marks the
        // version check Failed, and it too opens MainActivity exactly once.
        backend.stop()
        val (splash, down) = startSplash()
        waitForText(splash, "اتصال به اینترنت را چک کنید!")
        idleUntil { down.baseViewContractCheckVersion.value == BaseViewContractLogin.Failed }
        assertOpensMainOnce(splash)
    }

    @Test
    fun bottomButtonsAndSwipesSwitchPagesAndColourTheActiveOne() {
        val main = Robolectric.setupActivity(MainActivity::class.java)
        val pager = main.findViewById<ViewPager2>(R.id.viewPagerMainActivity)!!
        val buttons = listOf(R.id.button_navigation_home, R.id.button_navigation_subscription, R.id.button_navigation_profile)
            .map { main.findViewById<TextView>(it)!! }
        // A page counts as active when the pager shows it and only its button uses teal_200, with
        // every other button black.
        fun assertActive(page: Int) {
            assertEquals(page, pager.currentItem)
            buttons.forEachIndexed { i, button ->
                assertEquals(main.getColor(if (i == page) R.color.teal_200 else R.color.black), button.currentTextColor)
            }
        }
        buttons[2].performClick()
        idleFor(1000)
        assertActive(2)
        buttons[1].performClick()
        idleFor(1000)
        assertActive(1)
        // A fake drag of 80% of the pager width from page 1 must leave page 1. Which neighbour it
        // reaches depends on layout direction, so the test only asks for a change and checks that
        // the button colours follow it.
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        idleFor(1000)
        assertFalse(pager.currentItem == 1)
        assertActive(pager.currentItem)
    }
}
