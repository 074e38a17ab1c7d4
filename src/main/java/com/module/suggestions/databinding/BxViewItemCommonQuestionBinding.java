/*
 * Binds the bx_view_item_common_question layout, whose RelativeLayout root doubles as the question
 * layout, holding an icon, a divider view and a title. inflate builds the tree and calls bind.
 * bind resolves the three children by id and throws on the first one missing.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxViewItemCommonQuestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView commonQuestionIcon;

  @NonNull
  public final View commonQuestionLine;

  /**
   * Same object as rootView, taken from the root cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout commonQuestionLayout;

  @NonNull
  public final TextView commonQuestionTitle;

  public BxViewItemCommonQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonQuestionIcon, @NonNull View commonQuestionLine,
      @NonNull RelativeLayout commonQuestionLayout, @NonNull TextView commonQuestionTitle) {
    this.rootView = rootView;
    this.commonQuestionIcon = commonQuestionIcon;
    this.commonQuestionLine = commonQuestionLine;
    this.commonQuestionLayout = commonQuestionLayout;
    this.commonQuestionTitle = commonQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent by hand; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.bx_view_item_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewItemCommonQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run icon, line, title; id names the first of these that returns null.
    missingId: {
      id = R.id.common_question_icon;
      ImageView commonQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionIcon == null) {
        break missingId;
      }

      id = R.id.common_question_line;
      View commonQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionLine == null) {
        break missingId;
      }

      // This cast runs only after the icon and line are found. If the root is not a RelativeLayout
      // and the icon is missing, the caller gets the missing-id exception instead of a
      // ClassCastException.
      RelativeLayout commonQuestionLayout = (RelativeLayout) rootView;

      id = R.id.common_question_title;
      TextView commonQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionTitle == null) {
        break missingId;
      }

      return new BxViewItemCommonQuestionBinding((RelativeLayout) rootView, commonQuestionIcon,
          commonQuestionLine, commonQuestionLayout, commonQuestionTitle);
    }
    // Example: with common_question_line absent, the icon lookup passes, id holds
    // R.id.common_question_line at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
