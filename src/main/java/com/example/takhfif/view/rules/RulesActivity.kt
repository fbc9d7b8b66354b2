/*
 * Shows the rules screen by inflating its view binding and setting the binding root as the content
 * view, with no further behavior.
 */
package com.example.takhfif.view.rules

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.takhfif.databinding.ActivityRulesBinding

class RulesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRulesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
