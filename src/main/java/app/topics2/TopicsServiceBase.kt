/*
 * getTopics runs onRequest and then throws NullPointerException. It can reach that line only if an
 * override of onRequest returns, since the base onRequest goes to TopicsApi.handleRequest, which
 * always throws.
 */
package app.topics2

import app.platform.PlatformTopicsResponse
import java.util.ArrayList

@Suppress("all")
abstract class TopicsServiceBase : ServiceBase() {
    override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse {
        return fetchTopics(request)
    }

    private suspend fun fetchTopics(request: GetTopicsRequest): GetTopicsResponse {
        onRequest(request)
        // onRequest never returns normally
        throw NullPointerException()
    }

    open fun onRequest(request: GetTopicsRequest) {
        TopicsApi.handleRequest(request)
    }

    /**
     * Always throws, whatever the response.
     */
    open fun onResponse(response: PlatformTopicsResponse): GetTopicsResponse {
        val list = ArrayList<Any>()
        throw RuntimeException("Stub!")
    }
}
