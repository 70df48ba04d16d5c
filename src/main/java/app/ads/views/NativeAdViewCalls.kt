/*
 * Gives eight native ad view types a no-argument inflateBinding. In Kotlin a member wins over an
 * extension, so these take effect only where a type declares no such member with no parameters.
 * The call inside is qualified by the class name, so it resolves to the companion and passes the
 * receiver itself.
 */
package app.ads.views

import com.elnetra.base.customviews.ads.NativeMediumMediaRightView
import com.elnetra.base.customviews.ads.NativeMediumMediaTopView
import com.elnetra.base.customviews.ads.NativeMediumView
import com.elnetra.base.customviews.ads.NativeSmallCtaRightView
import com.elnetra.base.customviews.ads.NativeSmallCtaTopView
import com.elnetra.base.customviews.ads.NativeSmallIconLeftView
import com.elnetra.base.customviews.ads.NativeSmallIconRightView
import com.elnetra.base.customviews.ads.NativeSmallView

// The native ad views' binding inflation in the form NativeAdViewSupplier calls it
// (view.inflateBinding()): each view's own companion inflateBinding(view).
fun NativeMediumMediaRightView.inflateBinding() = NativeMediumMediaRightView.inflateBinding(this)
/**
 * Same shape as the line above for the next seven types; each extension is declared on one
 * concrete type, so a new view type needs a line of its own.
 */
fun NativeMediumMediaTopView.inflateBinding() = NativeMediumMediaTopView.inflateBinding(this)
fun NativeMediumView.inflateBinding() = NativeMediumView.inflateBinding(this)
fun NativeSmallCtaRightView.inflateBinding() = NativeSmallCtaRightView.inflateBinding(this)
fun NativeSmallCtaTopView.inflateBinding() = NativeSmallCtaTopView.inflateBinding(this)
fun NativeSmallIconLeftView.inflateBinding() = NativeSmallIconLeftView.inflateBinding(this)
fun NativeSmallIconRightView.inflateBinding() = NativeSmallIconRightView.inflateBinding(this)
fun NativeSmallView.inflateBinding() = NativeSmallView.inflateBinding(this)
