/*
 * Holds splash-screen state as plain mutable fields. On creation it copies the user's login,
 * premium, rated and rating-shown flags from AppPreferences, and those four stay false until the
 * coroutine launched in init has run.
 */
package app.splash

import analytics.AnalyticsManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import prefs.AppPreferences

@Suppress("PropertyName")
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val appPreferences: Lazy<AppPreferences>,
    private val analyticsManager: Lazy<AnalyticsManager>,
) : ViewModel() {
    var startTime = 0L
    var elapsedTime = 0L
    var lastShownTime = 0L
    var lastAdTime = 0L
    var isFirstRun = false

    var onboarded = false
    var shouldShowAd = false
    var adShown = false
    var isReady = false
    var hasAdLoaded = false

    var loggedIn = false
    var isPremium = false
    var rated = false
    var showedRating = false
    var consentGiven = false
    var interstitialShown = false
    var wasLoaded = false

    val stateFlow = MutableSharedFlow<Any>()


    init {
        viewModelScope.launch {
            // Lazy.get creates or returns AppPreferences only here, and the read runs in
            // viewModelScope, so it is cancelled if the ViewModel is cleared first.
            appPreferences.get().let {
                loggedIn = it.userLoggedIn
                isPremium = it.isPremium
                rated = it.userRated
                showedRating = it.showedRating
            }
        }
    }
}
