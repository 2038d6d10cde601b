/*
 * Stand-in for the ads library's AdRequest, which no registry here serves: a request that asks
 * no server. The test devices it is given are not needed without one.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
