package com.example.takhfif.view.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

import com.example.takhfif.databinding.FragmentLoginEnterCodeBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Second login step. The user enters the 5-digit SMS code and an optional identification code.
 * Results go to the host, which must be a LoginActivity or the casts fail.
 */
class LoginEnterCodeFragment : Fragment() {
    private lateinit var binding: FragmentLoginEnterCodeBinding
    lateinit var countDownTimer: CountDownTimer
    var phoneNumber = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        // Forces light mode for the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = FragmentLoginEnterCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

        //listeners
        binding.textViewVerificationPhoneNumberFragmentEditPhoneNumber.setOnClickListener {
            (activity as LoginActivity).editPhoneNumber()
        }
        // Shows an empty number unless setYourPhoneNumber ran before the view was created.
        binding.textViewYourPhoneNumber.text = "شماره همراه شما : " + phoneNumber
        binding.buttonEnterPhoneNumberFragmentSendSms.setOnClickListener {
            val code = getCode()
            // -1 is getCode's value for an incomplete code.
            if (code == -1) {
                Snackbar.make(binding.root, "کد را کامل وارد کنید.", Snackbar.LENGTH_SHORT).show()
            } else {
                // An empty identification code is sent as null rather than "".
                // The code goes as its five digits, a leading zero included.
                val codeText = code.toString().padStart(5, '0')
                if (binding.editTextIdentifitialCode.text.toString() == ""){
                    (activity as LoginActivity).receiveCode(codeText, null)
                }else
                    (activity as LoginActivity).receiveCode(
                        codeText,
                        binding.editTextIdentifitialCode.text.toString()
                    )
            }
        }
        // Resends to the number held by LoginActivity, not this fragment's phoneNumber.
        binding.textViewVerificationPhoneNumberFragmentButtonSendSmsAgain.setOnClickListener {
            (activity as LoginActivity).receivePhoneNumber((activity as LoginActivity).phoneNumber)
        }
    }


    fun timerSms() {
        // Count down until the SMS can be requested again
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // No resend button while counting, so a resend starts no second timer
                binding.textViewVerificationPhoneNumberFragmentButtonSendSmsAgain.visibility = View.GONE
                binding.textViewVerificationPhoneNumberFragmentTimerSendSmsAgain.text =
                    "می توانید ${(millisUntilFinished / 1000) % 60} ثانیه دیگر درخواست پیامک مجدد دهید."
            }

            override fun onFinish() {
                // Show the button for sending the sms again
                binding.textViewVerificationPhoneNumberFragmentTimerSendSmsAgain.text =
                    " پیامک را دریافت نکرده اید؟"
                binding.textViewVerificationPhoneNumberFragmentButtonSendSmsAgain.visibility =
                    View.VISIBLE
            }
        }.start()
    }

    fun clearEditTexts() {
        binding.editTextVerificationPhoneNumberFragmentCodeFirst.setText("")
    }

    fun restoreTimeToFirstMode() {
        // Stop the timer and hide the send again button
        countDownTimer.cancel()
        binding.textViewVerificationPhoneNumberFragmentButtonSendSmsAgain.visibility = View.GONE
    }


    /**
     * Only exactly five characters count. The Int drops leading zeros, so 01234 gives 1234; the
     * click handler pads it back to five digits. A non-digit makes toInt throw.
     */
    private fun getCode(): Int {
        val code = binding.editTextVerificationPhoneNumberFragmentCodeFirst.text.toString()
        return if (code.length == 5) {
            code.toInt()
        } else {
            -1
        }

    }

    fun setYourPhoneNumber(phoneNumber: String) {
        // Stored for display when the view is set up, and shown at once if it already is
        this.phoneNumber = phoneNumber
        if (::binding.isInitialized) binding.textViewYourPhoneNumber.text = "شماره همراه شما : " + phoneNumber
    }


}
