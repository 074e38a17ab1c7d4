/*
 * Binds the bx_activity_feedback_helper_center layout: a RelativeLayout root holding a
 * RecyclerView and a CommonTitleLayout. inflate builds the tree and passes it to bind, which looks
 * up both children by id and throws if either is absent. Because of that check, any instance that
 * bind returns has both fields non-null.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.title.CommonTitleLayout;

public final class BxActivityFeedbackHelperCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView helperCenterRecyclerview;

  @NonNull
  public final CommonTitleLayout helperCenterTitle;

  public BxActivityFeedbackHelperCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView helperCenterRecyclerview, @NonNull CommonTitleLayout helperCenterTitle) {
    this.rootView = rootView;
    this.helperCenterRecyclerview = helperCenterRecyclerview;
    this.helperCenterTitle = helperCenterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root by hand; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bx_activity_feedback_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityFeedbackHelperCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks the recycler view first and the title second; the first id whose lookup returns null
    // is the one reported.
    missingId: {
      id = R.id.helper_center_recyclerview;
      RecyclerView helperCenterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (helperCenterRecyclerview == null) {
        break missingId;
      }

      id = R.id.helper_center_title;
      CommonTitleLayout helperCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (helperCenterTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BxActivityFeedbackHelperCenterBinding((RelativeLayout) rootView,
          helperCenterRecyclerview, helperCenterTitle);
    }
    // Example: with the title missing, id still holds R.id.helper_center_title, so the message
    // names helper_center_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
