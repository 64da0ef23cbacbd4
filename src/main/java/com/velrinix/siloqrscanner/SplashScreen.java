/*
 * Shows a splash layout for three seconds, then checks that the app holds camera, contacts-write,
 * phone-call and SMS permissions before opening MainActivity. The delayed task in onCreate either
 * opens MainActivity at once or asks for the permissions with request code 111.
 * onRequestPermissionsResult picks up the answer for that code and either opens MainActivity or
 * closes the screen. Every path ends with this activity finishing itself, so it does not stay on
 * the back stack.
 */
package com.velrinix.siloqrscanner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velrinix.siloqrscanner.databinding.ActivitySplashScreenBinding;

public class SplashScreen extends AppCompatActivity {
    Context context = this;
    /*Binding View*/
    private ActivitySplashScreenBinding binding;
    private View view;

    /**
     * The delay in milliseconds before the permission check runs, so the splash image stays up for
     * three seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        view = binding.getRoot();
        setContentView(view);

        // The Handler uses the looper of the thread running onCreate, the main thread, so run()
        // executes where starting activities and requesting permissions are allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The request is made when any of the four permissions is denied. Only when all are
                // granted does MainActivity open without asking.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_DENIED) {
                    // The order of this array matters, because onRequestPermissionsResult reads
                    // only grantResults[0], which is the CAMERA answer.
                    ActivityCompat.requestPermissions(SplashScreen.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_CONTACTS, Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}, 111);
                } else {
                    Intent mainIntent = new Intent(SplashScreen.this, MainActivity.class);
                    SplashScreen.this.startActivity(mainIntent);
                    finish();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 111) {
            // Only the first result, CAMERA, decides here; e.g. camera granted with SMS denied
            // still opens MainActivity. An empty array, as when the request is interrupted, falls
            // to the denied branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
