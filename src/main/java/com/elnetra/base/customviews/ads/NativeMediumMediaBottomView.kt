/*
 * Shows a native ad in the gnt_medium_media_bottom layout. Inflation is deferred until bindAd or
 * setNativeAd first reads binding, which then calls inflateBinding to add the layout to this view
 * and look up its required children. Both binding methods share that one inflated layout but pass
 * different views to the base class. bindAd hands over this view and the media card, while
 * setNativeAd hands over the NativeAdView and the MediaView.
 */
package com.elnetra.base.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import jf.MediaBottomBinding
import app.drawables.LayoutRes
import app.drawables.ViewIds
import androidx.viewbinding.ViewBindings
import adformat.NativeAdData

/**
 * Each of the three constructors calls setupDefaultSmallMedium right after its superclass
 * constructor, so the base setup is the same whether the view comes from XML or from code.
 */
class NativeMediumMediaBottomView : BaseNativeView {
	
	constructor(context: Context) : super(context) {
		setupDefaultSmallMedium()
	}
	
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		setupDefaultSmallMedium()
	}
	
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setupDefaultSmallMedium()
	}
	
	/**
	 * Lazy so the layout is inflated once, on first access from bindAd or setNativeAd.
	 */
	private val binding by lazy { inflateBinding(this) }
	
	/**
	 * Passes this view as the container and the media card cvMediaView, so bindViews works on the
	 * card that wraps the media rather than on the MediaView.
	 */
	override fun bindAd(nativeAdData: NativeAdData) {
		bindViews(nativeAdData, this,
			binding.icon, binding.cta, binding.primary, binding.body, binding.cvMediaView, binding.cvAdBadge, binding.adBadge)
	}
	
	/**
	 * Passes the NativeAdView and MediaView found in the inflated layout, so setNativeImpl gets
	 * the ad view and media view from inside the same layout that bindAd uses.
	 */
	override fun setNativeAd(nativeAd: NativeAd) {
		setNativeImpl(nativeAd, binding.nativeAdView,
			binding.icon, binding.cta, binding.primary, binding.body, binding.mediaView, binding.adBadge)
	}
	
	companion object {
		/**
		 * Inflates the layout into [view] and binds its children; throws if a required child is missing.
		 */
		@JvmStatic
		fun inflateBinding(view: NativeMediumMediaBottomView): MediaBottomBinding {
			// Because this view is passed as root, the inflated views are attached to it, which is
			// why the lookups below can search this view for them.
			LayoutInflater.from(view.context).inflate(LayoutRes.gnt_medium_media_bottom, view)
			// id is updated before every lookup, so when the chain falls through it still names
			// the child that was not found. For example, a missing icon leaves id equal to
			// ViewIds.icon.
			var id = ViewIds.ad_badge
			val adBadge = ViewBindings.findChildViewById(view, id) as MaterialTextView?
			if (adBadge != null) {
				id = ViewIds.body
				val body = ViewBindings.findChildViewById(view, id) as MaterialTextView?
				if (body != null) {
					id = ViewIds.cta
					val cta = ViewBindings.findChildViewById(view, id) as MaterialButton?
					if (cta != null) {
						id = ViewIds.cv_ad_badge
						val cvAdBadge = ViewBindings.findChildViewById(view, id) as MaterialCardView?
						if (cvAdBadge != null) {
							id = ViewIds.cv_media_view
							val cvMediaView = ViewBindings.findChildViewById(view, id) as MaterialCardView?
							if (cvMediaView != null) {
								id = ViewIds.icon
								val icon = ViewBindings.findChildViewById(view, id) as ShapeableImageView?
								if (icon != null) {
									id = ViewIds.media_view
									val mediaView = ViewBindings.findChildViewById(view, id) as MediaView?
									if (mediaView != null) {
										id = ViewIds.native_ad_view
										val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView?
										if (nativeAdView != null) {
											id = ViewIds.primary
											val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
											if (primary != null) {
												// All nine children have been found at this point;
												// the binding stores them together with this view as
												// its root.
												return MediaBottomBinding(view, adBadge, body, cta, cvAdBadge, cvMediaView, icon, mediaView,
													nativeAdView, primary)
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Converts the failing ID into a resource name, so the NullPointerException names the
			// first required child the layout did not provide.
			val resourceName = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
	}
}
