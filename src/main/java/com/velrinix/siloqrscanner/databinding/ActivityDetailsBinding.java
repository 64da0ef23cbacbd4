/*
 * Holds typed references to the views of the activity_details layout, so DetailsActivity can reach
 * them without its own lookups. inflate builds the layout and hands the root to bind. bind looks
 * up each required view by ID and only then calls the private constructor, so a built instance has
 * every field set. If the layout lacks any of the IDs, bind throws instead of returning a partial
 * object.
 */
package com.velrinix.siloqrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinix.siloqrscanner.R;
import com.velrinix.siloqrscanner.customclass.MyTextView;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the view that bind casts to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton Google;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout llActionlayout;

  @NonNull
  public final LinearLayout llMainUI;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ImageView send;

  @NonNull
  public final MyTextView txtCallAction;

  @NonNull
  public final MyTextView txtScanResult;

  @NonNull
  public final MyTextView txtScanType;

  @NonNull
  public final MyTextView txtScanTypeContent;

  @NonNull
  public final MyTextView txtcopyContent;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton Google,
      @NonNull ImageView imgback, @NonNull LinearLayout llActionlayout,
      @NonNull LinearLayout llMainUI, @NonNull LinearLayout llToolbar, @NonNull ImageView send,
      @NonNull MyTextView txtCallAction, @NonNull MyTextView txtScanResult,
      @NonNull MyTextView txtScanType, @NonNull MyTextView txtScanTypeContent,
      @NonNull MyTextView txtcopyContent) {
    this.rootView = rootView;
    this.Google = Google;
    this.imgback = imgback;
    this.llActionlayout = llActionlayout;
    this.llMainUI = llMainUI;
    this.llToolbar = llToolbar;
    this.send = send;
    this.txtCallAction = txtCallAction;
    this.txtScanResult = txtScanResult;
    this.txtScanType = txtScanType;
    this.txtScanTypeContent = txtScanTypeContent;
    this.txtcopyContent = txtcopyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // DetailsActivity passes the result to setContentView, which attaches the root itself, so no
    // parent is needed here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so root is the layout's own
    // root view and never parent. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first view that was not found. Views are checked in field order, Google first and
    // txtcopyContent last.
    missingId: {
      id = R.id.Google;
      ImageButton Google = rootView.findViewById(id);
      if (Google == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.ll_actionlayout;
      LinearLayout llActionlayout = rootView.findViewById(id);
      if (llActionlayout == null) {
        break missingId;
      }

      id = R.id.ll_mainUI;
      LinearLayout llMainUI = rootView.findViewById(id);
      if (llMainUI == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.txtCallAction;
      MyTextView txtCallAction = rootView.findViewById(id);
      if (txtCallAction == null) {
        break missingId;
      }

      id = R.id.txtScanResult;
      MyTextView txtScanResult = rootView.findViewById(id);
      if (txtScanResult == null) {
        break missingId;
      }

      id = R.id.txtScanType;
      MyTextView txtScanType = rootView.findViewById(id);
      if (txtScanType == null) {
        break missingId;
      }

      id = R.id.txtScanTypeContent;
      MyTextView txtScanTypeContent = rootView.findViewById(id);
      if (txtScanTypeContent == null) {
        break missingId;
      }

      id = R.id.txtcopyContent;
      MyTextView txtcopyContent = rootView.findViewById(id);
      if (txtcopyContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityDetailsBinding((RelativeLayout) rootView, Google, imgback, llActionlayout,
          llMainUI, llToolbar, send, txtCallAction, txtScanResult, txtScanType, txtScanTypeContent,
          txtcopyContent);
    }
    // getResourceName gives the full name, e.g. a missing imgback is reported as
    // "com.velrinix.siloqrscanner:id/imgback".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
