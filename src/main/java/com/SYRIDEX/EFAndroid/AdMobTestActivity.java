/*
 * Shows a Unity player activity with an AdMob banner laid over it at the top center. EnableAds and
 * DisableAds post messages to a handler, and the handler shows or hides the banner on the main
 * thread. The adVisible flag, shared by onCreate and the handler, makes repeated show or hide
 * requests do nothing. GetLocale maps the device locale to a short language code.
 */
package com.SYRIDEX.EFAndroid;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.admob.android.ads.AdView;
import com.admob.android.ads.SimpleAdListener;
import com.unity3d.player.UnityPlayerActivity;

public class AdMobTestActivity extends UnityPlayerActivity {
	// Ads
    private AdView adView = null;
    /**
     * Changed only in onCreate and on the handler's thread, so it always matches the banner's
     * visibility as last set there.
     */
    private boolean adVisible = false;
    /**
     * Built during construction, so it is bound to the main thread's looper. Message 0 hides the
     * banner; message 1 shows it and asks for a new ad, but only if the banner was hidden.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 0:
                    if(adVisible) {
                        adView.setVisibility(View.INVISIBLE);
                        adVisible = false;                  
                    }
                    break;                  
                case 1:
                    if(!adVisible) {
                        adView.setVisibility(View.VISIBLE);
                        adVisible = true;
                        adView.requestFreshAd();
                    }
                    break;
            }
        }  
    };  
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("AdMobTest", "onCreate");
        super.onCreate(savedInstanceState);
        // setupAds must run first because adView is null until it does. Its first ad request still
        // goes out even though the banner is hidden right after.
        setupAds();
        
        adVisible = false;
        adView.setVisibility(View.INVISIBLE);
    }
    
    public void EnableAds()
    {
        // Posting a message rather than touching the view lets any thread call this; the view
        // changes later, on the main thread.
        handler.sendEmptyMessage(1);
    }
    public void DisableAds()
    {
        handler.sendEmptyMessage(0);
    }
    public String GetLocale()
    {
    	// Matches on the language prefix: "fr_CA" gives "fr", and any Chinese locale gives
    	// "zh-Hans". A bare "ko" with no region, or an unlisted language, falls back to "en".
    	String loc = getResources().getConfiguration().locale.toString();
        return loc.startsWith("ko_") ? "ko" :
            loc.startsWith("en_") ? "en" :
            loc.startsWith("fr_") ? "fr" :
            loc.startsWith("zh_") ? "zh-Hans" :
            loc.startsWith("de_") ? "de" :
            loc.startsWith("it_") ? "it" :
            loc.startsWith("ja_") ? "ja" :
            loc.startsWith("ru_") ? "ru" :
            loc.startsWith("es_") ? "es" :
            "en";
    }
    
    private void setupAds() {
        RelativeLayout layout = new RelativeLayout(this);
        // The full-screen layout sits on top of the Unity content, and its gravity puts the banner
        // at the top center.
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        adView = new AdView(this);
        layout.addView(adView);
        adView.setBackgroundColor(Color.BLACK);
        adView.setPrimaryTextColor(Color.WHITE);
        adView.setSecondaryTextColor(Color.LTGRAY);
        adView.setRequestInterval(15);
        // Each callback only logs the event, then passes it on to the default handling.
        adView.setAdListener(new SimpleAdListener() {
            @Override
            public void onFailedToReceiveAd(AdView adView) {
                Log.d("AdListener", "onFailedToReceiveAd: " + adView.toString());
                super.onFailedToReceiveAd(adView);
            }  
            @Override
            public void onFailedToReceiveRefreshedAd(AdView adView) {
                Log.d("AdListener", "onFailedToReceiveRefreshedAd: " + adView.toString());
                super.onFailedToReceiveRefreshedAd(adView);
            }
            @Override
            public void onReceiveAd(AdView adView) {
                Log.d("AdListener", "onReceiveAd: " + adView.toString());
                super.onReceiveAd(adView);
            }
            @Override
            public void onReceiveRefreshedAd(AdView adView) {
                Log.d("AdListener", "onReceiveRefreshedAd: " + adView.toString());
                super.onReceiveRefreshedAd(adView);
            }
        });
        adView.requestFreshAd();
    }
}
