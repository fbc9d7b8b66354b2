/*
 * Shows the signed-in user's profile and lets them edit name, surname and national code through a
 * dialog. A view model shared with the host activity reports the load state and the edit-send
 * state on two LiveData streams, and each state shows exactly one of four panels: spinner, login
 * prompt, profile or no-internet view. Profile data arrives on a third stream and fills the text
 * views. A successful edit triggers a fresh profile request instead of updating the views
 * directly.
 */
package com.example.takhfif.view.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.takhfif.databinding.FragmentProfileBinding
import com.example.takhfif.databinding.LayoutEditUserBinding
import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.ModelSendEditProfile
import com.example.takhfif.view.HealthCo
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.family.ManageFamilyActivity
import com.example.takhfif.viewmodel.ViewModelProfile
import com.google.android.material.snackbar.Snackbar

class ProfileFragment : Fragment() {

    private lateinit var binding: FragmentProfileBinding
    /**
     * Scoped to the activity, so the instance, and any state it holds, is shared with other
     * fragments of the same activity.
     */
    private val viewModel: ViewModelProfile by activityViewModels()
    /**
     * Inflated without a parent because it becomes the content of the edit dialog, not part of
     * this fragment's layout.
     */
    lateinit var editUserBinding: LayoutEditUserBinding
    /**
     * Created in initView after the observers are registered; LiveData only delivers while the
     * view lifecycle is started, which comes after onViewCreated, so the Loading branch below
     * never sees it uninitialized.
     */
    lateinit var alertDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Inflated afresh on every view creation, so each new view gets its own dialog content.
        editUserBinding = LayoutEditUserBinding.inflate(layoutInflater)

        // The casts to MainActivity throw if the fragment is hosted by any other activity.
        binding.layoutUserNotLogin.buttonGoToLogin.setOnClickListener {
            (activity as MainActivity).goToLoginActivity()
        }
        // Tapping the no-internet panel repeats the same request made at the end of initView.
        binding.viewNoInternet.setOnClickListener {
            // If the fragment is detached, context is null and the cast to HealthCo throws rather
            // than skipping the call.
            viewModel.getProfile((context?.applicationContext as HealthCo).sharedPreferences)
            //refresh when no internet is visible
        }

        binding.textViewGoToSubscription.setOnClickListener {
            (activity as MainActivity).goToSubscriptionFragment()
        }
        viewModel.baseViewContract.observe(viewLifecycleOwner, {
            when (it) {
                BaseViewContractLogin.Loading -> {
                    Log.e("profile", "loading")
                    binding.viewNoInternet.visibility = View.GONE
                    binding.spinKit.visibility = View.VISIBLE
                    binding.layoutUserNotLogin.root.visibility = View.GONE
                    binding.viewUserProfile.visibility = View.GONE
                }
                // CodeWrong means the user is not signed in, so the login prompt replaces the
                // profile.
                BaseViewContractLogin.CodeWrong -> {
                    Log.e("profile", "codewrong")
                    //user is logged out
                    binding.viewNoInternet.visibility = View.GONE
                    binding.spinKit.visibility = View.GONE
                    binding.layoutUserNotLogin.root.visibility = View.VISIBLE
                    binding.viewUserProfile.visibility = View.GONE
                }
                BaseViewContractLogin.Successful -> {
                    Log.e("profile", "successful")
                    binding.viewNoInternet.visibility = View.GONE
                    binding.spinKit.visibility = View.GONE
                    binding.layoutUserNotLogin.root.visibility = View.GONE
                    binding.viewUserProfile.visibility = View.VISIBLE
                }
                BaseViewContractLogin.Failed -> {
                    Log.e("profile", "failed")
                    binding.viewNoInternet.visibility = View.VISIBLE
                    binding.spinKit.visibility = View.GONE
                    binding.layoutUserNotLogin.root.visibility = View.GONE
                    binding.viewUserProfile.visibility = View.GONE
                }
            }
        })
        // Shares the four panels with the load-state observer; whichever stream emits last decides
        // what is visible.
        viewModel.baseViewContractSendEditProfile.observe(viewLifecycleOwner, {
            when (it) {
                BaseViewContract.Loading -> {
                    // Closes the edit dialog once sending starts, so it is not left on top of the
                    // spinner.
                    alertDialog.dismiss()
                    binding.viewNoInternet.visibility = View.GONE
                    binding.spinKit.visibility = View.VISIBLE
                    binding.layoutUserNotLogin.root.visibility = View.GONE
                    binding.viewUserProfile.visibility = View.GONE
                }
                // No panels change here; the refresh request drives the panels through the
                // load-state observer.
                BaseViewContract.Successful -> {
                    viewModel.getProfile((context?.applicationContext as HealthCo).sharedPreferences)
                }
                BaseViewContract.Failed -> {
                    binding.viewNoInternet.visibility = View.VISIBLE
                    binding.spinKit.visibility = View.GONE
                    binding.layoutUserNotLogin.root.visibility = View.GONE
                    binding.viewUserProfile.visibility = View.GONE
                }

            }
        })
        viewModel.userProfileLiveData.observe(viewLifecycleOwner, {
            Log.e("editprofile",it.identification_code.toString())
            // Joins whichever parts are present: name null and last_name "Rezaei" gives "Rezaei";
            // both null leaves the old text in place.
            if (it.name != null || it.last_name != null) {
                binding.textViewUserName.text = listOfNotNull(it.name, it.last_name).joinToString(" ")
            }
            if (it.national_code != null) {
                binding.textViewUserNationalCode.text = it.national_code
            }
            binding.textViewUserPhoneNumber.text = it.phone
            // Only hides the button; nothing in this class shows it again, so a later profile with
            // editProfile 1 leaves it hidden.
            if (it.editProfile == 0) {
                binding.buttonEditUserProfile.visibility = View.GONE
            }
            if (it.identification_code != null) {
                binding.textViewIdentificationCode.text = it.identification_code
            }
        })

