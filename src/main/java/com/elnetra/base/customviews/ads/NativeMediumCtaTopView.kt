/*
 * Shows a native ad in the gnt_medium_cta_top layout. The constructors only run the base class
 * setup, and nothing is inflated until bindAd or setNativeAd first reads binding. That first read
 * calls inflateBinding, which adds the layout to this view and looks up every required child.
 * bindAd then gives those children to bindViews along with this view and the media card.
 * setNativeAd gives them to setNativeImpl along with the NativeAdView and the MediaView from the
 * same inflated layout.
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
import jf.CtaTopBinding
import app.drawables.LayoutRes
import app.drawables.ViewIds
import androidx.viewbinding.ViewBindings
import adformat.NativeAdData

/**
 * Each of the three constructors calls setupDefaultSmallMedium right after its superclass
 * constructor, so the same base setup runs whichever constructor a layout file or code uses.
 */
class NativeMediumCtaTopView : BaseNativeView {
	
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
	 * The first read inflates the layout into this view, and later reads return the same binding.
	 * Because of this the layout is added to the view only once, however many ads are bound.
	 */
	private val binding by lazy { inflateBinding(this) }
	
	/**
	 * Passes this view as the container and the media card cvMediaView, not the MediaView itself.
	 * This is the path for ad data that is not a NativeAd object.
	 */
	override fun bindAd(nativeAdData: NativeAdData) {
		bindViews(nativeAdData, this,
			binding.icon, binding.cta, binding.primary, binding.body, binding.cvMediaView, binding.cvAdBadge, binding.adBadge)
	}
	
	/**
	 * Uses the NativeAdView and MediaView from the inflated layout, whereas bindAd uses this view
	 * and the media card; the icon, cta, primary, body and badge views are the same in both.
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
		fun inflateBinding(view: NativeMediumCtaTopView): CtaTopBinding {
			// Because a non-null root is given, the inflater attaches the layout's views to this
			// view, which lets the lookups below find them as its children.
			LayoutInflater.from(view.context).inflate(LayoutRes.gnt_medium_cta_top, view)
			// id always holds the last ID tried, so when a lookup returns null the nested ifs fall
			// through with that ID still set. For example, a layout without cta reaches the throw
			// with id equal to ViewIds.cta.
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
												// The binding keeps this view as its root and the
												// nine children in the order they were looked up,
												// with nativeAdView and primary last.
												return CtaTopBinding(view, adBadge, body, cta, cvAdBadge, cvMediaView, icon, mediaView,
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
			// Converts the numeric ID of the first missing child into its resource name, so the
			// exception message identifies the view that the layout lacks.
			val resourceName = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
	}
}
