/*
 * Binds a small layout, made of a LinearLayout root and two text views, to typed fields in place
 * of manual lookups. Both inflate overloads load the layout and pass its root to bind, which
 * builds the binding only when both text views are found.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxStepFindTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flStepFindTitleRoot;

  /**
   * Bound as a TextView, so the layout must use TextView or a subclass under this ID.
   */
  @NonNull
  public final TextView ivStepFindBack;

  @NonNull
  public final TextView tvStepFindTitle;

  private BxStepFindTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flStepFindTitleRoot, @NonNull TextView ivStepFindBack,
      @NonNull TextView tvStepFindTitle) {
    this.rootView = rootView;
    this.flStepFindTitleRoot = flStepFindTitleRoot;
    this.ivStepFindBack = ivStepFindBack;
    this.tvStepFindTitle = tvStepFindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it. The
    // inflater itself uses parent only for layout params.
    View root = inflater.inflate(R.layout.bx_step_find_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxStepFindTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so that one error is thrown below.
    int id;
    missingId: {
      // The root doubles as this field, so flStepFindTitleRoot and rootView are the same object.
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException and no child is searched.
      LinearLayout flStepFindTitleRoot = (LinearLayout) rootView;

      TextView ivStepFindBack = ViewBindings.findChildViewById(rootView, R.id.iv_step_find_back);
      if (ivStepFindBack == null) {
        id = R.id.iv_step_find_back;
        break missingId;
      }

      TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, R.id.tv_step_find_title);
      if (tvStepFindTitle == null) {
        id = R.id.tv_step_find_title;
        break missingId;
      }

      return new BxStepFindTitleLayoutBinding((LinearLayout) rootView, flStepFindTitleRoot,
          ivStepFindBack, tvStepFindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
