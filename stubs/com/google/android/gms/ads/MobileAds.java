// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only the members the app calls.
// No ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
