// Stand-in for the AdMob SDK's banner view: with no ad network here, a request reports no ad.
package com.admob.android.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private SimpleAdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * These setters are empty here, whereas the SDK's apply the colours and refresh interval.
     */
    public void setPrimaryTextColor(int color) {}
    public void setSecondaryTextColor(int color) {}
    public void setRequestInterval(int seconds) {}

    public void setAdListener(SimpleAdListener listener) {
        this.listener = listener;
    }

    public void requestFreshAd() {
        listener.onFailedToReceiveAd(this);
    }
}
