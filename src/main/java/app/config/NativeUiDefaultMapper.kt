/*
 * Turns the remote native ad styling model into an AppConfig of per-template specs for this
 * device. map(model) calls the private map(ui) on every template entry that is present, and
 * map(ui) passes each style value through px for sizes or through color for color strings. Absent
 * entries and absent values stay null at every level, so a missing template gives a null spec and
 * a missing field gives a null value inside a spec.
 */
package app.config

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.elnetra.base.config.remote.model.confignativeuidefault.ConfigNativeUiDefaultModel
import com.elnetra.base.config.remote.model.confignativeuidefault.NativeUiModel

/**
 * Maps config_native_ui_default to the per-template defaults: dp values become px for this
 * context, color strings become color ints (an unreadable color gives null).
 */
class NativeUiDefaultMapper(private val context: Context) {

    /**
     * The 21 templates are passed by position in the order of the AppConfig constructor, so adding
     * or moving one must keep that order. A template missing from the model gives null in its slot
     * rather than a spec full of nulls.
     */
    fun map(model: ConfigNativeUiDefaultModel): AppConfig = AppConfig(
        model.small?.let { map(it) },
        model.smallCtaTop?.let { map(it) },
        model.smallCtaRight?.let { map(it) },
        model.smallIconLeft?.let { map(it) },
        model.smallIconRight?.let { map(it) },
        model.medium?.let { map(it) },
        model.mediumCtaTop?.let { map(it) },
        model.mediumCtaRight?.let { map(it) },
        model.mediumCtaRightTop?.let { map(it) },
        model.mediumMediaTop?.let { map(it) },
        model.mediumMediaBottom?.let { map(it) },
        model.mediumMediaRight?.let { map(it) },
        model.mediumMediaRightCtaTop?.let { map(it) },
        model.mediumMediaRightCtaBottom?.let { map(it) },
        model.mediumMediaLeft?.let { map(it) },
        model.mediumMediaLeftCtaTop?.let { map(it) },
        model.mediumMediaLeftCtaBottom?.let { map(it) },
        model.full?.let { map(it) },
        model.fullCtaTop?.let { map(it) },
        model.fullCtaRight?.let { map(it) },
        model.fullCtaRightTop?.let { map(it) },
        0,
    )

    /**
     * Every size goes through px and every color string through color; ctaAllCaps is copied as is
     * because it is neither a size nor a color. Each value uses ?.let, so an absent value stays
     * null, and one unreadable color does not stop the rest of the spec from being built.
     */
    private fun map(ui: NativeUiModel): NativeUiSpec = NativeUiSpec(
        marginLeft = ui.marginLeft?.let { px(it) },
        marginRight = ui.marginRight?.let { px(it) },
        marginTop = ui.marginTop?.let { px(it) },
        marginBottom = ui.marginBottom?.let { px(it) },
        bgColor = ui.nativeBgColor?.let { color(it) },
        bgShadowElevation = ui.nativeBgShadowElevation?.let { px(it) },
        bgRadius = ui.nativeBgRadius?.let { px(it) },
        cornerTopLeft = ui.nativeCornerTopLeft?.let { px(it) },
        cornerTopRight = ui.nativeCornerTopRight?.let { px(it) },
        cornerBottomLeft = ui.nativeCornerBottomLeft?.let { px(it) },
        cornerBottomRight = ui.nativeCornerBottomRight?.let { px(it) },
        strokeWidth = ui.nativeStrokeWidth?.let { px(it) },
        strokeColor = ui.nativeStrokeColor?.let { color(it) },
        iconSize = ui.nativeIconSize?.let { px(it) },
        iconRadius = ui.nativeIconRadius?.let { px(it) },
        ctaBgColor = ui.nativeCtaBgColor?.let { color(it) },
        ctaTextColor = ui.nativeCtaTextColor?.let { color(it) },
        ctaMinHeight = ui.nativeCtaMinHeight?.let { px(it) },
        ctaTextSize = ui.nativeCtaTextSize?.let { px(it) },
        ctaRadius = ui.nativeCtaRadius?.let { px(it) },
        ctaStrokeWidth = ui.nativeCtaStrokeWidth?.let { px(it) },
        ctaStrokeColor = ui.nativeCtaStrokeColor?.let { color(it) },
        ctaAllCaps = ui.nativeCtaAllCaps,
        primaryTextSize = ui.nativePrimaryTextSize?.let { px(it) },
        primaryTextColor = ui.nativePrimaryTextColor?.let { color(it) },
        bodyTextSize = ui.nativeBodyTextSize?.let { px(it) },
        bodyTextColor = ui.nativeBodyTextColor?.let { color(it) },
        mediaWidth = ui.nativeMediaWidth?.let { px(it) },
        mediaHeight = ui.nativeMediaHeight?.let { px(it) },
        mediaBgColor = ui.nativeMediaBgColor?.let { color(it) },
        mediaRadius = ui.nativeMediaRadius?.let { px(it) },
        mediaCornerTopLeft = ui.nativeMediaCornerTopLeft?.let { px(it) },
        mediaCornerTopRight = ui.nativeMediaCornerTopRight?.let { px(it) },
        mediaCornerBottomLeft = ui.nativeMediaCornerBottomLeft?.let { px(it) },
        mediaCornerBottomRight = ui.nativeMediaCornerBottomRight?.let { px(it) },
        mediaMarginLeft = ui.nativeMediaMarginLeft?.let { px(it) },
        mediaMarginRight = ui.nativeMediaMarginRight?.let { px(it) },
        mediaMarginTop = ui.nativeMediaMarginTop?.let { px(it) },
        mediaMarginBottom = ui.nativeMediaMarginBottom?.let { px(it) },
        adBadgeWidth = ui.nativeAdBadgeWidth?.let { px(it) },
        adBadgeHeight = ui.nativeAdBadgeHeight?.let { px(it) },
        adBadgeBgColor = ui.nativeAdBadgeBgColor?.let { color(it) },
        adBadgeTextColor = ui.nativeAdBadgeTextColor?.let { color(it) },
        adBadgeTextSize = ui.nativeAdBadgeTextSize?.let { px(it) },
        adBadgeCornerTopLeft = ui.nativeAdBadgeCornerTopLeft?.let { px(it) },
        adBadgeCornerTopRight = ui.nativeAdBadgeCornerTopRight?.let { px(it) },
        adBadgeCornerBottomLeft = ui.nativeAdBadgeCornerBottomLeft?.let { px(it) },
        adBadgeCornerBottomRight = ui.nativeAdBadgeCornerBottomRight?.let { px(it) },
        adBadgeMarginTop = ui.nativeAdBadgeMarginTop?.let { px(it) },
        adBadgeMarginBottom = ui.nativeAdBadgeMarginBottom?.let { px(it) },
        adBadgeMarginRight = ui.nativeAdBadgeMarginRight?.let { px(it) },
        adBadgeMarginLeft = ui.nativeAdBadgeMarginLeft?.let { px(it) },
    )

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies dp by the display density; for example, 8 dp
     * gives 16 px at density 2.0 and 24 px at density 3.0. The result is fixed at mapping time, so
     * it matches the metrics the context had then.
     */
    private fun px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Color.parseColor reads forms such as #RRGGBB and #AARRGGBB; for example, "#FF0000" gives
     * opaque red, 0xFFFF0000. It throws on a string it cannot read, and the catch turns that into
     * null, so the field is left unset instead of failing the whole mapping.
     */
    private fun color(value: String): Int? = try {
        Color.parseColor(value)
    } catch (e: Exception) {
        null
    }
}
