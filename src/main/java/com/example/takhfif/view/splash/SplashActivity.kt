/*
 * Shows the splash screen in right-to-left light mode and decides when to move on to MainActivity.
 * initView observes the view model's token-check LiveData, then starts the check with the
 * application's shared preferences. A Successful result opens MainActivity and closes the splash.
 * A Failed result shows a connectivity snackbar and asks the view model to check the version. A
 * delayed post in onCreate also leads to MainActivity, so the move does not depend only on the
 * check's result.
 */
package com.example.takhfif.view.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.activity.viewModels
import com.example.takhfif.databinding.ActivitySplashBinding
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.view.HealthCo
import com.example.takhfif.view.MainActivity
import com.example.takhfif.viewmodel.ViewModelSplash
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val viewModel by viewModels<ViewModelSplash>()


    override fun onCreate(savedInstanceState: Bundle?) {

        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // Both settings come before super.onCreate, so the activity is created already in light
        // mode. The night mode setting applies to the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // Goes on after 200 ms unless the Successful branch below has already opened MainActivity
        // (and that branch does nothing once this has): MainActivity opens once.
        Handler().postDelayed({
            if (isFinishing) return@postDelayed
           startActivity(Intent(this@SplashActivity,MainActivity::class.java))
            finish()
        },200)
    }

    private fun initView() {

        // Logs the URI that launched the activity, or "null" when it was started without one.
        Log.e("path", "${intent.data}" )
        viewModel.baseViewContractCheckToken.observe(this) {
            when (it) {
                BaseViewContractLogin.Failed -> {
                    Snackbar.make(binding.root,"اتصال به اینترنت را چک کنید!",BaseTransientBottomBar.LENGTH_SHORT).show()
                    // The cast requires the application object to be HealthCo. The same
                    // preferences feed both the token check and the version check.
                    viewModel.checkVersion((applicationContext as HealthCo).sharedPreferences)

                }
                BaseViewContractLogin.Successful -> {
                    if (isFinishing) return@observe
                    startActivity(Intent(this@SplashActivity,MainActivity::class.java))
                    finish()
                }
                else -> {}
            }
        }
        // The observer is attached before the check starts, so its result reaches the when
        // branches above.
        viewModel.checkToken((applicationContext as HealthCo).sharedPreferences)

    }
}
