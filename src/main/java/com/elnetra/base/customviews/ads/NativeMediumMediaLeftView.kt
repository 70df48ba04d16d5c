/*
 * Shows a native ad in the gnt_medium_media_left layout, which has no icon. binding is built on
 * first use from bindAd or setNativeAd, and inflateBinding attaches the layout to this view and
 * requires eight children. Both binding methods pass null in the icon position, unlike the other
 * medium views, which pass binding.icon. Otherwise bindAd passes this view and the media card,
 * while setNativeAd passes the NativeAdView and MediaView.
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
import com.google.android.material.textview.MaterialTextView
import jf.MediaLeftBinding
import app.drawables.LayoutRes
import app.drawables.ViewIds
import androidx.viewbinding.ViewBindings
import adformat.NativeAdData

/**
 * Each of the three constructors calls setupDefaultSmallMedium right after its superclass
 * constructor, so each way of creating the view gets the same base setup.
 */
class NativeMediumMediaLeftView : BaseNativeView {
	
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
	 * Inflated once, on the first read from either binding method, and reused after that, so the
	 * layout is never attached to this view twice.
	 */
	private val binding by lazy { inflateBinding(this) }
	
	/**
	 * Passes null where the other medium views pass binding.icon, because this binding holds no
	 * icon view.
	 */
	override fun bindAd(nativeAdData: NativeAdData) {
		bindViews(nativeAdData, this,
			null, binding.cta, binding.primary, binding.body, binding.cvMediaView, binding.cvAdBadge, binding.adBadge)
	}
	
	/**
	 * Passes null for the icon, as bindAd does, together with the NativeAdView and MediaView from
	 * the inflated layout.
	 */
	override fun setNativeAd(nativeAd: NativeAd) {
		setNativeImpl(nativeAd, binding.nativeAdView,
			null, binding.cta, binding.primary, binding.body, binding.mediaView, binding.adBadge)
	}
	
	companion object {
		/**
		 * Inflates the layout into [view] and binds its children; throws if a required child is missing.
		 */
		@JvmStatic
		fun inflateBinding(view: NativeMediumMediaLeftView): MediaLeftBinding {
			// Attaches the inflated layout to this view by passing it as root, so the lookups
			// below can find the children inside it.
			LayoutInflater.from(view.context).inflate(LayoutRes.gnt_medium_media_left, view)
			// id records each ID before it is looked up, so the exception at the end names the
			// first child that was missing. There is no icon lookup in this chain.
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
								id = ViewIds.media_view
								val mediaView = ViewBindings.findChildViewById(view, id) as MediaView?
								if (mediaView != null) {
									id = ViewIds.native_ad_view
									val nativeAdView = ViewBindings.findChildViewById(view, id) as NativeAdView?
									if (nativeAdView != null) {
										id = ViewIds.primary
										val primary = ViewBindings.findChildViewById(view, id) as MaterialTextView?
										if (primary != null) {
											// The binding has eight children plus the root and no
											// icon, which is why both binding methods pass null
											// for the icon.
											return MediaLeftBinding(view, adBadge, body, cta, cvAdBadge, cvMediaView, mediaView,
												nativeAdView, primary)
										}
									}
								}
							}
						}
					}
				}
			}
			// Maps the ID of the first missing child to its resource name for the
			// NullPointerException message.
			val resourceName = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
	}
}
