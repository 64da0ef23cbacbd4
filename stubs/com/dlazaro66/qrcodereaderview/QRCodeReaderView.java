/*
 * Stand-in for the QRCodeReaderView camera library, which no registry here serves. There is no
 * camera on this host: the camera's picture is the image file named by the system property
 * "camera.image". startCamera() reads it, decodes it with ZXing's QR reader and hands the text and
 * its points to the listener, as a camera frame would. No picture, or no QR code in it, reads
 * nothing, like a camera that sees no code.
 */
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QRCodeReaderView extends View {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable readFrame = this::readFrame;
    private OnQRCodeReadListener listener;

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    /** The frame arrives after this call, on the main thread, as from a real camera. */
    public void startCamera() {
        // Posts a single read, so the listener gets at most one code per startCamera call. The
        // library instead decodes preview frames continuously and can call onQRCodeRead again for
        // every frame that shows a code.
        handler.post(readFrame);
    }

    public void stopCamera() {
        handler.removeCallbacks(readFrame);
    }

    private void readFrame() {
        String path = System.getProperty("camera.image");
        Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
        if (frame == null || listener == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (ReaderException e) {
            return;
        }
        ResultPoint[] found = result.getResultPoints();
        PointF[] points = new PointF[found.length];
        for (int i = 0; i < found.length; i++) {
            points[i] = new PointF(found[i].getX(), found[i].getY());
        }
        listener.onQRCodeRead(result.getText(), points);
    }
}
