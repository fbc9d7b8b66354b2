/*
 * Shows a screen of doctor categories: six fixed buttons for categories 1..6 and a RecyclerView
 * list for specialties 7..19. Each button or list entry stays only if its id appears in the
 * categories reported by the activity-scoped ViewModelDoctorsList. One observer follows the
 * load-state contract and switches between a spinner, the list view and a retry view. A second
 * observer rebuilds the adapter's names and icons from each category delivery. Clicks pass a
 * category id to MainActivity.goToDoctorList, and the first load is requested only after both
 * observers are attached.
 */
package com.example.takhfif.view.doctors

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.takhfif.R
import com.example.takhfif.databinding.FragmentDoctorListBinding
import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.ModelDoctorSpecialty
import com.example.takhfif.model.TokenStorage
import com.example.takhfif.view.HealthCo
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.doctors.detailes.DoctorDetailsActivity
import com.example.takhfif.viewmodel.ViewModelDoctorsList

class DoctorListFragment : Fragment() {
    lateinit var binding: FragmentDoctorListBinding

    /**
     * Scoped to the activity, so the view model and its LiveData outlive this fragment's view and
     * are shared with the activity's other fragments.
     */
    private val viewModel: ViewModelDoctorsList by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDoctorListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView reads binding views, so it must run after onCreateView has assigned binding.
        initView()
    }

    private fun initView() {
        // Runs before the drugStore listener below; a view keeps only its last click listener, so
        // the listener set below replaces the empty one set here.
        goToDoctorList()
        // The adapter passes back the 1-based value stored in ModelDoctorSpecialty; adding 6 turns
        // it into a category id, e.g. 1 becomes 7 and 13 becomes 19.
        val adapter = AdapterRecyclerViewDoctorsList(
            onClick = { categoryId ->
                (activity as MainActivity).goToDoctorList(categoryId + 6)
            })

        binding.drugStore.setOnClickListener {
            val intent = Intent(activity as MainActivity, DoctorDetailsActivity::class.java)
            // Both extras are fixed at 1, whatever the category list holds.
            intent.putExtra("doctorId", 1)
            intent.putExtra("categoryId", 1)
            startActivity(intent)
        }

        binding.recyclerViewSpecialist.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewSpecialist.adapter = adapter

        // Holds thirteen icons, one for each specialty 7..19 in order; the removal arithmetic
        // below also assumes R.array.specialist has the same count and order.
        val imageSpecialistDoctorsList: ArrayList<Drawable> = arrayListOf(
            resources.getDrawable(R.drawable.gynecologist),
            resources.getDrawable(R.drawable.virus),
            resources.getDrawable(R.drawable.doctor),
            resources.getDrawable(R.drawable.boy),
            resources.getDrawable(R.drawable.psychologist),
            resources.getDrawable(R.drawable.skin_care),
            resources.getDrawable(R.drawable.brainstorm),
            resources.getDrawable(R.drawable.bone),
            resources.getDrawable(R.drawable.urology),
            resources.getDrawable(R.drawable.throat),
            resources.getDrawable(R.drawable.heart),
            resources.getDrawable(R.drawable.blood),
            resources.getDrawable(R.drawable.visible),

            )

        val specialistNames = resources.getStringArray(R.array.specialist)
        val data = ArrayList<String>()
        data.addAll(specialistNames)
        // Filled by an ascending loop, so missing ids stay sorted, which the index shift below
        // relies on.
        val removed = ArrayList<Int>()

        viewModel.baseViewContract.observe(viewLifecycleOwner) {
            when (it) {
                BaseViewContract.Loading -> {
                    // The subscription query runs on each Loading state, and only when the stored
                    // token is not "0".
                    if (TokenStorage((context?.applicationContext as HealthCo).sharedPreferences)
                            .readToken() != "0"
                    )
                        viewModel.askServerAboutEndSubscription(
                            (context?.applicationContext as HealthCo).sharedPreferences
                        )
                    // Loading hides both the list and the retry view, so Failed and Successful
                    // each only need to reveal their own view.
                    binding.viewDoctorList.visibility = View.GONE
                    binding.spinKit.visibility = View.VISIBLE
                    binding.viewNoInternet.visibility = View.GONE
                }
                BaseViewContract.Failed -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewNoInternet.visibility = View.VISIBLE
                }
                BaseViewContract.Successful -> {
                    binding.spinKit.visibility = View.GONE
                    binding.viewDoctorList.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        // Tapping the retry view requests the categories again.
        binding.viewNoInternet.setOnClickListener {
            viewModel.loadAvailableCategories()
        }
        viewModel.availableCategories.observe(viewLifecycleOwner) { categories ->
            // Each delivery starts again from all of 7..19 (a rebuilt view gets the kept list, then
            // the one it fetches).
            removed.clear()
            data.clear()
            data.addAll(specialistNames)
            // Removals work on this copy so the full icon list stays intact for the next delivery.
            val images = ArrayList(imageSpecialistDoctorsList)
            // Specialties 7..19 that the server did not return are dropped from the list
            for (i in 7..19) {
                var isFound = false
                // Duplicate ids in categories do no harm, because the search stops at the first
                // match.
                for (category in categories) {
                    if (i == category) {
                        isFound = true
                        break
                    }
                }
                if (!isFound) {
                    removed.add(i)
                }
            }
            Log.e("categories", categories.toString())
            for (j in removed.indices) {
                // Indices in removed ascend, and each earlier removal shifts later items left by
                // one, so j is subtracted. Example: with 8 and 10 missing, 8 removes index 1, then
                // 10 removes index 10-7-1 = 2. Both lists must hold specialties 7..19 in the same
                // order.
                data.removeAt(removed[j] - 7 - j)
                images.removeAt(removed[j] - 7 - j)
            }
            val dataSet = arrayListOf<ModelDoctorSpecialty>()
            // Holds the same ids in the same order as data after removal. With 8 and 10 missing it
            // is [7, 9, 11, ...], so j=0 stores 1 and j=1 stores 3.
            val remainingSpecialties = (7..19).filter { it !in removed }
            for (j in data.indices) {
                // Pairs the j-th remaining name with the j-th remaining specialty, given as its
                // place in 7..19 counted from 1; the click adds 6 back.
                dataSet.add(ModelDoctorSpecialty(remainingSpecialties[j] - 6, data[j]))
            }
            // The adapter gets matching lists of names and icons, each with one entry per
            // remaining specialty.
            adapter.setDataSet(dataSet, images)
            // Categories 1..6 are fixed buttons; hide the ones that are not available
            for (i in 1..6) {
                var isFound = false
                for (category in categories) {
                    if (i == category) {
                        isFound = true
                        break
                    }
                }
                if (!isFound) {
                    Log.e("remove", i.toString())
                    when (i) {
                        1 -> binding.drugStore.visibility = View.GONE
                        2 -> binding.psychologist.visibility = View.GONE
                        3 -> binding.generalPractitioner.visibility = View.GONE
                        4 -> binding.dentist.visibility = View.GONE
                        5 -> binding.laboratory.visibility = View.GONE
                        6 -> binding.physiotherapist.visibility = View.GONE
                    }
                }
            }
        }
        // Requested last so that both observers are in place when results arrive.
        viewModel.loadAvailableCategories()
    }

    /**
     * Each button passes its own category id, 2..6, directly. drugStore gets an empty listener
     * here, which initView then replaces.
     */
    fun goToDoctorList() {
        binding.drugStore.setOnClickListener {
        }
        binding.psychologist.setOnClickListener {
            (activity as MainActivity).goToDoctorList(2)
        }
        binding.generalPractitioner.setOnClickListener {
            (activity as MainActivity).goToDoctorList(3)
        }
        binding.dentist.setOnClickListener {
            (activity as MainActivity).goToDoctorList(4)
        }
        binding.laboratory.setOnClickListener {
            (activity as MainActivity).goToDoctorList(5)
        }
        binding.physiotherapist.setOnClickListener {
            (activity as MainActivity).goToDoctorList(6)
        }
    }


}
