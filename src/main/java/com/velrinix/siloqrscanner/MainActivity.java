/*
 * Runs the scanning screen: onCreate inflates the generated binding and registers this activity as
 * the decoder's read listener and as the click listener of both buttons. The camera runs only
 * between onResume and onPause, and each decoded text travels on to DetailsActivity in an intent.
 */
package com.velrinix.siloqrscanner;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.velrinix.siloqrscanner.databinding.ActivityMainBinding;

/**
 * The scanner: shows the camera while resumed, and opens DetailsActivity with each decoded code
 * under the "result" extra. Its back and close controls close it.
 */
public class MainActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener, View.OnClickListener {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.qrdecoderview.setOnQRCodeReadListener(this);
        binding.back.setOnClickListener(this);
        binding.close.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.qrdecoderview.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startCamera in onResume, so the camera stops whenever another screen covers
        // this one, such as the DetailsActivity it opens.
        binding.qrdecoderview.stopCamera();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // Nothing here filters repeated reads, so every call starts another DetailsActivity.
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("result", text);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        finish(); // back and close both close the scanner
    }
}
