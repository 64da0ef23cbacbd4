package com.velrinix.siloqrscanner;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.velrinix.siloqrscanner.databinding.ActivityQRCodeResultBinding;

/**
 * Screen for a scanned result, built on ActivityQRCodeResultBinding. The "result" extra is shown
 * in resultTextView; the button, dialog and ID fields are not assigned in onCreate.
 */
public class ActivityQRCode_Result extends AppCompatActivity {
    Context context = this;

    /*variable for binding*/
    private ActivityQRCodeResultBinding binding;
    private View view;

    private String USERID = "0";
    private String Product_id = "0";
    private Button PlaceOrder;
    private Button continueToAddCart;

    private Button Cancel;
    Dialog dialogPay;
    Dialog dialogShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, because its root view is what gets
        // shown.
        binding = ActivityQRCodeResultBinding.inflate(getLayoutInflater());
        view = binding.getRoot();
        setContentView(view);
        // Get the result string from the intent
        String result = getIntent().getStringExtra("result");
        binding.resultTextView.setText(result);
    }

}
