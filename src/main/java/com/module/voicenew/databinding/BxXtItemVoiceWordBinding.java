/*
 * Wraps the inflated bx_xt_item_voice_word layout and keeps typed references to its root and two
 * children. inflate builds the view tree and passes it to bind. bind looks up each required child
 * by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.module.voicenew.widget.BxStrokeTextView;

public final class BxXtItemVoiceWordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself to fill both fields.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout wordAd;

  @NonNull
  public final BxStrokeTextView wordTv;

  public BxXtItemVoiceWordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FrameLayout wordAd,
      @NonNull BxStrokeTextView wordTv) {
    this.rootView = rootView;
    this.container = container;
    this.wordAd = wordAd;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxXtItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxXtItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent takes layout params from it, and passing false leaves the attaching
    // to the next step.
    View root = inflater.inflate(R.layout.bx_xt_item_voice_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxXtItemVoiceWordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out of this block lets the message below
    // name the missing view.
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.word_ad;
      FrameLayout wordAd = ViewBindings.findChildViewById(rootView, id);
      if (wordAd == null) {
        break missingId;
      }

      id = R.id.word_tv;
      BxStrokeTextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      return new BxXtItemVoiceWordBinding((RelativeLayout) rootView, container, wordAd, wordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
