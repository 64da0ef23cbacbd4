/*
 * Subclasses AppCompatButton with only the two-argument constructor, the one layout inflation
 * calls, and adds no behavior of its own.
 */
package com.velrinix.siloqrscanner.customclass;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, used by the layouts in place of Button.
 */
public class MyFontButton extends AppCompatButton {

    public MyFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
