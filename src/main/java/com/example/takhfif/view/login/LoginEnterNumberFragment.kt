/*
 * Takes a phone number and passes it to the hosting LoginActivity through receivePhoneNumber, but
 * only when isPhoneNumberCorrect accepts it; otherwise it shows a snackbar. A tap on the rules
 * text asks the activity to open its rules screen. Both listeners cast activity to LoginActivity,
 * so this fragment must be hosted by it.
 */
package com.example.takhfif.view.login

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

import com.example.takhfif.databinding.FragmentLoginEnterNumberBinding
import com.google.android.material.snackbar.Snackbar

class LoginEnterNumberFragment : Fragment() {
    private lateinit var binding: FragmentLoginEnterNumberBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Turns night mode off for the whole app before inflating, so this screen always shows in
        // the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = FragmentLoginEnterNumberBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        //listeners
        binding.buttonEnterPhoneNumberFragmentSendSms.setOnClickListener {
            if (isPhoneNumberCorrect()) {
                (activity as LoginActivity).receivePhoneNumber(binding.editTextEnterPhoneNumberFragmentPhoneNumber.text.toString())
            }else{
                Snackbar.make(binding.root, "شماره همراه را به صورت صحیح وارد کنید.", Snackbar.LENGTH_SHORT).show()
            }
        }
        binding.textViewEnterPhoneNumberFragmentRules.setOnClickListener {
            (activity as LoginActivity).goToRulesActivity()
        }
    }

    private fun isPhoneNumberCorrect(): Boolean {
        val phoneNumberText: Editable? = binding.editTextEnterPhoneNumberFragmentPhoneNumber.text
        // Only 11 characters that start with "0" then "9" and continue with digits pass. For
        // example, "09000000000" passes, "9000000000" fails on length, and "08000000000" fails on
        // the prefix.
        return if (binding.editTextEnterPhoneNumberFragmentPhoneNumber.length() != 11) {
            false

        } else if ((phoneNumberText?.get(0) ?: '-') == '0' && (phoneNumberText?.get(1) ?: '-') == '9') {// first and second characters are correct

            //checks is it digit
            var state = false
            // state stays true only if indices 2 through 10 are all digits. The loop stops at the
            // first non-digit, so "0900000000a" ends false at index 10.
            for (digit in 2..10) {
                state = Character.isDigit(phoneNumberText!![digit])
                if (!state) break
            }
            state
        } else {
            false
        }
    }

}
