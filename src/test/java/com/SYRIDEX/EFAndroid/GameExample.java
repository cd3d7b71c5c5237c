/*
 * Helpers shared with the tests, plus a runnable example driven by system properties. call invokes
 * a public no-argument method by reflection on a new thread and blocks on its result. It then
 * drains the main looper so that main-thread work the method queued has run before any view is
 * inspected. adView digs the banner out of the content layout, and run prints each call's result
 * alongside whether the banner is on screen.
 */
package com.SYRIDEX.EFAndroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The start: does the game's part, calling the activity by name, each call from a thread of its own.
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    static Object call(AdMobTestActivity activity, String name) throws Exception {
        FutureTask<Object> call = new FutureTask<>(() -> activity.getClass().getMethod(name).invoke(activity));
        new Thread(call).start();
        // get blocks until the method returns, and any exception it throws comes back wrapped in
        // an ExecutionException.
        Object result = call.get();
        // Without idling, runnables queued on the main looper would stay pending, and visibility
        // checks would see the old state.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    static View adView(AdMobTestActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This relies on the banner being the first child of a ViewGroup placed second under
        // content, after the game view.
        return ((ViewGroup) content.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // With no -Dqualifiers given, the activity launches as en-rUS.
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "en-rUS"));
        AdMobTestActivity activity = Robolectric.setupActivity(AdMobTestActivity.class);
        for (String name : System.getProperty("calls", "GetLocale,EnableAds,DisableAds").split(",")) {
            // isShown also requires every ancestor to be visible, unlike the getVisibility checks
            // in the tests.
            System.out.println(name + ": " + call(activity, name) + ", ad shown: " + adView(activity).isShown());
        }
    }
}
