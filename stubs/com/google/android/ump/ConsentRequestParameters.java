// Stand-in for the User Messaging Platform (com.google.android.ump.ConsentRequestParameters): that SDK is not served here.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        private ConsentDebugSettings consentDebugSettings;

        /** Kept with the request; the stand-in has no geography or test devices to apply it to. */
        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            this.consentDebugSettings = consentDebugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
