package com.elnetra.base.config.remote.model.formatadid

import com.squareup.moshi.Json as n_2
import com.squareup.moshi.JsonClass as q_2

/**
 * Each of v1, v2 and v3 is an optional string. A missing key yields null, not an empty string.
 */
@q_2(
    generateAdapter = true,
)
/**
 * This is the leaf of ConfigFormatAdIdModel: every format slot there (b, ns, nmf and the rest)
 * holds one of these or null.
 */
class ConfigAdIdModel(
    @n_2(name = "v1") val v1: String?,
    @n_2(name = "v2") val v2: String?,
    @n_2(name = "v3") val v3: String?,
)
