/*
 * Shows one doctor's details screen: it reads a doctor id and category id from the launching
 * intent, asks ViewModelDoctorsList for the details and renders them, including an osmdroid map
 * marker and a geo intent for an external map app. Reservation is a two-stage flow driven by
 * LiveData: the reserve button first requests the user's subscription data, whose arrival opens a
 * ModalBottomSheetReserve, and the sheet's callback sends the actual reserve request. Each
 * ViewModel stream has its own observer, and every observer is registered in initView before the
 * first details fetch. The sheet is shared state between the subscription-data observer that
 * creates it and the reserve-result observer that dismisses it or stops its button animation.
 */
package com.example.takhfif.view.doctors.detailes

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import com.example.takhfif.R
import com.example.takhfif.databinding.ActivityDoctorDetailsBinding
import com.example.takhfif.databinding.LayoutBottomNavigationDrawerBinding
import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.BaseViewContractSubscriptionUser
import com.example.takhfif.model.ModelReserveDoctor
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.view.HealthCo
import com.example.takhfif.viewmodel.ViewModelDoctorsList
import com.google.android.material.snackbar.Snackbar
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

class DoctorDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDoctorDetailsBinding
    private lateinit var bindingBottomNav: LayoutBottomNavigationDrawerBinding
    private var navView: DrawerLayout? = null
    /**
     * Starts at 1 and is replaced in onCreate by the "doctorId" extra, which also falls back to 1;
     * it is used both for fetching details and for building the ModelReserveDoctor.
     */
    var doctorId = 1
    /**
     * Used only to pick the category label and icon on this screen; it comes from the intent, not
     * from the fetched doctor details.
     */
    var categoryId = 1
    private val viewModel: ViewModelDoctorsList by viewModels()

    private lateinit var mapController: IMapController
    /**
     * Assigned only when dataSubscriptionUserForReserve emits. Since sendReserveRequest is called
     * only from this sheet's callback, the reserve-result observer's uses of it come after it has
     * been created.
     */
    private lateinit var modalBottomSheetReserve: ModalBottomSheetReserve

    override fun onCreate(savedInstanceState: Bundle?) {
        // Layout direction and night mode are set before super.onCreate, so the window is
        // configured before the activity's views are built.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // osmdroid's configuration needs a user agent for tile requests; it is set before the
        // layout holding the map view is inflated.
        Configuration.getInstance().userAgentValue = "com.example.takhfif"
        binding = ActivityDoctorDetailsBinding.inflate(layoutInflater)
        bindingBottomNav = LayoutBottomNavigationDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to 1, the same as the field defaults, so the screen still
        // loads doctor 1 and category 1 instead of failing.
        doctorId = intent.getIntExtra("doctorId", 1)
        categoryId = intent.getIntExtra("categoryId", 1)
        initView()
    }

    private fun initView() {
        // Enables pinch zoom and the built-in zoom buttons; the controller is cached for centering
        // the map once details arrive.
        binding.mapView.setMultiTouchControls(true)
        mapController = binding.mapView.controller
        binding.mapView.setBuiltInZoomControls(true)

        binding.imageViewClose.setOnClickListener { finish() }

        // Tracks the subscription check started by the reserve button. Loading starts the button's
        // progress animation, and every other state reverts it; Failed, NoProfile and
        // NoSubscription also show a snackbar explaining why no sheet opens.
        viewModel.baseViewContractSubscriptionUserForReserve.observe(this, {
            when (it) {
                BaseViewContractSubscriptionUser.Loading -> {
                    Log.e("baseView", "loading")
                    binding.buttonReserveDoctor.startAnimation()
                }

                BaseViewContractSubscriptionUser.Successful -> {
                    binding.buttonReserveDoctor.revertAnimation()
                    Log.e("succsess", "s1")
                }

                BaseViewContractSubscriptionUser.Failed -> {
                    Log.e("baseView", "failed")
                    binding.buttonReserveDoctor.revertAnimation()
                    Snackbar.make(binding.root, "در برقراری ارتباط مشکلی به وجود آمد!", Snackbar.LENGTH_SHORT)
                        .show()
                }


                BaseViewContractSubscriptionUser.NoProfile -> {
                    binding.buttonReserveDoctor.revertAnimation()
                    Snackbar.make(binding.root, "لطفا پروفایل خود را تکمیل کنید", Snackbar.LENGTH_SHORT)
                        .show()
                }

                BaseViewContractSubscriptionUser.NoSubscription -> {
                    Log.e("baseView", "no")
                    binding.buttonReserveDoctor.revertAnimation()
                    Snackbar.make(binding.root, "لطفا اشتراک تهیه کنید!", Snackbar.LENGTH_SHORT)
                        .show()

                }
            }
        })

        // Tracks the reserve request sent from the bottom sheet. Successful closes the sheet, and
        // Failed or CodeWrong leave it open with its button animation stopped.
        viewModel.baseViewContractReserveRequest.observe(this, {
            when (it) {
                BaseViewContractLogin.Loading -> {
                    Log.e("requestDoctor", "loading")
                }

                BaseViewContractLogin.Successful -> {
                    // dismissNow removes the sheet synchronously, so the success snackbar is shown
                    // on the activity root rather than over the sheet.
                    modalBottomSheetReserve.dismissNow()
                    Snackbar.make(binding.root, "با موفقیت کارت صادر شد.\nاز بخش اشتراک مشاهده نمایید", Snackbar.LENGTH_SHORT )
                        .show()
                    Log.e("requestDoctor", "succeess")
                }

                BaseViewContractLogin.Failed -> {
                    Snackbar.make(binding.root, "مشکلی در برقراری ارتباط به وجود آمد", Snackbar.LENGTH_SHORT)
                        .show()
                    modalBottomSheetReserve.stopAnimationButtonFailed()
                    Log.e("requestDoctor", "failed")
                }

                BaseViewContractLogin.CodeWrong -> {
                    // Anchored to the sheet's own view because the sheet stays open in this case,
                    // so the message appears where the user is looking.
                    Snackbar.make(modalBottomSheetReserve.requireView(),"متاسفانه نمی توان برای این کاربر رزرو کرد", Snackbar.LENGTH_SHORT).show()
                    modalBottomSheetReserve.stopAnimationButtonCodeWrong()
                    Log.e("requestDoctor", "codewrong")
                }
            }
        })

        // Each emission builds and shows a new sheet from the subscription data. The lambda
        // receives the value the user picked in the sheet.
        viewModel.dataSubscriptionUserForReserve.observe(this, {


            modalBottomSheetReserve = ModalBottomSheetReserve(it){
                val modelReserveDoctor : ModelReserveDoctor
                // The value -2 is mapped to a null second argument; any other value is passed
                // through, e.g. 5 gives ModelReserveDoctor(doctorId, 5).
                if (it == -2){
                    modelReserveDoctor = ModelReserveDoctor(doctorId,null)
                }else{
                    modelReserveDoctor = ModelReserveDoctor(doctorId,it)
                }
                viewModel.sendReserveRequest((applicationContext as HealthCo).getSharedPreferences(),modelReserveDoctor)
            }
          modalBottomSheetReserve.show(supportFragmentManager, ModalBottomSheetReserve.TAG)

        })


        // A reserve tap first checks for a stored token. A token of "0" is treated as not logged
        // in and only shows a snackbar; otherwise the subscription request starts the flow
        // observed above.
        binding.buttonReserveDoctor.setOnClickListener {

            val sp = (applicationContext as HealthCo).getSharedPreferences()
            val tokenStorage = TokenStorage(sp)
            if (tokenStorage.readToken() == "0"){
                val messageError = "لطفا ابتدا از قسمت پروفایل وارد شوید"
                Snackbar.make(binding.root, messageError, Snackbar.LENGTH_SHORT).show()
            }else{
                viewModel.getSubscriptionUserForReserve((applicationContext as HealthCo).getSharedPreferences())
            }

        }

        // Exactly one of the spinner, the details view and the no-internet view is visible for
        // each state.
        viewModel.baseViewContractDoctorsDetails.observe(this, {
            when (it) {
                BaseViewContract.Loading -> {
                    binding.spinKit.visibility = View.VISIBLE
                    binding.viewDoctorDetails.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.GONE
                }
                BaseViewContract.Failed -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewDoctorDetails.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.VISIBLE
                }
                BaseViewContract.Successful -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewDoctorDetails.visibility = View.VISIBLE
                    binding.viewNoInternet.visibility = View.GONE
                }
            }
        })

        // The category label and icon come from categoryId, and every other field comes from the
        // fetched doctor model.
        viewModel.doctorDetails.observe(this, {
            binding.textViewCategoryName.text = nameSpecialty(categoryId)
            binding.imageViewCategoryIcon.background = iconSpecialty(categoryId)
            binding.textViewDoctorName.text = it.doctorName
            binding.textViewDescriptionShort.text = it.shortDescription
            binding.textViewMeNumber.text = "نظام پزشکی : " + it.MENumber
            binding.textViewDescription.text = it.description
            binding.textViewAddress.text = it.address
            binding.textViewPhoneNumber.text = it.phoneNumber
            binding.textViewActivityHours.text = it.activityHours
            binding.textViewDiscount.text = it.discount.toString()


            val latitude = it.latitude
            val longitude = it.longitude
            val latLng = GeoPoint(latitude.toDouble(), longitude.toDouble())
            // Builds a geo URI that centers on the point and queries it with a label, e.g.
            // latitude 35.7, longitude 51.4 and name X give "geo:35.7,51.4?q=35.7,51.4(X+X)".
            val mUri = Uri.parse(
                "geo:" + latLng.latitude + "," + latLng.longitude
                        + "?q=" + latLng.latitude + "," +
                        latLng.longitude + "(" + it.doctorName + "+" + it.doctorName + ")"
            )
            Log.e("point", latLng.toString())
            val mapIntent = Intent(Intent.ACTION_VIEW, mUri)
            // Restricts the intent to that single package instead of letting the system choose
            // among map apps.
            mapIntent.setPackage("com.google.android.apps.maps")

            val startMarker = Marker(binding.mapView)
            startMarker.position = latLng
            startMarker.title = it.doctorName
            // The map moves to zoom level 15 with a duration of 0, so it jumps instead of
            // animating, and setCenter then pins the center to the same point.
            mapController.animateTo(latLng, 15.0, 0L)
            mapController.setCenter(latLng)
            binding.mapView.overlays.add(startMarker)

            // The listener is set inside the observer, so the button only works after details load
            // and always opens the most recently built intent.
            binding.buttonGoToMap.setOnClickListener { startActivity(mapIntent) }
        })

        // Tapping the no-internet view retries the same fetch, which drives the Loading, Failed
        // and Successful states above again.
        binding.viewNoInternet.setOnClickListener { viewModel.getDoctorsDetails(doctorId) }
        // The fetch is issued last, after every observer is registered, so the state and data
        // emissions it triggers have observers in place.
        viewModel.getDoctorsDetails(doctorId)
    }


    /**
     * Categories 1 to 6 map to fixed strings, and anything else indexes the R.array.specialist
     * resource with an offset of 7.
     */
    private fun nameSpecialty(category: Int): String {
        return when (category) {
            1 -> {
                "داروخانه"
            }
            2 -> {
                "روانشناس"
            }
            3 -> {
                "پزشک عمومی"
            }
            4 -> {
                "دندانپزشک"
            }
            5 -> {
                "آزمایشگاه"
            }
            6 -> {
                "فیزیوتراپی"
            }
            else -> {
                val array = resources.getStringArray(R.array.specialist)
                // Category 7 reads index 0 and category 8 reads index 1, so the array's order must
                // match the category ids from 7 upward.
                array[category - 7]
            }
        }

    }

    /**
     * Maps category ids 1 to 19 to drawable resources, where 2 and 11 share the psychologist icon.
     * Any other id, including 0 or negatives, falls back to the doctor icon, which category 9 also
     * uses.
     */
    private fun iconSpecialty(category: Int): Drawable {
        val mIcon = when (category) {
            1 -> {
                R.drawable.pills

            }
            2 -> {
                R.drawable.psychologist
            }
            3 -> {
                R.drawable.stethoscope
            }
            4 -> {
                R.drawable.tooth
            }
            5 -> {
                R.drawable.flask
            }
            6 -> {
                R.drawable.walker
            }
            7 -> {
                R.drawable.gynecologist
            }
            8 -> {
                R.drawable.virus
            }
            9 -> {
                R.drawable.doctor
            }
            10 -> {
                R.drawable.boy
            }
            11 -> {
                R.drawable.psychologist
            }
            12 -> {
                R.drawable.skin_care
            }
            13 -> {
                R.drawable.brainstorm
            }
            14 -> {
                R.drawable.bone
            }
            15 -> {
                R.drawable.urology
            }
            16 -> {
                R.drawable.throat
            }
            17 -> {
                R.drawable.heart
            }
            18 -> {
                R.drawable.blood
            }
            19 -> {
                R.drawable.visible
            }
            else -> {
                R.drawable.doctor
            }
        }
        // The chosen resource id is resolved to a Drawable, which the details observer sets as the
        // category image's background.
        return resources.getDrawable(mIcon)
    }
}
