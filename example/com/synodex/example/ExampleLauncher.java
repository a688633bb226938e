/*
 * Starts ExampleActivity under Robolectric, the Android host here, and lets its main thread run
 * until every ad has answered: `mvn -q test -Dtest=ExampleLauncher`.
 */
package com.synodex.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    @Test
    public void start() {
        Robolectric.buildActivity(ExampleActivity.class).setup();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
