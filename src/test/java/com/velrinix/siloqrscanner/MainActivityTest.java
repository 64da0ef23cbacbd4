/*
 * Drives the scanner with a picture file. cameraSees renders a 200-pixel PNG and points the
 * camera.image property at it. scan() builds MainActivity to the resumed state and drains the main
 * looper, so the frame read that startCamera posted runs. The tests then check the intent that
 * read started. The @After method clears the property, so one test's picture never reaches the
 * next.
 */
package com.velrinix.siloqrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Job 3: the scanner reads the camera's picture and opens DetailsActivity with its text. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Writes the camera's picture: a QR code of text made by ZXing's encoder, or a blank page. */
    private static void cameraSees(String text) throws Exception {
        // A new BitMatrix(200) has no bit set, so null gives an all-white picture with no code in
        // it.
        BitMatrix matrix = text == null ? new BitMatrix(200) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("camera.image", file.getPath());
    }

    private static MainActivity scan() {
        MainActivity scanner = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without idle, the posted frame read has not run yet and no intent has started.
        shadowOf(Looper.getMainLooper()).idle();
        return scanner;
    }

    @After
    public void noCamera() {
        System.clearProperty("camera.image");
    }

    @Test
    public void scannedCodeOpensDetailsWithItsText() throws Exception {
        cameraSees("tel:12345");
        Intent next = shadowOf(scan()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tel:12345", next.getStringExtra("result"));
    }

    @Test
    public void noCodeInSightOpensNothing() throws Exception {
        // Runs first with no property set, where the read returns before decoding, then with a
        // blank picture, where decoding fails; neither may start anything.
        assertNull(shadowOf(scan()).getNextStartedActivity());
        cameraSees(null);
        assertNull(shadowOf(scan()).getNextStartedActivity());
    }

    @Test
    public void backAndCloseCloseScanner() {
        MainActivity scanner = scan();
        scanner.findViewById(R.id.back).performClick();
        assertTrue(scanner.isFinishing());
        // A fresh scanner is needed for the second button, since the first is already finishing.
        scanner = scan();
        scanner.findViewById(R.id.close).performClick();
        assertTrue(scanner.isFinishing());
    }
}
