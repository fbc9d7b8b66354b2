/*
 * Shows the user's subscription status and either lists the reserve cards of an active
 * subscription or offers plans to buy. initView builds the dialogs and adapters, registers
 * observers on a ViewModel shared with the activity, and only then requests the user's
 * subscription. A Successful result triggers getReservesCards, whose state reveals the
 * have-subscription panel; NoSubscription shows the plans panel and loads the plan types. Tapping
 * a plan sends a buy request, and its success opens a dialog whose button launches the payment
 * link. The observers switch four panels (spinKit, viewNoInternet, viewHaveSubscription,
 * viewDoNotHaveSubscription) so that one is visible at a time.
 */
package com.example.takhfif.view.subscription

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.takhfif.R
import com.example.takhfif.databinding.FragmentAlertBuySubscriptionBinding
import com.example.takhfif.databinding.FragmentCardBinding
import com.example.takhfif.databinding.FragmentSubscriptionBinding
import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.BaseViewContractSubscription
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.view.HealthCo
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.doctors.detailes.DoctorDetailsActivity
import com.example.takhfif.view.family.ManageFamilyActivity
import com.example.takhfif.viewmodel.ViewModelSubscription
import com.google.android.material.snackbar.Snackbar

class SubscriptionFragment : Fragment() {
    lateinit var binding: FragmentSubscriptionBinding
    /**
     * Scoped to the activity, so its LiveData outlives this view, and each rebuilt view gets the
     * last stored values again when it starts observing.
     */
    private val viewModel: ViewModelSubscription by activityViewModels()
    private lateinit var adapterCards: AdapterRecyclerViewSubscriptionCards
    /**
     * Starts true, so a retry tap before any result repeats getUserSubscription; the subscription
     * observer sets it true on Successful and false on NoSubscription.
     */
    private var isUserHaveSubscription = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSubscriptionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val bindingAlertBuySubscription = FragmentAlertBuySubscriptionBinding.inflate(layoutInflater)
        // This mode is a process-wide AppCompat setting, so it forces the light theme on every
        // activity, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The casts to MainActivity here and below throw ClassCastException if the fragment is
        // hosted by any other activity.
        val builder = AlertDialog.Builder(activity as MainActivity)
        builder.setView(bindingAlertBuySubscription.root)
        val alertDialogAlertBuySubscription = builder.create()
        val builder2 = AlertDialog.Builder(activity as MainActivity)
        builder2.setView(R.layout.layout_proggress_dialog)
        val alertDialogAlertLoading = builder2.create()
        val bindingCard = FragmentCardBinding.inflate(layoutInflater)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val builderCard = AlertDialog.Builder(activity as MainActivity)
        builder.setView(bindingCard.root)
        val alertDialogCard = builderCard.create()


        // Each card tap hands its doctorId and categoryId to DoctorDetailsActivity as extras under
        // those same keys.
        adapterCards = AdapterRecyclerViewSubscriptionCards { doctorId, categoryId ->
            kotlin.run {
                val intent = Intent((activity as MainActivity), DoctorDetailsActivity::class.java)
                intent.putExtra("doctorId", doctorId)
                intent.putExtra("categoryId", categoryId)
                startActivity(intent)
            }
        }
        binding.recyclerViewCards.layoutManager = LinearLayoutManager(activity as MainActivity)
        binding.recyclerViewCards.adapter = adapterCards


