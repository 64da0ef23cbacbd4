/*
 * Builds each activity to the resumed state with a plain intent and checks that one view id from
 * its layout is found. A layout that fails to inflate, or the wrong setContentView, fails here,
 * and the class name is the assertion message.
 */
package com.velrinix.siloqrscanner;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each of the four screens opens with its real layout. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void opensWith(Class<? extends Activity> screen, int viewId) {
        assertNotNull(screen.getSimpleName(), Robolectric.buildActivity(screen).setup().get().findViewById(viewId));
    }

    @Test
    public void eachScreenOpensWithItsLayout() {
        opensWith(SplashScreen.class, R.id.splashscreen);
        opensWith(MainActivity.class, R.id.qrdecoderview);
        opensWith(DetailsActivity.class, R.id.txtScanTypeContent);
        opensWith(ActivityQRCode_Result.class, R.id.resultTextView);
    }
}
