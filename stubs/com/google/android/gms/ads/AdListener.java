// Stand-in for the AdMob SDK: the ad events the app listens to.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
