/*
 * Runs a two-step phone login in a single activity: a pager with swiping disabled shows the number
 * page first and the code page second. The hosted fragments call receivePhoneNumber, receiveCode
 * and editPhoneNumber, and those calls start ViewModelLogin requests. Three LiveData observers
 * react to the results by showing or hiding a blocking progress dialog, showing snackbars, or
 * moving between pages. When a token arrives, it is saved to shared preferences and the app moves
 * to MainActivity.
 */
package com.example.takhfif.view.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.takhfif.R
import com.example.takhfif.databinding.ActivityLoginBinding
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.ModelSendCodeLogin
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.view.HealthCo
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.rules.RulesActivity
import com.example.takhfif.viewmodel.ViewModelLogin
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var alertDialog: AlertDialog
    /**
     * True only while the code page is shown; onBackPressed uses it to choose between asking to
     * edit the number and the normal back action.
     */
    private var onEnterCodeFragment = false
    private val viewModel: ViewModelLogin by viewModels()
    var enterNumberFragment = LoginEnterNumberFragment()
    var enterCodeFragment = LoginEnterCodeFragment()
    /**
     * Set as soon as a number is submitted, and later read by the Successful branch and by
     * receiveCode.
     */
    var phoneNumber = ""
    inner class AdapterSampleViewPager(
        private var list: List<Fragment>, fm: FragmentManager, lc: Lifecycle
    ) : FragmentStateAdapter(fm, lc) {
        override fun getItemCount() = list.size
        override fun createFragment(position: Int) = list[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and RTL layout direction are set before super.onCreate, so the first layout
        // pass already uses them.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        super.onCreate(savedInstanceState)
        // After a rotation the pager gets back the pages it had; these fields follow them.
        supportFragmentManager.fragments.forEach {
            if (it is LoginEnterNumberFragment) enterNumberFragment = it else if (it is LoginEnterCodeFragment) enterCodeFragment = it
        }
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order of this list fixes the page indexes used below: 0 is the number page and 1 is
        // the code page.
        val fragmentList: List<Fragment> = listOf(enterNumberFragment, enterCodeFragment)
        binding.viewPager.adapter = AdapterSampleViewPager(
            fragmentList, supportFragmentManager, lifecycle
        )
        // Because swiping is off, only the assignments to currentItem in this class change the
        // visible page.
        binding.viewPager.isUserInputEnabled = false
        // Non-cancelable, so the user cannot dismiss it while a request runs; each result branch
        // except Loading and else dismisses it.
        alertDialog = AlertDialog.Builder(this).apply {
            setView(layoutInflater.inflate(R.layout.layout_proggress_dialog, null))
            setCancelable(false)
        }.create()
        viewModel.baseViewContractSendPhoneNumber.observe(this) { baseView ->
            when (baseView) {
                BaseViewContractLogin.Loading -> {
                    alertDialog.show()
                }
                BaseViewContractLogin.Failed -> {
                    alertDialog.dismiss()
                    Snackbar.make(
                        binding.root,
                        "مشکلی در برقراری ارتباط به وجود آمد!\nدوباره امتحان کنید",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                BaseViewContractLogin.CodeWrong -> {
                    alertDialog.dismiss()
                    Snackbar.make(
                        binding.root,
                        "اکنون نمی توان به این شماره همراه پیامک ارسال کرد!",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                BaseViewContractLogin.Successful -> {
                    alertDialog.dismiss()
                    // The number is passed in and the page is switched before the SMS timer
                    // starts; the flag is set last so that back presses now show the edit prompt.
                    enterCodeFragment.setYourPhoneNumber(phoneNumber)
                    binding.viewPager.currentItem = 1
                    enterCodeFragment.timerSms()
                    onEnterCodeFragment = true
                }
                else -> Unit
            }
        }
        viewModel.baseViewContractSendCodeValidation.observe(this) { baseView ->
            when (baseView) {
                BaseViewContractLogin.Loading -> {
                    alertDialog.show()
                }
                BaseViewContractLogin.Failed -> {
                    alertDialog.dismiss()
                    alertDialog.cancel()
                    Snackbar.make(
                        binding.root,
                        "مشکلی در برقراری ارتباط به وجود آمد!\nدوباره امتحان کنید",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                BaseViewContractLogin.CodeWrong -> {
                    alertDialog.dismiss()
                    alertDialog.cancel()
                    Snackbar.make(
                        binding.root, "کد وارد شده اشتباه است!", Snackbar.LENGTH_SHORT
                    ).show()
                }
                BaseViewContractLogin.Successful -> {
                    alertDialog.dismiss()
                    alertDialog.cancel()
                }
                else -> Unit
            }
        }
        // The lambda argument is ignored and the current value is read again; both the token and
        // user_id may be null if the value is null.
        viewModel.tokenLiveData.observe(this) {
            TokenStorage((applicationContext as HealthCo).sharedPreferences).apply {
                writeToken(viewModel.tokenLiveData.value?.token)
            }
            TokenStorage((applicationContext as HealthCo).sharedPreferences).apply {
                writeId(viewModel.tokenLiveData.value?.user_id)
            }
            // finish removes login from the back stack, so pressing back in MainActivity does not
            // return here.
            startActivity(
                Intent(
                    this, MainActivity::class.java
                )
            )
            finish()
        }
    }

    /**
     * Sends the SMS only after the positive button in the confirmation dialog is pressed; the
     * neutral button just closes the dialog.
     */
    fun receivePhoneNumber(phoneNumber: String) {
        MaterialAlertDialogBuilder(
            this, R.style.ThemeOverlay_App_MaterialAlertDialog
        ).setMessage("از شماره $phoneNumber اطمینان دارید؟").setNeutralButton("ویرایش شماره") { _, _ -> }
            .setPositiveButton("ادامه") { _, _ ->
                viewModel.sendSms(phoneNumber)
            }.show()
        // Runs right away, before the user confirms, so the field holds the last entered number
        // even if the request is never sent.
        this.phoneNumber = phoneNumber
    }

    override fun onBackPressed() {
        // On the code page, back opens a prompt instead of leaving; its neutral button clears the
        // code fields, goes back to page 0, resets the timer and clears the flag.
        if (onEnterCodeFragment) {
            MaterialAlertDialogBuilder(
                this, R.style.ThemeOverlay_App_MaterialAlertDialog
            ).setMessage("از ویرایش شماره $phoneNumber مطمین هستید؟")
                .setNeutralButton("ویرایش شماره") { _, _ ->
                    enterCodeFragment.clearEditTexts()
                    binding.viewPager.currentItem = 0
                    enterCodeFragment.restoreTimeToFirstMode()
                    onEnterCodeFragment = false
                }.setPositiveButton("لغو") { _, _ -> }.show()
        } else {
            super.onBackPressed()
        }
    }

    fun editPhoneNumber() {
        // Sends the edit request through the same confirmation flow that the back key uses.
        onBackPressed()
    }

    fun receiveCode(code: String, identification_code: String?) {
        // Pairs the code with the stored phoneNumber; identification_code can be null and is
        // passed through as is.
        viewModel.sendCode(ModelSendCodeLogin(phoneNumber, code, identification_code))
    }

    fun goToRulesActivity() {
        // Opens the rules screen on top of this one, so the login state remains when the user
        // returns.
        startActivity(Intent(this, RulesActivity::class.java))
    }
}
