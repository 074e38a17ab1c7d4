/*
 * Abstract data-binding class for the font-setting layout. It holds the title bar, the big and
 * normal font radio buttons, the font-size image and the confirm button as public final view
 * fields, plus two bindable variables, checkedBigFont and viewModel. A subclass implements the
 * setters and the rebinding. The static inflate and bind methods create the binding through
 * ViewDataBinding.inflateInternal or the base bind, which returns the subclass that the module's
 * DataBinderMapper picks for this layout.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.radius.RadiusTextView;
import com.component.modifycity.mvp.viewmode.BxFontSettingViewModel;

public abstract class BxActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView buttonConfirm;

  @NonNull
  public final RadioButton buttonSelectBig;

  @NonNull
  public final RadioButton buttonSelectNormal;

  @NonNull
  public final ImageView commtitleBack;

  @NonNull
  public final FontSizeTextView commtitleText;

  @NonNull
  public final ImageView imageFontSize;

  @NonNull
  public final RadioGroup layoutButtonSelect;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  /**
   * Holds the last value set. The subclass setter also marks it dirty, so assign it through
   * setCheckedBigFont rather than the field, or the radio buttons will not be refreshed.
   */
  @Bindable
  public Boolean mCheckedBigFont;

  /**
   * Click handling reads this field at click time, so leaving it null makes the back and confirm
   * buttons do nothing.
   */
  @Bindable
  public BxFontSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * come from the subclass's mapped bindings array.
   */
  public BxActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView buttonConfirm, RadioButton buttonSelectBig, RadioButton buttonSelectNormal,
      ImageView commtitleBack, FontSizeTextView commtitleText, ImageView imageFontSize,
      RadioGroup layoutButtonSelect, RelativeLayout layoutTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonSelectBig = buttonSelectBig;
    this.buttonSelectNormal = buttonSelectNormal;
    this.commtitleBack = commtitleBack;
    this.commtitleText = commtitleText;
    this.imageFontSize = imageFontSize;
    this.layoutButtonSelect = layoutButtonSelect;
    this.layoutTopTitle = layoutTopTitle;
  }

  public abstract void setCheckedBigFont(@Nullable Boolean checkedBigFont);

  public abstract void setViewModel(@Nullable BxFontSettingViewModel viewModel);

  @Nullable
  public Boolean getCheckedBigFont() {
    return mCheckedBigFont;
  }

  @Nullable
  public BxFontSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BxActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so callers that need a custom
    // component must use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the root.
    return ViewDataBinding.<BxActivityFontSettingBinding>inflateInternal(inflater, R.layout.bx_activity_font_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BxActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal, so root must be non-null whenever it is
    // true.
    return ViewDataBinding.<BxActivityFontSettingBinding>inflateInternal(inflater, R.layout.bx_activity_font_setting, root, attachToRoot, component);
  }

  public static BxActivityFontSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityFontSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning BxActivityFontSettingBindingImpl for this layout. A
    // root whose tag is not the _0 variant makes the mapper throw IllegalArgumentException.
    return (BxActivityFontSettingBinding)bind(component, view, R.layout.bx_activity_font_setting);
  }
}
