/*
 * Shows the doctors of one specialty, chosen by a category number from the launching intent. The
 * number sets the title and the row icon, and it is sent to the view model to load the list. Two
 * LiveData observers drive the screen: one switches between the list, a spinner and a no-internet
 * view, and the other fills the adapter. Tapping a row opens the details screen with the doctor id
 * and the same category, and retry reloads with the stored category.
 */
package com.example.takhfif.view.doctors

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.takhfif.R
import com.example.takhfif.databinding.ActivitySpecialtyDoctorBinding
import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.view.doctors.detailes.DoctorDetailsActivity
import com.example.takhfif.viewmodel.ViewModelDoctorsList

class SpecialtyDoctorActivity : AppCompatActivity() {

    private val viewModel: ViewModelDoctorsList by viewModels()
    private lateinit var binding: ActivitySpecialtyDoctorBinding
    /**
     * Set once in initView; the retry and row-click lambdas read it later, so they always use the
     * category this screen was opened with.
     */
    var category = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        // RTL direction and light mode are both applied before super.onCreate and before the
        // layout is inflated.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialtyDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // With no "category" extra this is 2, the same as the field's initial value.
        category = intent.getIntExtra("category", 2)
        binding.textViewCategoryTitle.text = nameSpecialty(category)


        // The adapter's callback value is forwarded as "doctorId"; the category goes along so the
        // details screen knows the specialty.
        val adapter = AdapterRecyclerViewSpecialtistDoctorsList { result ->
            val intent = Intent(this, DoctorDetailsActivity::class.java)
            intent.putExtra("doctorId", result)
            intent.putExtra("categoryId", category)
            startActivity(intent)
        }
        binding.recyclerViewDoctors.layoutManager =
            LinearLayoutManager(this@SpecialtyDoctorActivity)
        binding.recyclerViewDoctors.adapter = adapter

        // Each known state makes exactly one of the three views visible; any other state leaves
        // visibility as it was.
        viewModel.baseViewContractDoctorsList.observe(this) {
            when (it) {
                BaseViewContract.Loading -> {

                    binding.viewDoctorList.visibility = View.GONE
                    binding.spinKit.visibility = View.VISIBLE
                    binding.viewNoInternet.visibility = View.GONE
                }
                BaseViewContract.Failed -> {

                    binding.viewDoctorList.visibility = View.GONE
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.VISIBLE
                }
                BaseViewContract.Successful -> {

                    binding.viewDoctorList.visibility = View.VISIBLE
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.GONE
                }
                else -> {}
            }
        }

        binding.retryConnect.setOnClickListener {
            viewModel.getDoctorsList(category)
        }

        // The icon is looked up again on every emission, using the category stored above.
        viewModel.doctors.observe(this) {
            adapter.setDataSet(it, iconSpecialty(category))
        }

        binding.viewBack.setOnClickListener {
            onBackPressed()
        }

        // The first load starts only after both observers and the retry button are set up.
        viewModel.getDoctorsList(category)
    }

    /**
     * Numbers 1 to 19 each pick a drawable, and 2 and 11 share one; 9 and any number outside 1 to
     * 19 get the same default icon.
     */
    fun iconSpecialty(category: Int): Drawable {
        val icon = when (category) {
            1 -> R.drawable.pills
            2 -> R.drawable.psychologist
            3 -> R.drawable.stethoscope
            4 -> R.drawable.tooth
            5 -> R.drawable.flask
            6 -> R.drawable.walker
            7 -> R.drawable.gynecologist
            8 -> R.drawable.virus
            9 -> R.drawable.doctor
            10 -> R.drawable.boy
            11 -> R.drawable.psychologist
            12 -> R.drawable.skin_care
            13 -> R.drawable.brainstorm
            14 -> R.drawable.bone
            15 -> R.drawable.urology
            16 -> R.drawable.throat
            17 -> R.drawable.heart
            18 -> R.drawable.blood
            19 -> R.drawable.visible
            else -> R.drawable.doctor
        }
        return resources.getDrawable(icon)
    }

    /**
     * Categories 1 to 6 use the literals below. From 7 up, the name comes from the specialist
     * array at category minus 7, so 7 reads index 0 and 19 reads index 12. A category below 1
     * gives a negative index, and the array read throws.
     */
    private fun nameSpecialty(category: Int): String {
        return when (category) {
            1 -> "داروخانه"
            2 -> "روانشناس"
            3 -> "پزشک عمومی"
            4 -> "دندانپزشک"
            5 -> "آزمایشگاه"
            6 -> "فیزیوتراپی"
            else -> resources.getStringArray(R.array.specialist)[category - 7]
        }
    }
}
