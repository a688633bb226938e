/*
 * Base class for the SDK tests. Before each test it clears FYAdSDK's public static fields and two
 * platform fields on sdk, then builds a fresh Activity. It gives subclasses start, idle and
 * reports.
 */
package com.synodex.sdk.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** An app's Activity with a listener that records each callback as "onX[args]". */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {

    final List<String> events = new ArrayList<>();
    final FYAdSDK sdk = FYAdSDK.getInstance();
    /**
     * Every AdListener method, whatever its name, appends its name and Arrays.deepToString of its
     * arguments, for example onClose[INTERSTITIAL, ADMOB_INTERSTITIAL]. The ternary only lets add
     * run inside the lambda; the handler returns null either way.
     */
    final FYAdSDK.AdListener listener = (FYAdSDK.AdListener) Proxy.newProxyInstance(
            FYAdSDK.AdListener.class.getClassLoader(), new Class<?>[]{FYAdSDK.AdListener.class},
            (proxy, method, args) -> events.add(method.getName() + Arrays.deepToString(args)) ? null : null);
    Activity activity;

    @Before
    public void newApp() throws IllegalAccessException {
        // getFields yields public fields only, inherited ones included. Each static one is set to
        // null so ids from one test cannot reach the next.
        for (Field field : FYAdSDK.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                field.set(null, null);
            }
        }
        // These two are reset separately, to 0 rather than null.
        sdk.currentBannerPlatform = 0;
        sdk.rewardPlatform = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    void start() {
        sdk.init(activity, "app-1", true, listener);
        idle();
    }

    void idle() {
        // Runs the tasks queued on the main looper, such as runOnUiThread posts, so callbacks have
        // arrived before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The counter lines AdReporter wrote. */
    static List<String> reports() {
        return ShadowLog.getLogsForTag("AdEvent").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
