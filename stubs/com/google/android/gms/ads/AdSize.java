// Stand-in for the AdMob SDK: the banner size the app names.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
