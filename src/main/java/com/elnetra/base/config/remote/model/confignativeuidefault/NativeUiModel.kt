/*
 * Holds the style values for one native layout variant. These cover outer margins; background
 * color, elevation and corners; stroke; icon size; call-to-action button styling; primary and body
 * text; media size, corners and margins; and the ad badge's size, colors, text, corners and
 * margins. Each property reads the one snake_case JSON key named in its annotation. Decoding only
 * copies values through: colors stay raw strings and numbers stay Float. Nothing here checks that
 * a color string parses or that a size is positive, so whoever reads these fields must do that.
 */
package com.elnetra.base.config.remote.model.confignativeuidefault

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so the generated adapter treats each key as
 * optional. A missing key or a JSON null yields null for that property alone. For example, a
 * config that sets only native_cta_bg_color decodes to an instance with that one field set and
 * every other field null, so callers must handle null field by field. A key that holds a JSON
 * object or array where a Float or String is expected makes decoding throw. Because this is a
 * plain class and not a data class, two instances decoded from identical JSON are not equal under
 * ==.
 */
@JsonClass(generateAdapter = true)
class NativeUiModel(
    @Json(name = "margin_left")
    val marginLeft: Float?,
    @Json(name = "margin_right")
    val marginRight: Float?,
    @Json(name = "margin_top")
    val marginTop: Float?,
    @Json(name = "margin_bottom")
    val marginBottom: Float?,

    @Json(name = "native_bg_color")
    val nativeBgColor: String?,
    @Json(name = "native_bg_shadow_elevation")
    val nativeBgShadowElevation: Float?,
    @Json(name = "native_bg_radius")
    val nativeBgRadius: Float?,

    @Json(name = "native_corner_top_left")
    val nativeCornerTopLeft: Float?,
    @Json(name = "native_corner_top_right")
    val nativeCornerTopRight: Float?,
    @Json(name = "native_corner_bottom_left")
    val nativeCornerBottomLeft: Float?,
    @Json(name = "native_corner_bottom_right")
    val nativeCornerBottomRight: Float?,

    @Json(name = "native_stroke_width")
    val nativeStrokeWidth: Float?,
    @Json(name = "native_stroke_color")
    val nativeStrokeColor: String?,

    @Json(name = "native_icon_size")
    val nativeIconSize: Float?,
    @Json(name = "native_icon_radius")
    val nativeIconRadius: Float?,

    @Json(name = "native_cta_bg_color")
    val nativeCtaBgColor: String?,
    @Json(name = "native_cta_text_color")
    val nativeCtaTextColor: String?,
    @Json(name = "native_cta_min_height")
    val nativeCtaMinHeight: Float?,
    @Json(name = "native_cta_text_size")
    val nativeCtaTextSize: Float?,
    @Json(name = "native_cta_radius")
    val nativeCtaRadius: Float?,
    @Json(name = "native_cta_stroke_width")
    val nativeCtaStrokeWidth: Float?,
    @Json(name = "native_cta_stroke_color")
    val nativeCtaStrokeColor: String?,
    @Json(name = "native_cta_all_caps")
    val nativeCtaAllCaps: Boolean?,

    @Json(name = "native_primary_text_size")
    val nativePrimaryTextSize: Float?,
    @Json(name = "native_primary_text_color")
    val nativePrimaryTextColor: String?,

    @Json(name = "native_body_text_size")
    val nativeBodyTextSize: Float?,
    @Json(name = "native_body_text_color")
    val nativeBodyTextColor: String?,

    @Json(name = "native_media_width")
    val nativeMediaWidth: Float?,
    @Json(name = "native_media_height")
    val nativeMediaHeight: Float?,
    @Json(name = "native_media_bg_color")
    val nativeMediaBgColor: String?,
    @Json(name = "native_media_radius")
    val nativeMediaRadius: Float?,

    @Json(name = "native_media_corner_top_left")
    val nativeMediaCornerTopLeft: Float?,
    @Json(name = "native_media_corner_top_right")
    val nativeMediaCornerTopRight: Float?,
    @Json(name = "native_media_corner_bottom_left")
    val nativeMediaCornerBottomLeft: Float?,
    @Json(name = "native_media_corner_bottom_right")
    val nativeMediaCornerBottomRight: Float?,

    @Json(name = "native_media_margin_left")
    val nativeMediaMarginLeft: Float?,
    @Json(name = "native_media_margin_right")
    val nativeMediaMarginRight: Float?,
    @Json(name = "native_media_margin_top")
    val nativeMediaMarginTop: Float?,
    @Json(name = "native_media_margin_bottom")
    val nativeMediaMarginBottom: Float?,

    @Json(name = "native_ad_badge_width")
    val nativeAdBadgeWidth: Float?,
    @Json(name = "native_ad_badge_height")
    val nativeAdBadgeHeight: Float?,
    @Json(name = "native_ad_badge_bg_color")
    val nativeAdBadgeBgColor: String?,
    @Json(name = "native_ad_badge_text_color")
    val nativeAdBadgeTextColor: String?,
    @Json(name = "native_ad_badge_text_size")
    val nativeAdBadgeTextSize: Float?,
    @Json(name = "native_ad_badge_corner_top_left")
    val nativeAdBadgeCornerTopLeft: Float?,
    @Json(name = "native_ad_badge_corner_top_right")
    val nativeAdBadgeCornerTopRight: Float?,
    @Json(name = "native_ad_badge_corner_bottom_left")
    val nativeAdBadgeCornerBottomLeft: Float?,
    @Json(name = "native_ad_badge_corner_bottom_right")
    val nativeAdBadgeCornerBottomRight: Float?,
    @Json(name = "native_ad_badge_margin_top")
    val nativeAdBadgeMarginTop: Float?,
    @Json(name = "native_ad_badge_margin_bottom")
    val nativeAdBadgeMarginBottom: Float?,
    @Json(name = "native_ad_badge_margin_right")
    val nativeAdBadgeMarginRight: Float?,
    @Json(name = "native_ad_badge_margin_left")
    val nativeAdBadgeMarginLeft: Float?
)
