// Plain stand-in for the ads service's ad request (short name c_2) and its builder a_2.
package com.google.android.gms.ads;

public class c_2 {
    public static class a_2 {
        /** Adds a test device. */
        public a_2 b(String deviceId) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
