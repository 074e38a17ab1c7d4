/*
 * Binds a BxHomeItemBean to the top card of a city page. bindData refreshes either only the
 * realtime part (on a realtime payload) or all four parts: realtime with the air quality chip,
 * alerts, the minutely rain line and the typhoon line. The bound bean is kept so the click
 * listeners act on the city shown at tap time. The alert banner is created lazily and its flipping
 * follows the window: paused on detach, resumed on attach, and stopped by onDestroy, which the
 * owner must call itself.
 */
package com.obnolor.shida.tq.main.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.widget.helper.DoubleClickUtils;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonSingle;
import com.obnolor.shida.tq.business.typhoon.mvp.ui.activity.BxTyphoonDetailActivity;
import com.obnolor.shida.tq.databinding.BxLayoutItemHomeBinding;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.main.adapter.BxMultiTypeAdapter;
import com.obnolor.shida.tq.main.bean.item.BxHomeItemBean;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;

import java.util.List;

import app.shared.NavUtil;
import app.weather.helper.WeatherDataParser;
import app.ui.widget.WarningBannerView;
import callback.FragmentCallback;

/**
 * The top card of a city page: the realtime temperature and sky, humidity, pressure and wind,
 * the air quality chip, the alert banner and the minutely rain line.
 */
public class BxHomeItemHolder extends CommItemHolder<BxHomeItemBean> {

    public final BxLayoutItemHomeBinding binding;
    public final FragmentCallback fragmentCallback;
    /** Created on the first alert and kept in the warning frame afterwards. */
    public WarningBannerView warningBannerView;
    /**
     * Read by the click listeners at tap time; null until the first bind or after a null bind.
     */
    public BxHomeItemBean bean;

