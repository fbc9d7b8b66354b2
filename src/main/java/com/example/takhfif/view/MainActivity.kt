/*
 * Hosts three pages (doctor list, subscription, profile) in a ViewPager2 and keeps three bottom
 * navigation buttons' text colors in step with the visible page. Swipes reach
 * setActiveButtonNavigation through a page-change callback, while button taps call it directly and
 * then move the pager. The page indices 0, 1 and 2 are shared by the fragment list, the button
 * handlers, the color switch and goToSubscriptionFragment, so reordering one means reordering all.
 * The public goTo methods let hosted fragments open the specialty doctor screen, open login, or
 * jump to the subscription page.
 */
package com.example.takhfif.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.example.takhfif.R
import com.example.takhfif.databinding.ActivityMainBinding
import com.example.takhfif.view.doctors.DoctorListFragment
import com.example.takhfif.view.doctors.SpecialtyDoctorActivity
import com.example.takhfif.view.login.LoginActivity
import com.example.takhfif.view.profile.ProfileFragment
import com.example.takhfif.view.subscription.SubscriptionFragment

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val doctorListFragment = DoctorListFragment()
    private val subscriptionFragment = SubscriptionFragment()
    private val profileFragment = ProfileFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Changing RTL layout
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // Disable night mode (dark mode)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Layout direction and night mode are set before this call and before inflation, so the
        // content view is built right-to-left and in light mode.
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialView()
    }

    private fun initialView() {
        // The list order fixes page positions: doctor list is 0, subscription is 1, profile is 2,
        // matching the button handlers below.
        binding.viewPagerMainActivity.adapter = AdapterSampleViewPager(
            listOf(
                doctorListFragment,
                subscriptionFragment,
                profileFragment
            ),
            supportFragmentManager,
            lifecycle
        )

        // Fires both on swipes and when currentItem is changed in code, so button colors follow
        // every page change.
        binding.viewPagerMainActivity.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setActiveButtonNavigation(position)
            }
        })

        // The color is set at once on tap; the page-change callback then applies the same colors
        // again when the pager moves.
        binding.buttonNavigationHome.setOnClickListener {
            setActiveButtonNavigation(0)
            binding.viewPagerMainActivity.currentItem = 0
        }

        binding.buttonNavigationSubscription.setOnClickListener {
            setActiveButtonNavigation(1)
            binding.viewPagerMainActivity.currentItem = 1
        }
        binding.buttonNavigationProfile.setOnClickListener {
            setActiveButtonNavigation(2)
            binding.viewPagerMainActivity.currentItem = 2
        }
    }

    /**
     * Exactly one button gets teal_200 and the other two black, for example position 1 colors
     * subscription teal and home and profile black; a position outside 0 to 2 leaves all colors
     * unchanged.
     */
    private fun setActiveButtonNavigation(activePosition: Int) {
        // Active button navigation home text color
        if (activePosition == 0) {
            binding.buttonNavigationHome.setTextColor(resources.getColor(R.color.teal_200))
            binding.buttonNavigationSubscription.setTextColor(resources.getColor(R.color.black))
            binding.buttonNavigationProfile.setTextColor(resources.getColor(R.color.black))
            // Active button navigation subscription text color
        } else if (activePosition == 1) {
            binding.buttonNavigationHome.setTextColor(resources.getColor(R.color.black))
            binding.buttonNavigationSubscription.setTextColor(resources.getColor(R.color.teal_200))
            binding.buttonNavigationProfile.setTextColor(resources.getColor(R.color.black))
            // Active button navigation profile text color
        } else if (activePosition == 2) {
            binding.buttonNavigationHome.setTextColor(resources.getColor(R.color.black))
            binding.buttonNavigationSubscription.setTextColor(resources.getColor(R.color.black))
            binding.buttonNavigationProfile.setTextColor(resources.getColor(R.color.teal_200))
        }
    }

    /**
     * Serves pages straight from the given list, so the page count equals the list size and
     * position n shows list[n].
     */
    inner class AdapterSampleViewPager(
        var list: List<Fragment>,
        fm: FragmentManager,
        lc: Lifecycle
    ) : FragmentStateAdapter(fm, lc) {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance already held in the list instead of building a new fragment.
            return list[position]
        }

    }

    /**
     * The category value travels under the "category" extra for SpecialtyDoctorActivity to read.
     */
    fun goToDoctorList(category: Int) {
        val intent = Intent(this, SpecialtyDoctorActivity::class.java)
        intent.putExtra("category", category)
        startActivity(intent)
    }

    fun goToLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    fun goToSubscriptionFragment() {
        // Index 1 is the subscription page in the list built in initialView.
        binding.viewPagerMainActivity.currentItem = 1
    }

}
