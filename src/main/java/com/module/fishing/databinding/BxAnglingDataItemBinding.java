/*
 * Binds R.layout.bx_angling_data_item, a RelativeLayout root with twelve required children: nine
 * TextViews, two LinearLayouts and one ImageView. The inflate methods produce the view tree and
 * route it through bind. bind checks the twelve ids in a fixed order and builds the binding only
 * when all of them are present. Every field is final and is set once by the constructor.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxAnglingDataItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView degreesText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView weatherStateText;

  @NonNull
  public final TextView windLevelText;

  @NonNull
  public final TextView windTypeText;

  @NonNull
  public final TextView anglingNum;

  @NonNull
  public final TextView anglingState;

  @NonNull
  public final ImageView stateImage;

  /**
   * Parameters follow bind's lookup order (anglingNum, anglingState, stateImage, layoutThree,
   * layoutTwo, then the seven remaining TextViews), not the order the fields are declared in. A
   * direct caller must follow this list: swapping two TextView arguments still compiles but binds
   * the wrong views.
   */
  public BxAnglingDataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anglingNum, @NonNull TextView anglingState,
      @NonNull ImageView stateImage, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutTwo, @NonNull TextView contextText,
      @NonNull TextView degreesText, @NonNull TextView humidityText,
      @NonNull TextView pressureText, @NonNull TextView weatherStateText,
      @NonNull TextView windLevelText, @NonNull TextView windTypeText) {
    this.rootView = rootView;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.contextText = contextText;
    this.degreesText = degreesText;
    this.humidityText = humidityText;
    this.pressureText = pressureText;
    this.weatherStateText = weatherStateText;
    this.windLevelText = windLevelText;
    this.windTypeText = windTypeText;
    this.anglingNum = anglingNum;
    this.anglingState = anglingState;
    this.stateImage = stateImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root for bind. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bx_angling_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxAnglingDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. For example, if txtHumidity is
    // absent, the seven earlier checks pass, id is left at R.id.txtHumidity, and the four later
    // views are never searched.
    missingId: {
      // Several field names differ from their ids: stateImage comes from imgState, layoutThree
      // from lyThree, layoutTwo from lyTwo, and the text fields from txt-prefixed or bare ids.
      // Renaming an id in the layout means changing its lookup here.
      id = R.id.anglingNum;
      TextView anglingNum = ViewBindings.findChildViewById(rootView, R.id.anglingNum);
      if (anglingNum == null) {
        break missingId;
      }

      id = R.id.anglingState;
      TextView anglingState = ViewBindings.findChildViewById(rootView, R.id.anglingState);
      if (anglingState == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, R.id.imgState);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.lyThree;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, R.id.lyThree);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.lyTwo;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, R.id.lyTwo);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView contextText = ViewBindings.findChildViewById(rootView, R.id.txtContext);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.txtDegrees;
      TextView degreesText = ViewBindings.findChildViewById(rootView, R.id.txtDegrees);
      if (degreesText == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      TextView humidityText = ViewBindings.findChildViewById(rootView, R.id.txtHumidity);
      if (humidityText == null) {
        break missingId;
      }

      id = R.id.txtPressure;
      TextView pressureText = ViewBindings.findChildViewById(rootView, R.id.txtPressure);
      if (pressureText == null) {
        break missingId;
      }

      id = R.id.weatherState;
      TextView weatherStateText = ViewBindings.findChildViewById(rootView, R.id.weatherState);
      if (weatherStateText == null) {
        break missingId;
      }

      // windLevelText is read from the id windLeve as spelled.
      id = R.id.windLeve;
      TextView windLevelText = ViewBindings.findChildViewById(rootView, R.id.windLeve);
      if (windLevelText == null) {
        break missingId;
      }

      id = R.id.windType;
      TextView windTypeText = ViewBindings.findChildViewById(rootView, R.id.windType);
      if (windTypeText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-id error.
      return new BxAnglingDataItemBinding((RelativeLayout) rootView, anglingNum, anglingState,
          stateImage, layoutThree, layoutTwo, contextText, degreesText, humidityText,
          pressureText, weatherStateText, windLevelText, windTypeText);
    }
    // id holds whichever lookup broke out, and it is turned into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
