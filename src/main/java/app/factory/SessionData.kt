/*
 * Serializable session record: details, optional background time, optional per-process data map.
 */
package app.factory

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<String, ProcessData>? = null
)
