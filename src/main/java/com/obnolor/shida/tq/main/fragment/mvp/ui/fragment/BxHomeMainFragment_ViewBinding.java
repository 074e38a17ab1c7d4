/*
 * Binds BxHomeMainFragment's views and click handlers, in the form ButterKnife uses for this
 * binding. The constructor looks up each view in the given root and writes it into a field of the
 * fragment. It sends clicks from six views to the fragment's single onViewClicked handler. unbind
 * reverses all of this once: it clears the fragment's fields, then detaches the listeners through
 * the view references kept in this class.
 */
package com.obnolor.shida.tq.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.tips.BxTipsTextView;
import com.obnolor.shida.main.modules.widget.BxPushAdFrameLayout;
import com.obnolor.shida.tq.widget.viewpager2.BxCustomerViewPager2;
import com.comm.widget.marqueeview.HomeMarqueeView;
import com.comm.widget.marqueeview.MarqueeView;

public class BxHomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses a null value to detect a
   * second call.
   */
  public BxHomeMainFragment target;

  /**
   * These six view fields exist only so unbind can detach the click listeners it attached; the
   * fragment holds its own references, which are cleared separately.
   */
  public View moreView;

  public View cityView;

  public View weatherTopView;

  public View shareView;

  public View statusView;

  public View addView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once, and the
   * quoted description names the field in the message.
   */
  @UiThread
  public BxHomeMainFragment_ViewBinding(final BxHomeMainFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which must be looked up as a plain View
    // before it is cast and given a listener.
    View view;
    target.mWeatherContainer = Utils.findRequiredViewAsType(source, R.id.weather_container, "field 'mWeatherContainer'", FrameLayout.class);
    target.mWeatherContainerAlp = Utils.findRequiredViewAsType(source, R.id.weather_container_alp, "field 'mWeatherContainerAlp'", FrameLayout.class);
    target.mTopFloatFlyt = Utils.findRequiredViewAsType(source, R.id.activity_top_float_layout, "field 'mTopFloatFlyt'", BxPushAdFrameLayout.class);
    target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", FrameLayout.class);
    // Bound without a type check, so the fragment field is a plain View even though the name
    // suggests a layout.
    target.mainViewRlyt = Utils.findRequiredView(source, R.id.weather_mainview, "field 'mainViewRlyt'");
    target.mBottomLlyt = Utils.findRequiredViewAsType(source, R.id.weather_bottom_llyt, "field 'mBottomLlyt'", FrameLayout.class);
    target.frameAdHomeBottom = Utils.findRequiredViewAsType(source, R.id.frame_ad_home_bottom, "field 'frameAdHomeBottom'", FrameLayout.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding it broke.
    view = Utils.findRequiredView(source, R.id.weather_main_more, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.weather_main_more, "field 'moreIv'", ImageView.class);

    moreView = view;
    // The debouncing listener drops a second click that arrives before the framework re-enables
    // clicks, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same method, so the fragment must tell them apart by
        // the view passed in, normally by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_main_city, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.weather_main_city, "field 'cityTv'", HomeMarqueeView.class);

    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_main_newstitle_top, "field 'weatherTop' and method 'onViewClicked'");
    target.weatherTop = Utils.castView(view, R.id.weather_main_newstitle_top, "field 'weatherTop'", TextView.class);

    weatherTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views bind directly with a type check and need no entry in this class.
    target.location_icon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'location_icon'", ImageView.class);
    target.pointLlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_point_llyt, "field 'pointLlyt'", LinearLayout.class);
    target.adOperationLayout = Utils.findRequiredViewAsType(source, R.id.weather_top_operation, "field 'adOperationLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.weather_main_share, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.weather_main_share, "field 'shareIv'", ImageView.class);

    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_title_rlyt, "field 'titleRlyt'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_main_viewpager, "field 'viewPager'", BxCustomerViewPager2.class);
    view = Utils.findRequiredView(source, R.id.weather_main_status, "field 'statusTv' and method 'onViewClicked'");
    // The status view is cast to the custom tips text view, so the layout must declare that class
    // for this id.
    target.statusTv = Utils.castView(view, R.id.weather_main_status, "field 'statusTv'", BxTipsTextView.class);

    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsTitleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_newsrlyt, "field 'newsTitleRlyt'", LinearLayout.class);
    target.newsBackTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsback, "field 'newsBackTv'", TextView.class);
    target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle, "field 'newsTitleTv'", MarqueeView.class);
    target.newsTitleTvShort = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_short, "field 'newsTitleTvShort'", TextView.class);
    target.newsTitleWeatherTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsweather_skycon, "field 'newsTitleWeatherTv'", TextView.class);
    target.weatherMainNewsSkyTemperature = Utils.findRequiredViewAsType(source, R.id.weather_main_news_sky_temperature, "field 'weatherMainNewsSkyTemperature'", TextView.class);
    target.newsTitleWeatherIv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsweather_iv, "field 'newsTitleWeatherIv'", ImageView.class);
    target.frameMarquee = Utils.findRequiredViewAsType(source, R.id.frame_marquee, "field 'frameMarquee'", FrameLayout.class);
    target.newsLocationIcon = Utils.findRequiredViewAsType(source, R.id.news_location_icon, "field 'newsLocationIcon'", ImageView.class);
    // The add button gets a click handler but no fragment field, so the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.weather_main_add, "method 'onViewClicked'");

    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called only once, on the UI thread; subclasses overriding it must call this
   * implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    BxHomeMainFragment target = this.target;
    // A second call throws instead of silently dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a retry reports the bindings as already
    // cleared.
    this.target = null;

    // Nulling the fragment's view fields keeps the fragment from holding views after its view
    // hierarchy is gone.
    target.mWeatherContainer = null;
    target.mWeatherContainerAlp = null;
    target.mTopFloatFlyt = null;
    target.placeholderLlyt = null;
    target.mainViewRlyt = null;
    target.mBottomLlyt = null;
    target.frameAdHomeBottom = null;
    target.moreIv = null;
    target.cityTv = null;
    target.weatherTop = null;
    target.location_icon = null;
    target.pointLlyt = null;
    target.adOperationLayout = null;
    target.shareIv = null;
    target.titleRlyt = null;
    target.viewPager = null;
    target.statusTv = null;
    target.newsTitleRlyt = null;
    target.newsBackTv = null;
    target.newsTitleTv = null;
    target.newsTitleTvShort = null;
    target.newsTitleWeatherTv = null;
    target.weatherMainNewsSkyTemperature = null;
    target.newsTitleWeatherIv = null;
    target.frameMarquee = null;
    target.newsLocationIcon = null;

    // Each anonymous listener captures the fragment, so leaving it on the view would keep the
    // fragment reachable from the view.
    moreView.setOnClickListener(null);
    moreView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    weatherTopView.setOnClickListener(null);
    weatherTopView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
