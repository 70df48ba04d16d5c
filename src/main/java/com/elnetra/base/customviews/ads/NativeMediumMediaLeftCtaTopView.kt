/*
 * Shows a native ad in the gnt_medium_media_left_cta_top layout. Before its layout exists it needs
 * one of the binding methods to read binding, which triggers inflateBinding. That method attaches
 * the layout to this view, checks that a barrier and nine other children exist, and returns a
 * binding of those nine. bindAd routes the children through bindViews with this view and the media
 * card. setNativeAd routes them through setNativeImpl with the NativeAdView and MediaView.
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
import jf.MediaLeftCtaTopBinding
import app.drawables.LayoutRes
import app.drawables.ViewIds
import androidx.viewbinding.ViewBindings
import adformat.NativeAdData

/**
 * Each of the three constructors calls setupDefaultSmallMedium right after its superclass
 * constructor, so XML and code construction share one base setup.
 */
class NativeMediumMediaLeftCtaTopView : BaseNativeView {
	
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
	 * Created on first use and then cached, so however many ads are bound, this view holds one
	 * inflated copy of the layout.
	 */
	private val binding by lazy { inflateBinding(this) }
	
	/**
	 * Hands bindViews this view as the container and the card around the media, cvMediaView,
	 * rather than the MediaView used by setNativeAd.
	 */
	override fun bindAd(nativeAdData: NativeAdData) {
		bindViews(nativeAdData, this,
			binding.icon, binding.cta, binding.primary, binding.body, binding.cvMediaView, binding.cvAdBadge, binding.adBadge)
	}
	
	/**
	 * Hands setNativeImpl the NativeAdView and MediaView from the inflated layout, along with the
	 * same icon, cta, text and badge views that bindAd uses.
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
		fun inflateBinding(view: NativeMediumMediaLeftCtaTopView): MediaLeftCtaTopBinding {
			// The layout is attached to this view because it is passed as the root, and the
			// searches that follow look inside this view.
			LayoutInflater.from(view.context).inflate(LayoutRes.gnt_medium_media_left_cta_top, view)
			// Each step stores its ID in id before the lookup, so a null result ends the chain
			// with id naming the first missing child. For example, if primary is missing, id is
			// ViewIds.primary.
			var id = ViewIds.ad_badge
			val adBadge = ViewBindings.findChildViewById(view, id) as MaterialTextView?
			if (adBadge != null) {
				id = ViewIds.barrier
				// Requires a barrier in the layout without storing it; only its presence matters
				// here, and a missing barrier makes the exception name ViewIds.barrier.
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
													// Reached only when every required child, barrier
													// included, was found; the binding keeps all of them
													// except the barrier.
													return MediaLeftCtaTopBinding(view, adBadge, body, cta, cvAdBadge, cvMediaView, icon,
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
			// Turns the numeric ID into its resource name, so the thrown message says which
			// required view the layout lacks.
			val resourceName = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
	}
}
