/*
 * Gives typed, final references to the views of the bx_appwidget_layout_4x2 layout so calling code
 * can fill them in without repeated id lookups. Control runs from either inflate overload into
 * bind and then into the constructor. Inflate builds the view tree, bind finds each required child
 * by id under the root, and the constructor only stores what bind passes it. bind either returns
 * an instance with every field set or throws, so no field of an instance built by bind is null.
 * The root is stored twice, as rootView and as widgetRl.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

/**
 * A view binding class for the layout file R.layout.bx_appwidget_layout_4x2.
 * <p>
 * The root view of this binding is {@link #getRoot()}.
 */
public final class BxAppwidgetLayout4x2Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it with the same
   * RelativeLayout it stores in widgetRl, so the two fields name one object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final LinearLayout futureLl;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWeatherQuality;

  @NonNull
  public final RelativeLayout leftRl;

  @NonNull
  public final LinearLayout lineAirqua;

  @NonNull
  public final RelativeLayout middleRl;

  @NonNull
  public final LinearLayout playLl;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final ProgressBar refreshPb;

  @NonNull
  public final TextView refreshRemind;

  @NonNull
  public final RelativeLayout refreshRl;

  /**
   * relSkyD2 through relSkyD5 start fields that share the suffixes D2 to D5. For each suffix there
   * is a RelativeLayout relSkyDn, a TextView widgetDn, an ImageView widgetSkyconDn and a TextView
   * widgetTemperatureDn, each bound from the id with the matching suffix.
   */
  @NonNull
  public final RelativeLayout relSkyD2;

  @NonNull
  public final RelativeLayout relSkyD3;

  @NonNull
  public final RelativeLayout relSkyD4;

  @NonNull
  public final RelativeLayout relSkyD5;

  @NonNull
  public final LinearLayout rightRl;

  /**
   * rootImageviewBg and rootImageviewSmallBg are two separate ImageViews found under the root by
   * id; neither is the root itself.
   */
  @NonNull
  public final ImageView rootImageviewBg;

  @NonNull
  public final ImageView rootImageviewSmallBg;

  @NonNull
  public final TextView tvWeatherQuality;

  @NonNull
  public final TextView widgetAddress;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so writing through
   * widgetRl or rootView affects the same view.
   */
  @NonNull
  public final RelativeLayout widgetRl;

  @NonNull
  public final TextView widgetD2;

  @NonNull
  public final TextView widgetD3;

  @NonNull
  public final TextView widgetD4;

  @NonNull
  public final TextView widgetD5;

  @NonNull
  public final TextView widgetPmDesc;

  @NonNull
  public final ImageView widgetSkycon;

  @NonNull
  public final ImageView widgetSkyconD2;

  @NonNull
  public final ImageView widgetSkyconD3;

  @NonNull
  public final ImageView widgetSkyconD4;

  @NonNull
  public final ImageView widgetSkyconD5;

  @NonNull
  public final TextView widgetTemperature;

  @NonNull
  public final TextView widgetTemperatureD2;

  @NonNull
  public final TextView widgetTemperatureD3;

  @NonNull
  public final TextView widgetTemperatureD4;

  @NonNull
  public final TextView widgetTemperatureD5;

  /**
   * The only TextClock field; bind requests widget_time as a TextClock, so the layout must declare
   * that view as a TextClock or a subclass.
   */
  @NonNull
  public final TextClock widgetTime;

  @NonNull
  public final TextView widgetWeather;

  @NonNull
  public final TextView widgetWeekday;

  public BxAppwidgetLayout4x2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull LinearLayout futureLl, @NonNull ImageView ivLocation,
      @NonNull ImageView ivVoice, @NonNull ImageView ivWeatherQuality,
      @NonNull RelativeLayout leftRl, @NonNull LinearLayout lineAirqua,
      @NonNull RelativeLayout middleRl, @NonNull LinearLayout playLl,
      @NonNull ImageView refreshButton, @NonNull LinearLayout refreshLl,
      @NonNull ProgressBar refreshPb, @NonNull TextView refreshRemind,
      @NonNull RelativeLayout refreshRl, @NonNull RelativeLayout relSkyD2,
      @NonNull RelativeLayout relSkyD3, @NonNull RelativeLayout relSkyD4,
      @NonNull RelativeLayout relSkyD5, @NonNull LinearLayout rightRl,
      @NonNull ImageView rootImageviewBg, @NonNull ImageView rootImageviewSmallBg,
      @NonNull TextView tvWeatherQuality, @NonNull TextView widgetAddress,
      @NonNull RelativeLayout widgetRl, @NonNull TextView widgetD2, @NonNull TextView widgetD3,
      @NonNull TextView widgetD4, @NonNull TextView widgetD5, @NonNull TextView widgetPmDesc,
      @NonNull ImageView widgetSkycon, @NonNull ImageView widgetSkyconD2,
      @NonNull ImageView widgetSkyconD3, @NonNull ImageView widgetSkyconD4,
      @NonNull ImageView widgetSkyconD5, @NonNull TextView widgetTemperature,
      @NonNull TextView widgetTemperatureD2, @NonNull TextView widgetTemperatureD3,
      @NonNull TextView widgetTemperatureD4, @NonNull TextView widgetTemperatureD5,
      @NonNull TextClock widgetTime, @NonNull TextView widgetWeather,
      @NonNull TextView widgetWeekday) {
    // Assignments follow parameter order one to one. Adding a view means adding a field, a
    // parameter, an assignment here, and a lookup plus a matching argument in bind.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.futureLl = futureLl;
    this.ivLocation = ivLocation;
    this.ivVoice = ivVoice;
    this.ivWeatherQuality = ivWeatherQuality;
    this.leftRl = leftRl;
    this.lineAirqua = lineAirqua;
    this.middleRl = middleRl;
    this.playLl = playLl;
    this.refreshButton = refreshButton;
    this.refreshLl = refreshLl;
    this.refreshPb = refreshPb;
    this.refreshRemind = refreshRemind;
    this.refreshRl = refreshRl;
    this.relSkyD2 = relSkyD2;
    this.relSkyD3 = relSkyD3;
    this.relSkyD4 = relSkyD4;
    this.relSkyD5 = relSkyD5;
    this.rightRl = rightRl;
    this.rootImageviewBg = rootImageviewBg;
    this.rootImageviewSmallBg = rootImageviewSmallBg;
    this.tvWeatherQuality = tvWeatherQuality;
    this.widgetAddress = widgetAddress;
    this.widgetRl = widgetRl;
    this.widgetD2 = widgetD2;
    this.widgetD3 = widgetD3;
    this.widgetD4 = widgetD4;
    this.widgetD5 = widgetD5;
    this.widgetPmDesc = widgetPmDesc;
    this.widgetSkycon = widgetSkycon;
    this.widgetSkyconD2 = widgetSkyconD2;
    this.widgetSkyconD3 = widgetSkyconD3;
    this.widgetSkyconD4 = widgetSkyconD4;
    this.widgetSkyconD5 = widgetSkyconD5;
    this.widgetTemperature = widgetTemperature;
    this.widgetTemperatureD2 = widgetTemperatureD2;
    this.widgetTemperatureD3 = widgetTemperatureD3;
    this.widgetTemperatureD4 = widgetTemperatureD4;
    this.widgetTemperatureD5 = widgetTemperatureD5;
    this.widgetTime = widgetTime;
    this.widgetWeather = widgetWeather;
    this.widgetWeekday = widgetWeekday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout. The covariant return type narrows ViewBinding's View, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static BxAppwidgetLayout4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the layout_ attributes on the root tag and
    // nothing is attached. The caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAppwidgetLayout4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets
    // LayoutInflater build layout params for the root from the parent's type, while the returned
    // view stays the layout root. With attachToRoot true, inflate would return the parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.bx_appwidget_layout_4x2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true and calls addView on parent, so that case needs a
      // non-null parent. Attaching happens before binding, so a missing view throws after the root
      // is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxAppwidgetLayout4x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets every failed lookup jump with one break to the shared error path
    // after it. Control cannot fall out of the block normally because its last statement returns.
    // The label and the String declared later are both named missingId, which Java allows because
    // labels have their own namespace.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // has it. The result is cast to the declared type on assignment, so a view with the right id
      // but an incompatible class throws ClassCastException instead of reaching the missing-id
      // path.
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      // Each null check breaks at once, so once one view is missing the later lookups are skipped.
      // The order of these blocks decides which id a failure reports.
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.future_ll;
      LinearLayout futureLl = ViewBindings.findChildViewById(rootView, id);
      if (futureLl == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_weather_quality;
      ImageView ivWeatherQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherQuality == null) {
        break missingId;
      }

      id = R.id.left_rl;
      RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
      if (leftRl == null) {
        break missingId;
      }

      id = R.id.line_airqua;
      LinearLayout lineAirqua = ViewBindings.findChildViewById(rootView, id);
      if (lineAirqua == null) {
        break missingId;
      }

      id = R.id.middle_rl;
      RelativeLayout middleRl = ViewBindings.findChildViewById(rootView, id);
      if (middleRl == null) {
        break missingId;
      }

      id = R.id.play_ll;
      LinearLayout playLl = ViewBindings.findChildViewById(rootView, id);
      if (playLl == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLl == null) {
        break missingId;
      }

      id = R.id.refresh_pb;
      ProgressBar refreshPb = ViewBindings.findChildViewById(rootView, id);
      if (refreshPb == null) {
        break missingId;
      }

      id = R.id.refresh_remind;
      TextView refreshRemind = ViewBindings.findChildViewById(rootView, id);
      if (refreshRemind == null) {
        break missingId;
      }

      id = R.id.refresh_rl;
      RelativeLayout refreshRl = ViewBindings.findChildViewById(rootView, id);
      if (refreshRl == null) {
        break missingId;
      }

      id = R.id.rel_sky_d2;
      RelativeLayout relSkyD2 = ViewBindings.findChildViewById(rootView, id);
      if (relSkyD2 == null) {
        break missingId;
      }

      id = R.id.rel_sky_d3;
      RelativeLayout relSkyD3 = ViewBindings.findChildViewById(rootView, id);
      if (relSkyD3 == null) {
        break missingId;
      }

      id = R.id.rel_sky_d4;
      RelativeLayout relSkyD4 = ViewBindings.findChildViewById(rootView, id);
      if (relSkyD4 == null) {
        break missingId;
      }

      id = R.id.rel_sky_d5;
      RelativeLayout relSkyD5 = ViewBindings.findChildViewById(rootView, id);
      if (relSkyD5 == null) {
        break missingId;
      }

      id = R.id.right_rl;
      LinearLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      id = R.id.root_imageview_bg;
      ImageView rootImageviewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootImageviewBg == null) {
        break missingId;
      }

      id = R.id.root_imageview_small_bg;
      ImageView rootImageviewSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (rootImageviewSmallBg == null) {
        break missingId;
      }

      id = R.id.tv_weather_quality;
      TextView tvWeatherQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherQuality == null) {
        break missingId;
      }

      id = R.id.widget_address;
      TextView widgetAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddress == null) {
        break missingId;
      }

      // Unlike the other entries, this takes the root itself rather than a child, so no id check
      // runs. The cast throws ClassCastException if the layout root is not a RelativeLayout, and
      // the same cast is repeated for the constructor's first argument.
      RelativeLayout widgetRl = (RelativeLayout) rootView;

      id = R.id.widget_d2;
      TextView widgetD2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetD2 == null) {
        break missingId;
      }

      id = R.id.widget_d3;
      TextView widgetD3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetD3 == null) {
        break missingId;
      }

      id = R.id.widget_d4;
      TextView widgetD4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetD4 == null) {
        break missingId;
      }

      id = R.id.widget_d5;
      TextView widgetD5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetD5 == null) {
        break missingId;
      }

      id = R.id.widget_pm_desc;
      TextView widgetPmDesc = ViewBindings.findChildViewById(rootView, id);
      if (widgetPmDesc == null) {
        break missingId;
      }

      id = R.id.widget_skycon;
      ImageView widgetSkycon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkycon == null) {
        break missingId;
      }

      id = R.id.widget_skycon_d2;
      ImageView widgetSkyconD2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkyconD2 == null) {
        break missingId;
      }

      id = R.id.widget_skycon_d3;
      ImageView widgetSkyconD3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkyconD3 == null) {
        break missingId;
      }

      id = R.id.widget_skycon_d4;
      ImageView widgetSkyconD4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkyconD4 == null) {
        break missingId;
      }

      id = R.id.widget_skycon_d5;
      ImageView widgetSkyconD5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkyconD5 == null) {
        break missingId;
      }

      id = R.id.widget_temperature;
      TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperature == null) {
        break missingId;
      }

      id = R.id.widget_temperature_d2;
      TextView widgetTemperatureD2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperatureD2 == null) {
        break missingId;
      }

      id = R.id.widget_temperature_d3;
      TextView widgetTemperatureD3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperatureD3 == null) {
        break missingId;
      }

      id = R.id.widget_temperature_d4;
      TextView widgetTemperatureD4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperatureD4 == null) {
        break missingId;
      }

      id = R.id.widget_temperature_d5;
      TextView widgetTemperatureD5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperatureD5 == null) {
        break missingId;
      }

      id = R.id.widget_time;
      TextClock widgetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTime == null) {
        break missingId;
      }

      id = R.id.widget_weather;
      TextView widgetWeather = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeather == null) {
        break missingId;
      }

      id = R.id.widget_weekday;
      TextView widgetWeekday = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeekday == null) {
        break missingId;
      }

      // Reached only when all 41 lookups found views. Argument order must match the constructor's
      // parameters exactly. Many parameters share a type such as TextView or ImageView, so a
      // swapped pair would still compile but bind views to the wrong fields.
      return new BxAppwidgetLayout4x2Binding((RelativeLayout) rootView, bottomLine, futureLl,
          ivLocation, ivVoice, ivWeatherQuality, leftRl, lineAirqua, middleRl, playLl, refreshButton,
          refreshLl, refreshPb, refreshRemind, refreshRl, relSkyD2, relSkyD3, relSkyD4, relSkyD5,
          rightRl, rootImageviewBg, rootImageviewSmallBg, tvWeatherQuality, widgetAddress, widgetRl,
          widgetD2, widgetD3, widgetD4, widgetD5, widgetPmDesc, widgetSkycon, widgetSkyconD2,
          widgetSkyconD3, widgetSkyconD4, widgetSkyconD5, widgetTemperature, widgetTemperatureD2,
          widgetTemperatureD3, widgetTemperatureD4, widgetTemperatureD5, widgetTime, widgetWeather,
          widgetWeekday);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in lookup order. For example, if widget_time is absent but every earlier view
    // exists, id is R.id.widget_time, and getResourceName yields a name of the form
    // package:id/widget_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and of both inflate overloads get
    // either a complete binding or an exception. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
