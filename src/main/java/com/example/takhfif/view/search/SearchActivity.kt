/*
 * Shows the search screen. The layout is forced to right-to-left and light mode before the
 * activity is created, then the view binding is inflated as the content view and initView is
 * called.
 */
package com.example.takhfif.view.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.takhfif.databinding.ActivitySearchBinding

class SearchActivity : AppCompatActivity() {

    private lateinit var binding:ActivitySearchBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // This sets the default night mode for the whole app, so it also affects activities
        // created later, not only this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
    }

}
