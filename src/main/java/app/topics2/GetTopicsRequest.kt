/*
 * An immutable value pairs an SDK name with a flag, compared and hashed by both fields and built
 * either directly or through the mutable Builder.
 */
package app.topics2

/**
 * Request for topics, made on behalf of the named ads SDK.
 */
class GetTopicsRequest constructor(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean
) {
    /**
     * The no-arg form gives an empty name and false, unlike Builder, whose flag defaults to true.
     */
    constructor() : this("", false)

    override fun equals(other: Any?): Boolean {
        // Two requests are equal only when both name and flag match.
        return this === other || (other is GetTopicsRequest && adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation)
    }

    override fun hashCode(): Int {
        var result = adsSdkName.hashCode()
        // Combines the name hash and flag hash with the usual factor of 31.
        result = result * 31 + shouldRecordObservation.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }

    /**
     * Builder for [GetTopicsRequest].
     */
    class Builder constructor() {
        private var adsSdkName: String = ""
        /**
         * Stays true unless setShouldRecordObservation changes it before build.
         */
        private var shouldRecordObservation: Boolean = true

         /**
          * Each build takes the current field values, so one Builder can produce several requests.
          */
         fun build(): GetTopicsRequest {
            return GetTopicsRequest(adsSdkName, shouldRecordObservation)
        }

         fun setDefaultAdsSdkName() {
            // Without this call the name stays empty.
            adsSdkName = "com.google.android.gms.ads"
        }

         fun setShouldRecordObservation(shouldRecordObservation: Boolean) {
            this.shouldRecordObservation = shouldRecordObservation
        }
    }
}
