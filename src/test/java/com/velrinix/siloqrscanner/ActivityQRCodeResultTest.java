/*
 * Starts ActivityQRCode_Result with a "result" extra and checks that resultTextView shows that
 * string unchanged. setup() runs create, start and resume, so the text must already be set once
 * the screen is resumed.
 */
package com.velrinix.siloqrscanner;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the result screen shows the result it is given. */
@RunWith(RobolectricTestRunner.class)
public class ActivityQRCodeResultTest {

    @Test
    public void showsTheResultItIsGiven() {
        Intent intent = new Intent().putExtra("result", "hello");
        ActivityQRCode_Result screen = Robolectric.buildActivity(ActivityQRCode_Result.class, intent).setup().get();
        assertEquals("hello", ((TextView) screen.findViewById(R.id.resultTextView)).getText().toString());
    }
}