    public BxHomeItemHolder(BxLayoutItemHomeBinding binding, Fragment fragment, FragmentCallback fragmentCallback) {
        super(binding.getRoot(), fragment);
        this.binding = binding;
        this.fragmentCallback = fragmentCallback;
        // Fast repeated taps are dropped, and nothing plays before a bean is bound.
        binding.layoutVoice.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            if (this.fragmentCallback != null && bean != null) {
                this.fragmentCallback.onVoicePlay(bean.areaCode, "实况");
            }
        });
        // The typhoon line (shown while a typhoon is active) opens the typhoon track.
        binding.typhoonViewRlyt.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // The typhoon screen opens without extras, whichever typhoon is shown.
            mContext.startActivity(new Intent(mContext, BxTyphoonDetailActivity.class));
        });
    }

    @Override
    public void bindData(BxHomeItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // Stored before the null check, so a null bind also stops the listeners from acting.
        this.bean = bean;
        if (bean == null) {
            return;
        }
        // A realtime payload only refreshes the realtime part.
        if (payloads != null && !payloads.isEmpty() && payloads.contains(BxMultiTypeAdapter.ItemKind.RealTime)) {
            bindRealTime(bean.realTime);
            return;
        }
        bindRealTime(bean.realTime);
        bindWarnings(bean.warnList);
        bindWater(bean.waterEntity == null ? null : bean.waterEntity.getDescription());
        bindTyphoon(bean.typhoonJson);
    }

    /**
     * The typhoon line: the first active typhoon's strength, name and distance; hidden while none is active.
     */
    public final void bindTyphoon(String typhoonJson) {
        // Parses the JSON that ObnoLorModel.activeTyphoons already checked; only the first typhoon
        // is shown.
        List<BxTyphoonSingle> typhoons = WeatherDataParser.parseTyphoonPath(typhoonJson);
        if (typhoons == null || typhoons.isEmpty()) {
            binding.typhoonViewRlyt.setVisibility(View.GONE);
            return;
        }
        BxTyphoonSingle typhoon = typhoons.get(0);
        binding.typhoonViewDesc.setText(typhoon.getStrong() + "「" + typhoon.getName() + "」");
        binding.typhoonViewLine.setText("距离约" + typhoon.getDistance() + "公里");
        binding.typhoonViewRlyt.setVisibility(View.VISIBLE);
    }

    public final void bindRealTime(BxRealTimeWeatherBean realTime) {
        if (realTime == null) {
            // Placeholders stand in for missing realtime weather, and bindAqi(0) hides the chip.
            binding.realtimeTemp.setText("--");
            binding.realtimeSkycon.setText("");
            binding.realtimeUpdateTime.setVisibility(View.INVISIBLE);
            bindAqi(0);
            return;
        }
        // Whole degrees: 23.6 shows as 24.
        binding.realtimeTemp.setText(String.valueOf(Math.round(realTime.getTemperature())));
        binding.topRealtimeTempDu.setText("°");
        binding.realtimeSkycon.setText(realTime.getWeatherDesc());
        if (!TextUtils.isEmpty(realTime.publishTime)) {
            // publishTime is the save time stamped by ObnoLorModel.saveRealTime, shown with an
            // "updated" suffix.
            binding.realtimeUpdateTime.setText(realTime.publishTime + "更新");
            binding.realtimeUpdateTime.setVisibility(View.VISIBLE);
        } else {
            binding.realtimeUpdateTime.setVisibility(View.INVISIBLE);
        }
        binding.textTopHumidity.setText(realTime.getHumidityDesc());
        binding.textTopPressure.setText(realTime.getPressureNoDesc());
        binding.textTopPressureUnit.setText("hPa");
        binding.textDirectionWind.setText(realTime.getWindDirectionDesc());
        binding.textTopWindLevel.setText(realTime.getWindSpeedDesc());
        bindAqi(realTime.getAirQualityValue());
    }

    /**
     * The air quality chip: "空气良 78" on the level's colour; a tap opens the air quality screen.
     * Hidden without a value.
     */
    public final void bindAqi(double aqi) {
        // Looked up by id in the root view, so a layout without the chip simply skips it.
        BxRadiusTextView aqiView = binding.getRoot().findViewById(R.id.home_item_aqi);
        if (aqiView == null) {
            return;
        }
        // Zero or negative counts as no value, which bindRealTime relies on to hide the chip.
        if (aqi <= 0) {
            aqiView.setVisibility(View.GONE);
            return;
        }
        aqiView.setVisibility(View.VISIBLE);
        // The number is rounded, so 77.5 shows as 78 beside the level's text.
        aqiView.setText("空气" + WeatherIconUtils.getDescByAqi(aqi) + " " + Math.round(aqi));
        aqiView.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, WeatherIconUtils.getColorAqi(aqi)));
        // The listener is set again on each bind and reads bean at tap time.
        aqiView.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick() || bean == null) {
                return;
            }
            NavUtil.openAirQuality(mContext, bean.areaCode, bean.cityName);
        });
    }

    /**
     * The alert banner; hidden when there is no alert in force.
     */
    public final void bindWarnings(List<BxWarnWeatherPushEntity> warnings) {
        if (warnings == null || warnings.isEmpty()) {
            binding.warningRlyt.setVisibility(View.GONE);
            if (warningBannerView != null) {
                warningBannerView.stopFlipping();
            }
            return;
        }
        // Created once; the frame is emptied before the banner is added, and later binds only pass
        // new data.
        if (warningBannerView == null) {
            warningBannerView = new WarningBannerView(mContext);
            binding.warningRlyt.removeAllViews();
            binding.warningRlyt.addView(warningBannerView.getRootView());
        }
        binding.warningRlyt.setVisibility(View.VISIBLE);
        // A copy of the list is passed, and the area code is empty when no bean is bound.
        warningBannerView.setData(mContext, new java.util.ArrayList<>(warnings), bean == null ? "" : bean.areaCode, true);
    }

    /**
     * The minutely rain line under the temperature; hidden without a text.
     */
    public final void bindWater(String description) {
        // The flipper is emptied on every bind, so it never holds more than one line.
        binding.viewFlipper.stopFlipping();
        binding.viewFlipper.removeAllViews();
        if (TextUtils.isEmpty(description)) {
            binding.topTipsTlyt.setVisibility(View.GONE);
            return;
        }
        TextView line = new TextView(mContext);
        line.setText(description);
        line.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        line.setSingleLine(true);
        binding.viewFlipper.addView(line);
        binding.topTipsTlyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (warningBannerView != null) {
            // Resumes the flipping that was paused on detach.
            warningBannerView.updateFlipping();
        }
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
        if (warningBannerView != null) {
            // Pauses the flipping while the card is off screen.
            warningBannerView.pauseFlipping();
        }
    }

    /**
     * This is not an override: the owner calls it when the page goes away, and it stops both
     * flippers.
     */
    public void onDestroy() {
        if (warningBannerView != null) {
            warningBannerView.stopFlipping();
        }
        binding.viewFlipper.stopFlipping();
    }
}
