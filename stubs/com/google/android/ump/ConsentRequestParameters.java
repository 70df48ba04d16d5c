// Stand-in for the User Messaging Platform (com.google.android.ump.ConsentRequestParameters): that SDK is not served here.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
