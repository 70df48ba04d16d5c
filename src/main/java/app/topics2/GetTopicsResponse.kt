/*
 * Wraps a topics list with an always-empty encrypted list. Equality ignores element order.
 */
package app.topics2

import com.google.android.gms.internal.ads.vy
import java.util.HashSet
import java.util.Objects

class GetTopicsResponse(topics: vy) {
    val topics: List<*> = topics
    val encryptedTopics: List<*>

    init {
        encryptedTopics = emptyList<Any>()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetTopicsResponse) {
            return false
        }
        // Compares sizes first, then the lists as sets. For example, [a, a, b] and [a, b, b] are
        // equal: both have size 3 and the same set {a, b}.
        return (topics.size == other.topics.size
                && encryptedTopics.size == other.encryptedTopics.size && HashSet(topics) == HashSet(other.topics) && HashSet(
            encryptedTopics
        ) == HashSet(
            other.encryptedTopics
        ))
    }

    override fun hashCode(): Int {
        return Objects.hash(topics, encryptedTopics)
    }

    override fun toString(): String {
        return "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
    }
}
