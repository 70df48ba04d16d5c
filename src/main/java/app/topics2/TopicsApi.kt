/*
 * Builds a platform request builder, discards it, then always throws.
 */
package app.topics2

import app.platform.PlatformTopicsRequest

object TopicsApi {

    // Always throws.
    fun handleRequest(request: GetTopicsRequest) {
        PlatformTopicsRequest.Builder()
        throw RuntimeException("Stub!")
    }
}
