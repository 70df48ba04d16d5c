/*
 * Acts as a zero-argument function whose index, fixed at construction, chooses both the type that
 * source is cast to and the action run on it. Indexes 0 to 7 inflate the binding of one of the
 * native ad views, 8 reads isHideNavigationBar from the fragment's app config, and any other index
 * treats source as a RecoveryHostFragment and may show an ad. A source of the wrong type for its
 * index throws ClassCastException when the function is invoked.
 */
package app.ads.views

import ads.AdmobManager
import app.album.actionHost
import app.event.RecoveryHostFragment
import app.screen.RemoteConfigDialogFragment
import com.elnetra.base.customviews.ads.NativeMediumMediaRightView
import com.elnetra.base.customviews.ads.NativeMediumMediaTopView
import com.elnetra.base.customviews.ads.NativeMediumView
import com.elnetra.base.customviews.ads.NativeSmallCtaRightView
import com.elnetra.base.customviews.ads.NativeSmallCtaTopView
import com.elnetra.base.customviews.ads.NativeSmallIconLeftView
import com.elnetra.base.customviews.ads.NativeSmallIconRightView
import com.elnetra.base.customviews.ads.NativeSmallView
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class NativeAdViewSupplier(private val index: Int, private val source: Any?) : () -> Any? {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        return when (index) {
            0 -> (source as NativeMediumMediaRightView).inflateBinding()
            1 -> (source as NativeMediumMediaTopView).inflateBinding()
            2 -> (source as NativeMediumView).inflateBinding()
            3 -> (source as NativeSmallCtaRightView).inflateBinding()
            4 -> (source as NativeSmallCtaTopView).inflateBinding()
            5 -> (source as NativeSmallIconLeftView).inflateBinding()
            6 -> (source as NativeSmallIconRightView).inflateBinding()
            7 -> (source as NativeSmallView).inflateBinding()
            8 -> (source as RemoteConfigDialogFragment).remoteConfigRepository.getAppConfig().isHideNavigationBar
            else -> {
                val fragment = source as RecoveryHostFragment
                // Checked first so the require calls below do not throw on a detached fragment;
                // when the check fails, nothing is shown.
                if (fragment.isAdded && fragment.context!= null) {
                    fragment.requireContext()
                    (fragment.actionHost as AdmobManager).showAdAtPlace(
                        fragment.requireActivity(),
                        "action_accept_exit_in_recovery_list"
                    )
                }
                // This branch returns Unit whether or not an ad was requested.
                Unit
            }
        }
    }
}
