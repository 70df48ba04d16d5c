/*
 * Moshi-generated model holding three nullable string lists read from the JSON keys t1, t2 and t3.
 */
package com.elnetra.base.config.remote.model.tier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfigCountryTierModel(
    @Json(name = "t1") val tier1: List<String>?,
    @Json(name = "t2") val tier2: List<String>?,
    @Json(name = "t3") val tier3: List<String>?
)
