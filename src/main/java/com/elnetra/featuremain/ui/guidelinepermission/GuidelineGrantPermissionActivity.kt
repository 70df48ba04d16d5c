/*
 * Shows a full-screen storage-permission guide whose title includes the app name, sets the system
 * bar icon appearance, and closes when its root view is tapped.
 */
package com.elnetra.featuremain.ui.guidelinepermission

import android.os.Bundle
import androidx.core.view.WindowCompat
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.ActivityGuidelineGrantPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityBindingDelegate

@AndroidEntryPoint
internal class GuidelineGrantPermissionActivity :
    Hilt_GuidelineGrantPermissionActivity(R.layout.activity_guideline_grant_permission) {
    private val bindingHolder = ActivityBindingDelegate(ActivityBindingFactory())
    private val binding: ActivityGuidelineGrantPermissionBinding by bindingHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory given to the binding delegate throws unless the content view already holds
        // exactly one child, so the layout must be in place before binding is read here.
        setContentView(binding.root)
        // Light icons on the status and navigation bars
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false
        // The title string takes the app name as its format argument.
        binding.tvTitle.text = getString(R.string.storage_per_guide_title, getString(R.string.app_name))
        // A tap on the root view that no child handles finishes the activity.
        binding.root.setOnClickListener {
            finish()
        }
    }

}
