/*
 * Subclasses AppCompatTextView with only the two-argument constructor, the one layout inflation
 * calls, and adds no behavior of its own.
 */
package com.velrinix.siloqrscanner.customclass;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used by the layouts in place of TextView.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
