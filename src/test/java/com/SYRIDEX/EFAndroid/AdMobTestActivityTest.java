/*
 * Robolectric tests of AdMobTestActivity. They launch the activity and check that it stacks a
 * hidden banner over the game view and makes one request. They then drive EnableAds and DisableAds
 * the way the game would, from other threads, and check that repeated calls are harmless. Finally
 * they check that GetLocale turns device locale qualifiers into the game's language codes.
 */
package com.SYRIDEX.EFAndroid;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobTestActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with a freshly
     * launched activity and its own banner.
     */
    private final AdMobTestActivity activity = Robolectric.setupActivity(AdMobTestActivity.class);
    private final View adView = GameExample.adView(activity);

    @Test
    public void launchLaysHiddenAdOverGameAndRequestsOne() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exact class equality means child 0 must be the plain View the Unity stub installs, not
        // any subclass of it.
        assertEquals(View.class, content.getChildAt(0).getClass());
        assertEquals(View.INVISIBLE, adView.getVisibility());
        // The stub AdView answers every request at once with onFailedToReceiveAd, so a single
        // AdListener log entry after launch stands for one request.
        assertEquals(1, ShadowLog.getLogsForTag("AdListener").size());
    }

    @Test
    public void enableShowsOnceAndDisableHides() throws Exception {
        GameExample.call(activity, "EnableAds");
        GameExample.call(activity, "EnableAds");
        assertEquals(View.VISIBLE, adView.getVisibility());
        // Two entries are expected: the one from launch plus one from the first EnableAds, so the
        // second EnableAds must not request again.
        assertEquals(2, ShadowLog.getLogsForTag("AdListener").size());
        GameExample.call(activity, "DisableAds");
        GameExample.call(activity, "DisableAds");
        assertEquals(View.INVISIBLE, adView.getVisibility());
    }

    @Test
    public void getLocaleMapsDeviceLocaleToGameLanguage() {
        // Each pair is a qualifier and the expected result. A bare "ko" with no region gives "en",
        // unlike "ko-rKR", and "pt-rBR" also falls back to "en".
        String[][] cases = {{"ko-rKR", "ko"}, {"zh-rTW", "zh-Hans"}, {"ko", "en"}, {"pt-rBR", "en"}};
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers(c[0]);
            // Qualifiers apply only to activities launched afterwards, hence a new activity per
            // case, and c[0] as the message names the failing case.
            assertEquals(c[0], c[1], Robolectric.setupActivity(AdMobTestActivity.class).GetLocale());
        }
    }
}
