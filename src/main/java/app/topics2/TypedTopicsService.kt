/*
 * Picks request and response handling by an integer type. The constructor's manager is not kept.
 */
package app.topics2

import app.platform.PlatformTopicsManager
import app.platform.PlatformTopicsResponse
import java.util.ArrayList

class TypedTopicsService(param: PlatformTopicsManager, private val type: Int) : TopicsServiceBase() {
    override fun onRequest(request: GetTopicsRequest) {
        // Types 0, 1, 2 and 4 call TopicsApi.handleRequest directly, and other types reach it
        // through super, so every branch throws.
        when (this.type) {
            0 -> TopicsApi.handleRequest(request)
            1, 2, 4 -> TopicsApi.handleRequest(request)
            else -> super.onRequest(request)
        }
    }

    override fun onResponse(response: PlatformTopicsResponse): GetTopicsResponse {
        // Types 0 and 2 throw here, and the rest defer to the base, which also throws.
        when (this.type) {
            0, 2 -> {
                val list = ArrayList<Any>()
                throw RuntimeException("Stub!")
            }
            else -> {
                return super.onResponse(response)
            }
        }
    }
}