        // A stored token of "0" is treated as signed out: the family entry is hidden here, and
        // buying is refused further down.
        if (TokenStorage(((activity as MainActivity).applicationContext as HealthCo).getSharedPreferences()).readToken() == "0") {
            binding.viewManageFamily.visibility = View.GONE
            binding.textViewHintManageFamily.visibility = View.GONE
        }
        binding.viewManageFamily.setOnClickListener {
            startActivity(Intent((activity as MainActivity), ManageFamilyActivity::class.java))
        }
        // Retry whichever request applies to the user's current subscription state
        binding.viewNoInternet.setOnClickListener {
            if (isUserHaveSubscription) viewModel.getUserSubscription((context?.applicationContext as HealthCo).getSharedPreferences()) else
                viewModel.loadSubscriptionTypes()
        }
        var subscriptionName = ""
        // Both are captured by the plan-tap lambda and read later by the buy-result observer; they
        // stay empty until a plan is tapped, e.g. a price "150000" is stored as "15000".
        var subscriptionPrice = ""
        val adapterSubscription = AdapterRecyclerViewBuySubscription {
            subscriptionName = it.name
            // In tomans, as the list shows it: the price comes in rials.
            subscriptionPrice = it.price.dropLast(1)
            // When signed out, a snackbar asks the user to sign in from the profile section first,
            // and no request is sent.
            if (TokenStorage(((activity as MainActivity).applicationContext as HealthCo).getSharedPreferences()).readToken() == "0") {
                Snackbar.make(binding.root, "لطفا ابتدا از قسمت پروفایل وارد شوید", Snackbar.LENGTH_SHORT)
                    .show()
            } else {
                // The outcome arrives through buyRequest (the payment data) and
                // baseViewContractBuyRequest (the request state), both observed below.
                viewModel.sendRequestBuySubscription((context?.applicationContext as HealthCo).getSharedPreferences(), it.id)
            }
        }
        binding.listSubscription.layoutManager = LinearLayoutManager(context)
        binding.listSubscription.adapter = adapterSubscription
        viewModel.buyRequest.observe(viewLifecycleOwner) {
            // The listener is replaced on every emission, so the button opens the newest request;
            // a paymentLink "P" with id 42 opens "P?id=42".
            bindingAlertBuySubscription.buttonBuySubscription.setOnClickListener { _ ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.paymentLink + "?id=" + it.id))
                startActivity(intent)
            }
        }
        // The loading dialog is shown on Loading and dismissed on Failed or Successful, before any
        // purchase dialog appears.
        viewModel.baseViewContractBuyRequest.observe(viewLifecycleOwner) {
            when (it) {
                BaseViewContract.Failed -> {
                    Log.e("buyRequest", "failed")
                    alertDialogAlertLoading.dismiss()
                }
                BaseViewContract.Loading -> {
                    Log.e("buyRequest", "loading")
                    alertDialogAlertLoading.show()
                }
                BaseViewContract.Successful -> {
                    Log.e("buyRequest", "success")
                    alertDialogAlertLoading.dismiss()
                    // A rebuilt view gets an earlier request's state again, with no plan tapped in
                    // it: no dialog then.
                    if (subscriptionName == "") return@observe
                    alertDialogAlertBuySubscription.show()
                    bindingAlertBuySubscription.textViewBuySubscription.text = subscriptionName
                    // The button label reads "pay <price> toman", using the price trimmed when the
                    // plan was tapped.
                    bindingAlertBuySubscription.buttonBuySubscription.text =
                        "پرداخت ${subscriptionPrice} تومان"
                }
            }
        }
        viewModel.subscriptionTypes.observe(viewLifecycleOwner) {
            adapterSubscription.setDataSet(it)
        }
        // Must run after adapterCards is assigned above, because its card observer uses that
        // lateinit field.
        getReservesCard()

        // This observer and the two other state observers switch the same four panels, so
        // whichever emits last decides what is visible.
        viewModel.baseViewContractSubscriptionTypes.observe(viewLifecycleOwner) {
            when (it) {
                BaseViewContract.Failed -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.VISIBLE
                    binding.viewHaveSubscription.visibility = View.GONE
                    binding.viewDoNotHaveSubscription.visibility = View.GONE

                }
                BaseViewContract.Loading -> {
                    binding.spinKit.visibility = View.VISIBLE
                    binding.viewNoInternet.visibility = View.GONE
                    binding.viewHaveSubscription.visibility = View.GONE
                    binding.viewDoNotHaveSubscription.visibility = View.GONE

                }
                BaseViewContract.Successful -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.GONE
                    binding.viewHaveSubscription.visibility = View.GONE
                    binding.viewDoNotHaveSubscription.visibility = View.VISIBLE

                }
            }
        }
        viewModel.baseViewContract.observe(viewLifecycleOwner) {
            Log.e("subscription", it.toString())
            when (it) {
                BaseViewContractSubscription.Failed -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.VISIBLE
                    binding.viewHaveSubscription.visibility = View.GONE
                    binding.viewDoNotHaveSubscription.visibility = View.GONE

                }
                BaseViewContractSubscription.Loading -> {
                    binding.spinKit.visibility = View.VISIBLE
                    binding.viewNoInternet.visibility = View.GONE
                    binding.viewHaveSubscription.visibility = View.GONE
                    binding.viewDoNotHaveSubscription.visibility = View.GONE
                }
                // The panels are left alone here, so the spinner from Loading stays up until the
                // reserve-cards state arrives and picks the final panel.
                BaseViewContractSubscription.Successful -> {
                    viewModel.getReservesCards(
                            (context?.applicationContext as HealthCo).getSharedPreferences()
                    )
                    isUserHaveSubscription = true
                }
                // The plans panel is shown at once, but loadSubscriptionTypes then emits its own
                // Loading, which hides it behind the spinner until the plans arrive.
                BaseViewContractSubscription.NoSubscription -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.GONE
                    binding.viewHaveSubscription.visibility = View.GONE
                    binding.viewDoNotHaveSubscription.visibility = View.VISIBLE
                    isUserHaveSubscription = false
                    viewModel.loadSubscriptionTypes()
                }
            }
        }
        // The text reads "<remaining_date> days of your <name> subscription remain" and takes the
        // name from the first entry of data, so data needs at least one entry.
        viewModel.dataSubscription.observe(viewLifecycleOwner) {
            binding.textViewHaveSubscription.text =
                "${it.remaining_date} روز از اشتراک ${it.data[0].subscriptionName} شما باقی مانده است."
            // The refresh button works only after the first subscription data arrives, and it is
            // rebound on each later emission.
            binding.buttonRefreshPage.setOnClickListener { _ ->
                viewModel.getUserSubscription(
                    (context?.applicationContext as HealthCo).getSharedPreferences()
                )
            }
        }
        // Sent last so that every observer above is already registered when its states are
        // emitted.
        viewModel.getUserSubscription(
                (context?.applicationContext as HealthCo).getSharedPreferences()
        )


    }

    // Maps a specialty category id to its icon
    private fun iconSpecialty(category: Int): Drawable {
        // Assigned exactly once in each branch; ids 2 and 11 share the psychologist icon, and 9 or
        // any id not listed falls back to the doctor icon.
        val icon: Int
        when (category) {
            1 -> {
                icon = R.drawable.pills
            }
            2 -> {
                icon = R.drawable.psychologist
            }
            3 -> {
                icon = R.drawable.stethoscope
            }
            4 -> {
                icon = R.drawable.tooth
            }
            5 -> {
                icon = R.drawable.flask
            }
            6 -> {
                icon = R.drawable.walker
            }
            7 -> {
                icon = R.drawable.gynecologist
            }
            8 -> {
                icon = R.drawable.virus
            }
            10 -> {
                icon = R.drawable.boy
            }
            11 -> {
                icon = R.drawable.psychologist
            }
            12 -> {
                icon = R.drawable.skin_care
            }
            13 -> {
                icon = R.drawable.brainstorm
            }
            14 -> {
                icon = R.drawable.bone
            }
            15 -> {
                icon = R.drawable.urology
            }
            16 -> {
                icon = R.drawable.throat
            }
            17 -> {
                icon = R.drawable.heart
            }
            18 -> {
                icon = R.drawable.blood
            }
            19 -> {
                icon = R.drawable.visible
            }
            else -> {
                icon = R.drawable.doctor
            }
        }

        // Resolved through the fragment's resources, so this may only run while the fragment is
        // attached.
        return resources.getDrawable(icon)
    }

    /**
     * Registers the observers for the reserve-cards list and its request state; getReservesCards
     * in the subscription observer is what fills them.
     */
    fun getReservesCard() {
        viewModel.reservesCards.observe(viewLifecycleOwner) {
            val icons = ArrayList<Drawable>()
            // Builds a list parallel to the cards, one icon per card at the same index; categories
            // [3, 9] give [stethoscope, doctor].
            for (i in 0 until it.size) icons.add(iconSpecialty(it[i].categoryId))
            adapterCards.setDataSet(it,icons)
        }

        // Only this observer reveals viewHaveSubscription, so an active subscription is shown only
        // after its cards load successfully.
        viewModel.baseViewContractReservesCards.observe(viewLifecycleOwner) {
            when (it) {
                BaseViewContract.Failed -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.VISIBLE
                    binding.viewHaveSubscription.visibility = View.GONE
                    binding.viewDoNotHaveSubscription.visibility = View.GONE

                }
                BaseViewContract.Loading -> {
                    binding.spinKit.visibility = View.VISIBLE
                    binding.viewNoInternet.visibility = View.GONE
                    binding.viewHaveSubscription.visibility = View.GONE
                    binding.viewDoNotHaveSubscription.visibility = View.GONE

                }
                BaseViewContract.Successful -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.GONE
                    binding.viewHaveSubscription.visibility = View.VISIBLE
                    binding.viewDoNotHaveSubscription.visibility = View.GONE

                }
            }
        }
    }
}
