/*
 * Holds typed references to the views of the bx_item_home_24hour_new layout, which include a
 * BxMarqueeTextView, a RecyclerView, and several text, image and RelativeLayout children. The
 * inflate overloads create the layout and pass its root to bind. Bind looks up eleven required
 * children by ID in a fixed order and stops at the first missing one with an exception naming that
 * ID. The root RelativeLayout is kept in both rootView and rootLayout.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.marquee.BxMarqueeTextView;

/**
 * 24小时
 */
public final class BxItemHome24hourNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFocusIcon;

  @NonNull
  public final RelativeLayout rlytFocusView;

  @NonNull
  public final RelativeLayout rlytFocusView1;

  /**
   * Same object as rootView; bind sets it from the root instead of by ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout tvHour24MoreRlyt;

  @NonNull
  public final TextView tvHour24Voice;

  @NonNull
  public final RelativeLayout tvHour24VoiceRlyt;

  @NonNull
  public final ImageView tvHour24VoiceTips;

  @NonNull
  public final TextView tvHours24More;

  @NonNull
  public final ImageView tvHours24MoreTips;

  /**
   * The only list in this layout. This binding finds it but sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView tvHours24Recyclerview;

  /**
   * Looked up last, so it is reported missing only if every other child was found.
   */
  @NonNull
  public final BxMarqueeTextView tvFocusContent;

  /**
   * Stores the arguments unchecked; bind passes the root for both rootView and rootLayout.
   */
  public BxItemHome24hourNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFocusIcon,
      @NonNull RelativeLayout rlytFocusView, @NonNull RelativeLayout rlytFocusView1,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout tvHour24MoreRlyt,
      @NonNull TextView tvHour24Voice, @NonNull RelativeLayout tvHour24VoiceRlyt,
      @NonNull ImageView tvHour24VoiceTips, @NonNull TextView tvHours24More,
      @NonNull ImageView tvHours24MoreTips, @NonNull RecyclerView tvHours24Recyclerview,
      @NonNull BxMarqueeTextView tvFocusContent) {
    this.rootView = rootView;
    this.ivFocusIcon = ivFocusIcon;
    this.rlytFocusView = rlytFocusView;
    this.rlytFocusView1 = rlytFocusView1;
    this.rootLayout = rootLayout;
    this.tvHour24MoreRlyt = tvHour24MoreRlyt;
    this.tvHour24Voice = tvHour24Voice;
    this.tvHour24VoiceRlyt = tvHour24VoiceRlyt;
    this.tvHour24VoiceTips = tvHour24VoiceTips;
    this.tvHours24More = tvHours24More;
    this.tvHours24MoreTips = tvHours24MoreTips;
    this.tvHours24Recyclerview = tvHours24Recyclerview;
    this.tvFocusContent = tvFocusContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns this layout's root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.bx_item_home_24hour_new, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemHome24hourNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw after this block; id then holds the ID of the view not
    // found.
    missingId: {
      id = R.id.iv_focus_icon;
      ImageView ivFocusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusIcon == null) {
        break missingId;
      }

      id = R.id.rlyt_focus_view;
      RelativeLayout rlytFocusView = ViewBindings.findChildViewById(rootView, id);
      if (rlytFocusView == null) {
        break missingId;
      }

      id = R.id.rlyt_focus_view1;
      RelativeLayout rlytFocusView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlytFocusView1 == null) {
        break missingId;
      }

      // The cast sits mid-way: a root of another type throws ClassCastException only after the
      // first three lookups succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_24hour_more_rlyt;
      RelativeLayout tvHour24MoreRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tvHour24MoreRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice;
      TextView tvHour24Voice = ViewBindings.findChildViewById(rootView, id);
      if (tvHour24Voice == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_rlyt;
      RelativeLayout tvHour24VoiceRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tvHour24VoiceRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_tips;
      ImageView tvHour24VoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHour24VoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tvHours24More = ViewBindings.findChildViewById(rootView, id);
      if (tvHours24More == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more_tips;
      ImageView tvHours24MoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHours24MoreTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_recyclerview;
      RecyclerView tvHours24Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvHours24Recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_focus_content;
      BxMarqueeTextView tvFocusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is cast again for the
      // rootView argument.
      return new BxItemHome24hourNewBinding((RelativeLayout) rootView, ivFocusIcon, rlytFocusView,
          rlytFocusView1, rootLayout, tvHour24MoreRlyt, tvHour24Voice, tvHour24VoiceRlyt,
          tvHour24VoiceTips, tvHours24More, tvHours24MoreTips, tvHours24Recyclerview,
          tvFocusContent);
    }
    // For example, a missing tv_24hours_recyclerview leaves id at that ID, and the message shows
    // its resource name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
