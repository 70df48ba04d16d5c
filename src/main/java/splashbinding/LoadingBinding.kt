/*
 * Holds the splash screen's views, handed in through the constructor. progressIndicator is a JVM
 * field so Java can use it directly.
 */
package splashbinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator

/** View binding of the splash screen (layout activity_splash), built by app.splash.LoadingViewBinder. */
class LoadingBinding(
    private val root: LinearLayoutCompat,
    val ivLogo: AppCompatImageView,
    val bannerAdView: BannerNativeContainerLayout,
    @JvmField val progressIndicator: LinearProgressIndicator,
    val loadingBar: CircularProgressIndicator,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers need no cast.
     */
    override fun getRoot(): LinearLayoutCompat = root
}