        // Forces light mode app-wide, not just for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        editUserBinding.buttonConfirm.setOnClickListener {
            onCompletedForm()
        }
        // The dialog is built once per view and reused; show and dismiss do not rebuild it.
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity as MainActivity)
        builder.setView(editUserBinding.root)
        alertDialog = builder.create()

        binding.buttonEditUserProfile.setOnClickListener {
            alertDialog.show()
        }

        // Initial load; its result arrives through the observers registered above.
        viewModel.getProfile((context?.applicationContext as HealthCo).sharedPreferences)

        binding.viewManageFamily.setOnClickListener {
            startActivity(Intent((activity as MainActivity),ManageFamilyActivity::class.java))
        }
    }

    /**
     * Checks the fields in order and stops at the first problem, showing one Snackbar; only when
     * all checks pass is the edit sent.
     */
    private fun onCompletedForm() {
        // Text is compared as entered, so a field holding only spaces counts as filled.
        if (editUserBinding.editTextName.text.toString() == "") {
            Snackbar.make(
                editUserBinding.root,
                "لطفا فیلد نام را بنویسید",
                Snackbar.LENGTH_SHORT
            )
                .show()
        } else if (editUserBinding.editTextLastName.text.toString() == "") {
            Snackbar.make(
                editUserBinding.root,
                "لطفا فیلد نام خانوادگی را بنویسید",
                Snackbar.LENGTH_SHORT
            )
                .show()
        } else if (editUserBinding.editTextNationalCode.text.toString() == "") {
            Snackbar.make(
                editUserBinding.root,
                "لطفا فیلد کدملی را بنویسید",
                Snackbar.LENGTH_SHORT
            )
                .show()
        } else if (editUserBinding.editTextNationalCode.text.toString().length <= 9) {
            // Requires at least 10 characters: "123456789" (length 9) is rejected, "1234567890"
            // passes; longer input and non-digits are not checked here.
            Snackbar.make(
                editUserBinding.root,
                "لطفا فیلد کدملی را کامل بنویسید",
                Snackbar.LENGTH_SHORT
            )
                .show()
        } else {
            // The dialog stays open here; it is dismissed when the send state turns to Loading.
            val model = ModelSendEditProfile(
                editUserBinding.editTextName.text.toString(),
                editUserBinding.editTextLastName.text.toString(),
                editUserBinding.editTextNationalCode.text.toString()
            )
            viewModel.sendProfile((context?.applicationContext as HealthCo).sharedPreferences, model)
        }
    }
}
