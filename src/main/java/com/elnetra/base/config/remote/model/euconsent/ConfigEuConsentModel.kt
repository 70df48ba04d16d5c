package com.elnetra.base.config.remote.model.euconsent

import com.squareup.moshi.Json as n_2
import com.squareup.moshi.JsonClass as q_2

/**
 * All values are nullable, so a config that leaves either key out still builds this model, with
 * null in place of the value.
 */
@q_2(
    generateAdapter = true,
)
/**
 * The test device list may be null or empty; nothing in this class tells those cases apart, so
 * callers must handle both.
 */
class ConfigEuConsentModel(
    @n_2(name = "debug_is_eea") val debugIsEEA: Boolean?,
    @n_2(name = "debug_list_test_device_hashed_id") val debugListTestDeviceHashedId: List<String>?,
)
