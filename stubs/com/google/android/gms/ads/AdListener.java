// Stand-in for the mobile ads SDK, which is not served here: the callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
