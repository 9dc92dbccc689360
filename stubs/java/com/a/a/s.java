// Plain stand-in for the analytics service (short name s): nothing leaves the machine.
package com.a.a;

import android.content.Context;

public class s {
    /** Starts analytics for the app id. */
    public static void a(Context context, String appId) {
    }
}
