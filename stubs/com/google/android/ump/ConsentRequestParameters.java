// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform, not served here).
package com.google.android.ump;

public class ConsentRequestParameters {
    protected ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
