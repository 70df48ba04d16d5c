/*
 * Moshi's generated adapter reads a nullable flag and a nullable string list from the JSON keys
 * debug_is_eea and debug_list_test_device_hashed_id; missing keys become null.
 */
package com.elnetra.base.config.remote.model.euconsent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
class ConfigEuConsentModel(
    @Json(name = "debug_is_eea") val debugIsEEA: Boolean?,
    @Json(name = "debug_list_test_device_hashed_id") val debugListTestDeviceHashedId: List<String>?,
)
