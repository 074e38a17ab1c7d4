/*
 * Connects the privacy settings activity to its views. The constructor finds each required view in
 * source by id, casts it, and stores it in the activity's matching field. For the eight clickable
 * rows it also keeps the view in its own field and attaches a DebouncingOnClickListener that
 * forwards to onViewClicked; the title and the two switch rows get no click listener. unbind nulls
 * the activity's fields, removes and drops the listeners, and throws if called a second time.
 */
package com.obnolor.shida.main.modules.settings.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.widget.titles.BxCommonTitleLayout;
import com.comm.widget.customer.SettingCommonItemView;

public class BxPrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  public BxPrivacySettingActivity target;

  /**
   * The clickable views are held here, as well as in the activity, so that unbind can still remove
   * their listeners after it has nulled the activity's fields.
   */
  public View itemPrivacyStoryView;
  public View itemPrivacyPhoneView;
  public View itemPrivacyLocationView;
  public View itemPrivacyGpsView;
  public View itemPrivacy01View;
  public View itemPrivacy02View;
  public View itemPrivacy03View;
  public View itemPrivacy04View;

  @UiThread
  public BxPrivacySettingActivity_ViewBinding(BxPrivacySettingActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor only finds views once
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BxPrivacySettingActivity_ViewBinding(final BxPrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, when the id is absent or the
    // view is not of the given type.
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'commonTitleLayout'", BxCommonTitleLayout.class);
    // The view is looked up first and cast afterwards because the same View instance is needed
    // both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.item_privacy_story, "field 'itemPrivacyStory' and method 'onViewClicked'");
    target.itemPrivacyStory = Utils.castView(view, R.id.item_privacy_story, "field 'itemPrivacyStory'", SettingCommonItemView.class);
    itemPrivacyStoryView = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_phone, "field 'itemPrivacyPhone' and method 'onViewClicked'");
    target.itemPrivacyPhone = Utils.castView(view, R.id.item_privacy_phone, "field 'itemPrivacyPhone'", SettingCommonItemView.class);
    itemPrivacyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_location, "field 'itemPrivacyLocation' and method 'onViewClicked'");
    target.itemPrivacyLocation = Utils.castView(view, R.id.item_privacy_location, "field 'itemPrivacyLocation'", SettingCommonItemView.class);
    itemPrivacyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_gps, "field 'itemPrivacyGps' and method 'onViewClicked'");
    target.itemPrivacyGps = Utils.castView(view, R.id.item_privacy_gps, "field 'itemPrivacyGps'", SettingCommonItemView.class);
    itemPrivacyGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two switch rows are only assigned; their switches are wired up by initListener in the
    // activity.
    target.itemPrivacyExtra01 = Utils.findRequiredViewAsType(source, R.id.item_privacy_extra01, "field 'itemPrivacyExtra01'", SettingCommonItemView.class);
    target.itemPrivacyExtra02 = Utils.findRequiredViewAsType(source, R.id.item_privacy_extra02, "field 'itemPrivacyExtra02'", SettingCommonItemView.class);
    view = Utils.findRequiredView(source, R.id.item_privacy01, "field 'itemPrivacy01' and method 'onViewClicked'");
    target.itemPrivacy01 = Utils.castView(view, R.id.item_privacy01, "field 'itemPrivacy01'", SettingCommonItemView.class);
    itemPrivacy01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy02, "field 'itemPrivacy02' and method 'onViewClicked'");
    target.itemPrivacy02 = Utils.castView(view, R.id.item_privacy02, "field 'itemPrivacy02'", SettingCommonItemView.class);
    itemPrivacy02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy03, "field 'itemPrivacy03' and method 'onViewClicked'");
    target.itemPrivacy03 = Utils.castView(view, R.id.item_privacy03, "field 'itemPrivacy03'", SettingCommonItemView.class);
    itemPrivacy03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy04, "field 'itemPrivacy04' and method 'onViewClicked'");
    target.itemPrivacy04 = Utils.castView(view, R.id.item_privacy04, "field 'itemPrivacy04'", SettingCommonItemView.class);
    itemPrivacy04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BxPrivacySettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields are released, so that a later unbind hits
    // the guard above.
    this.target = null;

    target.commonTitleLayout = null;
    target.itemPrivacyStory = null;
    target.itemPrivacyPhone = null;
    target.itemPrivacyLocation = null;
    target.itemPrivacyGps = null;
    target.itemPrivacyExtra01 = null;
    target.itemPrivacyExtra02 = null;
    target.itemPrivacy01 = null;
    target.itemPrivacy02 = null;
    target.itemPrivacy03 = null;
    target.itemPrivacy04 = null;

    // Removing each listener drops the reference to the activity that the anonymous listener
    // holds.
    itemPrivacyStoryView.setOnClickListener(null);
    itemPrivacyStoryView = null;
    itemPrivacyPhoneView.setOnClickListener(null);
    itemPrivacyPhoneView = null;
    itemPrivacyLocationView.setOnClickListener(null);
    itemPrivacyLocationView = null;
    itemPrivacyGpsView.setOnClickListener(null);
    itemPrivacyGpsView = null;
    itemPrivacy01View.setOnClickListener(null);
    itemPrivacy01View = null;
    itemPrivacy02View.setOnClickListener(null);
    itemPrivacy02View = null;
    itemPrivacy03View.setOnClickListener(null);
    itemPrivacy03View = null;
    itemPrivacy04View.setOnClickListener(null);
    itemPrivacy04View = null;
  }
}
