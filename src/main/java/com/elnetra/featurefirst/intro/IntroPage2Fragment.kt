/*
 * Shows the second intro page in the same way as page 1. A transparent loading layout is returned
 * at once, while fragment_intro_page_2 is passed to asyncInflater with a callback that holds the
 * placeholder. onResume logs the page-2 event once per fragment instance, unless
 * IntroActivity.destroyed is set.
 */
package com.elnetra.featurefirst.intro

import ag.IntroPageBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.intro.IntroCleanupJob as IntroPageInflateCallback
import app.intro.inflate

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.layout.InflaterLifecycleObserver as AsyncViewInflater


import analytics.AnalyticsManager

import app.resources.LayoutIds

@AndroidEntryPoint
class IntroPage2Fragment :
    app.intro.IntroFragmentBase2(LayoutIds.layout_loading_view_transparent) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Cleared in onDestroyView so the destroyed view hierarchy is not kept alive.
     */
    var binding: IntroPageBinding? = null
    /**
     * Built lazily with this fragment on the first onCreateView.
     */
    private val asyncInflater: AsyncViewInflater by lazy {
        AsyncViewInflater(this)
    }

    /**
     * Guards the analytics event for this instance only; a new instance starts at false.
     */
    private var tracked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the returned view is attached by the fragment system.
        val errorView =
            inflater.inflate(
                LayoutIds.layout_loading_view_transparent,
                container,
                false,
            )

        // Same call as page 1, except for the layout id and a final argument of 1.
        asyncInflater.inflate(
            LayoutIds.fragment_intro_page_2,
            container,
            IntroPageInflateCallback(
                this,
                errorView,
                null,
                1,
            ),
        )

        return errorView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The shared destroyed flag is checked first, so nothing is logged once the activity has been
     * destroyed.
     */
    override fun onResume() {
        super.onResume()
        if (!IntroActivity.destroyed && !tracked) {
            tracked = true
            analyticsManager.logEvent("first_open_3_intro_in_page_2")
        }
    }
}
