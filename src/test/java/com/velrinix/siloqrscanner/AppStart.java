/*
 * Follows the app from its launch intent, one screen at a time. Each intent aimed at this package
 * is resolved to its Activity class, built to the resumed state, given three seconds of
 * main-looper time, printed, and answered if it asked for permissions. The next intent is whatever
 * that screen started. The walk ends when a screen starts nothing or when an intent leaves the
 * package, in which case its action, data, type and extras are printed instead.
 */
package com.velrinix.siloqrscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * Not a test: the host's part in starting the app here, where Robolectric is its host. It starts the
 * launcher activity that the manifest names, lets the splash time pass, grants a permission request
 * as a user would, and prints what each screen shows and what the app hands to another app. The
 * camera's picture is the file named by -Dcamera.image (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = packages.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // A null launch intent, as when no launcher activity exists, prints nothing; otherwise the
        // loop stops once getNextStartedActivity returns null.
        while (intent != null) {
            // An implicit intent, such as a dial or view intent, has no component and counts as
            // leaving the app.
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(BuildConfig.APPLICATION_ID)) {
                System.out.println("Handed to another app: action=" + intent.getAction() + " data=" + intent.getData()
                        + " type=" + intent.getType() + " extras=" + extras(intent.getExtras()));
                return;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity, which
            // ends the run.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Runs main-looper messages that fall due within three seconds, such as a delayed
            // start; anything posted for later never runs here, so that screen's next start is
            // missed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                System.out.println("Asks for permissions (request " + request.requestCode + "): "
                        + Arrays.toString(request.requestedPermissions));
                // getNextStartedActivity pops the queue, so this drops the permission request's
                // own intent; left in place, it would be taken as the screen's next start.
                shadowOf(activity).getNextStartedActivity(); // the system's permission screen
                // Granting in the shadow application first makes later permission checks pass; the
                // callback then gets PERMISSION_GRANTED for every requested entry.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            if (ShadowToast.shownToastCount() > 0) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Clearing the toasts keeps one screen's toast from being printed again under the next
            // screen.
            ShadowToast.reset();
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE hides its whole subtree, and an empty
     * TextView prints nothing; Buttons count, since they are TextViews.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Formats the extras as {key=value, ...}. The separator is added only once the builder holds
     * more than "{", so a single extra gives {sms_body=Hi}.
     */
    private static String extras(Bundle extras) {
        if (extras == null) {
            return "{}";
        }
        StringBuilder text = new StringBuilder("{");
        for (String key : extras.keySet()) {
            text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(extras.get(key));
        }
        return text.append('}').toString();
    }
}
