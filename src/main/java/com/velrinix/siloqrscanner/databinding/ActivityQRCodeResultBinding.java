/*
 * Gives ActivityQRCode_Result typed fields for the seven views of the activity_q_r_code__result
 * layout, whose root is a LinearLayout. inflate creates the layout, and bind looks up the buttons,
 * texts, back image and top bar by ID. The object is built only when all are found, so none of the
 * public fields is ever null. ActivityQRCode_Result sets only resultTextView, yet the other views
 * are still required here, so removing any of them from the layout makes bind throw.
 */
package com.velrinix.siloqrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinix.siloqrscanner.R;
import com.velrinix.siloqrscanner.customclass.MyFontButton;
import com.velrinix.siloqrscanner.customclass.MyTextView;

public final class ActivityQRCodeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton AddTocartBtn;

  @NonNull
  public final MyTextView MsgText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MyFontButton cancelBtn;

  @NonNull
  public final MyFontButton placeOrderBtn;

  @NonNull
  public final MyTextView resultTextView;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Reached only from bind, after all seven lookups succeed.
   */
  private ActivityQRCodeResultBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton AddTocartBtn, @NonNull MyTextView MsgText, @NonNull ImageView back,
      @NonNull MyFontButton cancelBtn, @NonNull MyFontButton placeOrderBtn,
      @NonNull MyTextView resultTextView, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.AddTocartBtn = AddTocartBtn;
    this.MsgText = MsgText;
    this.back = back;
    this.cancelBtn = cancelBtn;
    this.placeOrderBtn = placeOrderBtn;
    this.resultTextView = resultTextView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to parent when asked, so the binding's root is the
    // inflated LinearLayout. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_q_r_code__result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup the break jumps past the return to the throw, and id still holds
    // that view's ID, so the error names it. AddTocartBtn is checked first and topBar last.
    missingId: {
      id = R.id.AddTocartBtn;
      MyFontButton AddTocartBtn = rootView.findViewById(id);
      if (AddTocartBtn == null) {
        break missingId;
      }

      id = R.id.MsgText;
      MyTextView MsgText = rootView.findViewById(id);
      if (MsgText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MyFontButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.placeOrderBtn;
      MyFontButton placeOrderBtn = rootView.findViewById(id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      MyTextView resultTextView = rootView.findViewById(id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the layout's root type; bind given any other root view
      // throws ClassCastException.
      return new ActivityQRCodeResultBinding((LinearLayout) rootView, AddTocartBtn, MsgText, back,
          cancelBtn, placeOrderBtn, resultTextView, topBar);
    }
    // For example, a layout without cancelBtn fails with "Missing required view with ID:
    // com.velrinix.siloqrscanner:id/cancelBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
