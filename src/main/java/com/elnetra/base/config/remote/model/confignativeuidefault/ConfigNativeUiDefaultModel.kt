/*
 * Describes the JSON shape of a remote configuration that gives each named native layout variant
 * its own set of style values, decoded with Moshi. The outer model holds one nested style object
 * per variant. Decoding the outer type runs its generated adapter, which hands each variant's JSON
 * object to the nested type's adapter.
 */
package com.elnetra.base.config.remote.model.confignativeuidefault

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's annotation processor writes this class's adapter at build
 * time, so the processor must run for decoding to work. Every variant is nullable with no default.
 * An absent key or a JSON null therefore leaves only that variant null instead of failing the
 * whole decode. Keys not listed here are skipped.
 */
@JsonClass(generateAdapter = true)
class ConfigNativeUiDefaultModel(
    @Json(name = "small")
    val small: NativeUiModel?,
    @Json(name = "small_cta_top")
    val smallCtaTop: NativeUiModel?,
    @Json(name = "small_cta_right")
    val smallCtaRight: NativeUiModel?,
    @Json(name = "small_icon_left")
    val smallIconLeft: NativeUiModel?,
    @Json(name = "small_icon_right")
    val smallIconRight: NativeUiModel?,
    @Json(name = "medium")
    val medium: NativeUiModel?,
    @Json(name = "medium_cta_top")
    val mediumCtaTop: NativeUiModel?,
    @Json(name = "medium_cta_right")
    val mediumCtaRight: NativeUiModel?,
    @Json(name = "medium_cta_right_top")
    val mediumCtaRightTop: NativeUiModel?,
    @Json(name = "medium_media_top")
    val mediumMediaTop: NativeUiModel?,
    @Json(name = "medium_media_bottom")
    val mediumMediaBottom: NativeUiModel?,
    @Json(name = "medium_media_right")
    val mediumMediaRight: NativeUiModel?,
    @Json(name = "medium_media_right_cta_top")
    val mediumMediaRightCtaTop: NativeUiModel?,
    @Json(name = "medium_media_right_cta_bottom")
    val mediumMediaRightCtaBottom: NativeUiModel?,
    @Json(name = "medium_media_left")
    val mediumMediaLeft: NativeUiModel?,
    @Json(name = "medium_media_left_cta_top")
    val mediumMediaLeftCtaTop: NativeUiModel?,
    @Json(name = "medium_media_left_cta_bottom")
    val mediumMediaLeftCtaBottom: NativeUiModel?,
    @Json(name = "full")
    val full: NativeUiModel?,
    @Json(name = "full_cta_top")
    val fullCtaTop: NativeUiModel?,
    @Json(name = "full_cta_right")
    val fullCtaRight: NativeUiModel?,
    @Json(name = "full_cta_right_top")
    val fullCtaRightTop: NativeUiModel?
)
