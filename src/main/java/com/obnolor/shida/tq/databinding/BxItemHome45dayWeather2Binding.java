/*
 * Binds the views of layout bx_item_home_45day_weather2, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate methods inflate the layout without attaching it, attach it only
 * when asked, and then call bind. bind resolves twelve children by id in a fixed order, breaks out
 * at the first missing one and throws a NullPointerException naming that id. Otherwise it passes
 * every view to the constructor, so the object exists only when the whole layout was found.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxItemHome45dayWeather2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object in root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final LinearLayout layoutItemDetail;

  /**
   * Holds the child whose id is middle. The field name and the id differ here, so searching for
   * the field name will not find the id.
   */
  @NonNull
  public final View middleView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView textRightContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout vLeft;

  @NonNull
  public final RelativeLayout vRight;

  /**
   * The parameter order differs from the field order: root is the third argument, right after
   * bottomView. bind passes arguments by position, so reordering these parameters without changing
   * that call would put views in the wrong fields.
   */
  public BxItemHome45dayWeather2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout root,
      @NonNull ImageView iconSignVideoAd, @NonNull LinearLayout layoutItemDetail,
      @NonNull View middleView, @NonNull TextView textLeftContent,
      @NonNull TextView textLeftTitle, @NonNull TextView textRightContent,
      @NonNull TextView textRightTitle, @NonNull TextView textSignContent, @NonNull TextView title,
      @NonNull RelativeLayout vLeft, @NonNull RelativeLayout vRight) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemDetail = layoutItemDetail;
    this.middleView = middleView;
    this.root = root;
    this.textLeftContent = textLeftContent;
    this.textLeftTitle = textLeftTitle;
    this.textRightContent = textRightContent;
    this.textRightTitle = textRightTitle;
    this.textSignContent = textSignContent;
    this.title = title;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. The attach happens below, and that step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bx_item_home_45day_weather2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemHome45dayWeather2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast runs after only the first lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException unless bottom_view is already missing, in which case the
      // NullPointerException comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.icon_sign_video_ad;
      // Each lookup searches only below rootView. If a view of another class carries this id, the
      // assignment throws ClassCastException rather than taking the break.
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      LinearLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.middle;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.text_left_content;
      TextView textLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (textLeftContent == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.text_right_content;
      TextView textRightContent = ViewBindings.findChildViewById(rootView, id);
      if (textRightContent == null) {
        break missingId;
      }

      id = R.id.text_right_title;
      TextView textRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRightTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_content;
      TextView textSignContent = ViewBindings.findChildViewById(rootView, id);
      if (textSignContent == null) {
        break missingId;
      }

      // title is the last id but two, so the message names it only after middle and the four text
      // and sign views are all present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_left;
      RelativeLayout vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      RelativeLayout vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new BxItemHome45dayWeather2Binding((ConstraintLayout) rootView, bottomView, root,
          iconSignVideoAd, layoutItemDetail, middleView, textLeftContent, textLeftTitle,
          textRightContent, textRightTitle, textSignContent, title, vLeft, vRight);
    }
    // id still holds the failing lookup. For example, if v_right is absent, the eleven lookups
    // before it pass and the message ends in id/v_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
