// Stand-in for the AdMob SDK's listener adapter: its callbacks, empty.
package com.admob.android.ads;

public class SimpleAdListener {
    public void onFailedToReceiveAd(AdView adView) {}
    public void onFailedToReceiveRefreshedAd(AdView adView) {}
    public void onReceiveAd(AdView adView) {}
    public void onReceiveRefreshedAd(AdView adView) {}
}
