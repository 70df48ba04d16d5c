/*
 * Moshi's generated adapter fills three nullable strings from the JSON keys v1, v2 and v3; missing
 * keys become null.
 */
package com.elnetra.base.config.remote.model.formatadid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
class ConfigAdIdModel(
    @Json(name = "v1") val v1: String?,
    @Json(name = "v2") val v2: String?,
    @Json(name = "v3") val v3: String?,
)
