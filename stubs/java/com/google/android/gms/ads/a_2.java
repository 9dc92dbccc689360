// Plain stand-in for the ads service's ad listener (short name a_2): loaded, failed, opened,
// closed, left the app.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
