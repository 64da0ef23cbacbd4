/*
 * Starts SplashScreen with no permissions or with some granted, then advances the main looper to
 * just before, and then exactly to, three seconds after the start. It checks whether the splash
 * asked for the four permissions or opened the scanner. The answer tests then call
 * onRequestPermissionsResult directly with chosen results and check the toast and what follows.
 */
package com.velrinix.siloqrscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 1 and 2: the start and the answer to the permission request. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * assertArrayEquals compares by position, so the request must list these four in this order.
     */
    private static final String[] FOUR = {Manifest.permission.CAMERA, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS};

    private SplashScreen startAndWaitThreeSeconds() {
        long start = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Measures from before the build, so setup time counts toward the wait. Nothing may be
        // asked at 2999 ms and the request must exist at 3000 ms, which pins the delay to exactly
        // three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return splash;
    }

    @Test
    public void startAsksForTheFourPermissionsAfterThreeSeconds() {
        PermissionsRequest request = shadowOf(startAndWaitThreeSeconds()).getLastRequestedPermission();
        // 111 is the request code that the answer tests pass back.
        assertEquals(111, request.requestCode);
        assertArrayEquals(FOUR, request.requestedPermissions);
    }

    @Test
    public void startAsksWhenTheCameraIsDeniedThoughAnotherIsGranted() {
        // With only SEND_SMS granted, the splash still asks for all four, since the camera is
        // still denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        assertArrayEquals(FOUR, shadowOf(startAndWaitThreeSeconds()).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void startOpensScannerWithoutAskingWhenAllAreGranted() {
        // With all four granted, it opens MainActivity after the wait without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FOUR);
        SplashScreen splash = startAndWaitThreeSeconds();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantingTheCameraOpensScanner() {
        SplashScreen splash = startAndWaitThreeSeconds();
        // The results line up with FOUR, so only the camera is granted here; that alone is enough
        // to open the scanner.
        splash.onRequestPermissionsResult(111, FOUR, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingTheCameraClosesSplash() {
        SplashScreen splash = startAndWaitThreeSeconds();
        // Denying the camera closes the splash even with the other three granted.
        splash.onRequestPermissionsResult(111, FOUR, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // the permission request is the only screen it started
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
