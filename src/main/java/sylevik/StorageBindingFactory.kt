/*
 * Builds the screen's view binding by hand from the fragment's inflated root view. Each required
 * view is looked up by id with ViewFinder. When a lookup yields null, a NullPointerException is
 * thrown whose message carries the resource name of the missing id. Six lookups are kept and,
 * together with the root, passed positionally to the FragmentSyleVikBinding constructor; two more
 * are only checked for presence.
 */
package sylevik

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.R
import com.elnetra.featuremain.customviews.VolumeStorageView
import app.binding.FragmentSyleVikBinding
import v4.ViewFinder

class StorageBindingFactory : (Fragment) -> FragmentSyleVikBinding {

    /**
     * Works only while the fragment has a view, because requireView throws IllegalStateException
     * otherwise; call it between view creation and view destruction.
     */
    override fun invoke(fragment: Fragment): FragmentSyleVikBinding {
        val rootView = fragment.requireView()
        // The nullable cast lets a null lookup reach the elvis check, but a view of another class
        // under this id throws ClassCastException instead.
        val layoutBannerNative =
            ViewFinder.find(R.id.layout_banner_native, rootView) as BannerNativeContainerLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(
                        R.id.layout_banner_native
                    )
                )
        // The result is discarded: this card and tv_capacity_title below are not part of the
        // binding, yet the layout must still contain them or this throws.
        ViewFinder.find(R.id.layout_memory_capacity, rootView) as MaterialCardView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.layout_memory_capacity
                )
            )
        val rvFileInMemory =
            ViewFinder.find(R.id.rv_file_in_memory, rootView) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(
                        R.id.rv_file_in_memory
                    )
                )
        val storageCapacity =
            ViewFinder.find(R.id.storage_capacity, rootView) as VolumeStorageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(
                        R.id.storage_capacity
                    )
                )
        val toolbarLayout =
            ViewFinder.find(R.id.toolbar_layout, rootView) as ToolbarLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(
                        R.id.toolbar_layout
                    )
                )
        ViewFinder.find(R.id.tv_capacity_title, rootView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.tv_capacity_title
                )
            )
        val tvPercentMemoryUsed =
            ViewFinder.find(R.id.tv_percent_memory_used, rootView) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(
                        R.id.tv_percent_memory_used
                    )
                )
        val tvStorageUsedLabel =
            ViewFinder.find(R.id.tv_storage_used_label, rootView) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(
                        R.id.tv_storage_used_label
                    )
                )
        // The root must be a LinearLayoutCompat or the cast throws; the arguments are positional,
        // so their order has to follow the constructor's parameters.
        val viewBinding = FragmentSyleVikBinding(
            rootView as LinearLayoutCompat,
            layoutBannerNative,
            rvFileInMemory,
            storageCapacity,
            toolbarLayout,
            tvPercentMemoryUsed,
            tvStorageUsedLabel
        )
        return viewBinding
    }
}
