/*
 * Shows a native ad in the gnt_medium_media_left_cta_bottom layout. The view is inflated on the
 * first read of binding, from either bindAd or setNativeAd. inflateBinding adds the layout to this
 * view and requires a barrier besides the nine views the binding keeps. After that, bindAd passes
 * this view and the media card to bindViews. setNativeAd passes the NativeAdView and MediaView
 * from the same layout to setNativeImpl.
 */
package com.elnetra.base.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.Barrier
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import jf.MediaLeftCtaBottomBinding
import app.drawables.LayoutRes
import app.drawables.ViewIds
import androidx.viewbinding.ViewBindings
import adformat.NativeAdData

/**
 * Each of the three constructors calls setupDefaultSmallMedium right after its superclass
 * constructor, so every way of creating the view gets the same base setup.
 */
class NativeMediumMediaLeftCtaBottomView : BaseNativeView {
	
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
	 * Inflation happens on the first read, from bindAd or setNativeAd, and every later read reuses
	 * the same children. This keeps the layout from being added to the view a second time.
	 */
	private val binding by lazy { inflateBinding(this) }
	
	/**
	 * Passes this view and the media card cvMediaView, whereas setNativeAd passes the NativeAdView
	 * and the MediaView; the text, icon, cta and badge views are shared by both.
	 */
	override fun bindAd(nativeAdData: NativeAdData) {
		bindViews(nativeAdData, this,
			binding.icon, binding.cta, binding.primary, binding.body, binding.cvMediaView, binding.cvAdBadge, binding.adBadge)
	}
	
	/**
	 * Takes the NativeAdView and MediaView from the binding, so the ad is registered against views
	 * inside this view's own inflated layout.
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
		fun inflateBinding(view: NativeMediumMediaLeftCtaBottomView): MediaLeftCtaBottomBinding {
			// Inflating with this view as root attaches the layout to it, so every lookup below
			// searches this view.
			LayoutInflater.from(view.context).inflate(LayoutRes.gnt_medium_media_left_cta_bottom, view)
			// id tracks the ID being checked, so a failed lookup leaves it pointing at the missing
			// child for the error message thrown at the end.
			var id = ViewIds.ad_badge
			val adBadge = ViewBindings.findChildViewById(view, id) as MaterialTextView?
			if (adBadge != null) {
				id = ViewIds.barrier
				// The barrier must exist but is only checked, never kept: it is not passed to the
				// binding. If it is absent, id stays ViewIds.barrier and the exception names it.
				if (ViewBindings.findChildViewById(view, id) as Barrier? != null) {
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
													// Built only after all ten lookups, including the
													// barrier, have succeeded; the barrier itself is not
													// part of the binding.
													return MediaLeftCtaBottomBinding(view, adBadge, body, cta, cvAdBadge, cvMediaView, icon,
														mediaView, nativeAdView, primary)
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Resolves the last ID tried into a resource name, so the message identifies whichever
			// required view, barrier included, was missing first.
			val resourceName = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
	}
}
