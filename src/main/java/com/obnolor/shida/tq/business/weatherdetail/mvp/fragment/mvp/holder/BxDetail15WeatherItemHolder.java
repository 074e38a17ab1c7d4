/*
 * Fills the header row of one day's detail page: the weather icon and status, temperature range,
 * publish time, an AQI label and six detail tiles covering humidity, wind, visibility,
 * ultraviolet, pressure and sunrise/sunset. On a full bind only, bindData reads everything from
 * the bean's dayEntity and sends each tile through setTips. setTips picks an included layout by
 * type and fills it through setContext or setSunsetContext. A payload-only rebind changes nothing
 * except the statistic and the empty row click listener.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15WeatherItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.BxXtStatisticHelper;

import java.util.List;

import callback.FragmentCallback;

import app.shared.WeatherUtil;

public class BxDetail15WeatherItemHolder extends CommItemHolder<BxDetail15WeatherItemBean> {

    @BindView(R.id.iv_weather)
    public ImageView ivWeather;
    @BindView(R.id.tv_weather_status)
    public TextView tvWeatherStatus;
    @BindView(R.id.air_aqi)
    public TextView airAqi;
    @BindView(R.id.tv_publish_time)
    public TextView mPublishTime;
    @BindView(R.id.tv_wendu)
    public TextView tvWendu;
    @BindView(R.id.tv_top_info_desc)
    public TextView mTopInfoTips;

    @BindView(R.id.iv_left_arrow)
    public ImageView ivLeftArrow;
    @BindView(R.id.iv_right_arrow)
    public ImageView ivRightArrow;

    @BindView(R.id.view_ranking)
    public LinearLayout view_ranking;
    @BindView(R.id.txt_ranking_title)
    public TextView mRankTitle;
    @BindView(R.id.fl_ad_vessel)
    public LinearLayout detailsViewLlyt;

    private final FragmentCallback mCallback;

    public BxDetail15WeatherItemHolder(@NonNull View itemView, FragmentCallback mCallback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mCallback = mCallback;
    }

    /**
     * Looks up the tile's child views by id on each call. Every tile passed here must contain
     * txtCent, txtBottom, txtTip and iv_icon.
     */
    private void setContext(View view, String tipsText, String centerText, String bottomText, Drawable ico) {
        TextView txtCent = view.findViewById(R.id.txtCent);
        TextView txtBottom = view.findViewById(R.id.txtBottom);
        TextView txtTips = view.findViewById(R.id.txtTip);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        txtTips.setText(tipsText);
        txtCent.setText(centerText);
        txtBottom.setText(bottomText);
        iv_icon.setImageDrawable(ico);
    }

    /**
     * Variant for the sunrise/sunset tile: centerText goes to the left sunrise view and bottomText
     * to the right sunset view.
     */
    private void setSunsetContext(View view, String tipsText, String centerText, String bottomText, Drawable ico) {
        TextView txtLeft = view.findViewById(R.id.tv_detail_item_sunrise);
        TextView txtRight = view.findViewById(R.id.tv_detail_item_sunset);
        TextView txtTips = view.findViewById(R.id.txtTip);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        txtTips.setText(tipsText);
        txtLeft.setText(centerText);
        txtRight.setText(bottomText);
        iv_icon.setImageDrawable(ico);
    }

    /**
     * type picks the tile: 0 humidity, 1 wind, 2 visibility, 3 ultraviolet, 4 pressure, 5
     * sunrise/sunset; any other value does nothing. descRight is used only for type 5, where it
     * becomes the sunset text and bottomText is ignored. For example, setTips(5, "06:10", "18:40",
     * "") puts 06:10 on the left and 18:40 on the right.
     */
    private void setTips(int type, String centerText, String descRight, String bottomText) {
        switch (type) {
            case 0:
                // Each tile is found inside detailsViewLlyt and cast to ConstraintLayout, so each
                // included layout must have that root type; mContext must be set to load the icon.
                setContext((ConstraintLayout) detailsViewLlyt.findViewById(R.id.include_sd), "湿度", centerText, bottomText, mContext.getResources().getDrawable(R.mipmap.bx_15day_sd));
                break;
            case 1:
                setContext((ConstraintLayout) detailsViewLlyt.findViewById(R.id.include_feng), "风向风力", centerText, bottomText, mContext.getResources().getDrawable(R.mipmap.bx_15day_feng));
                break;
            case 2:
                setContext((ConstraintLayout) detailsViewLlyt.findViewById(R.id.include_neng), "能见度", centerText, bottomText, mContext.getResources().getDrawable(R.mipmap.bx_15day_see));
                break;
            case 3:
                setContext((ConstraintLayout) detailsViewLlyt.findViewById(R.id.include_zi), "紫外线", centerText, bottomText, mContext.getResources().getDrawable(R.mipmap.bx_15day_zi));
                break;
            case 4:
                setContext((ConstraintLayout) detailsViewLlyt.findViewById(R.id.include_qy), "气压", centerText, bottomText, mContext.getResources().getDrawable(R.mipmap.bx_15day_qi));
                break;
            case 5:
                setSunsetContext((ConstraintLayout) detailsViewLlyt.findViewById(R.id.include_rl), "日出日落", centerText, descRight, mContext.getResources().getDrawable(R.mipmap.bx_15day_in_out));
                break;
        }
    }

    /**
     * 设置展示内容
     */
    @Override
    public void bindData(BxDetail15WeatherItemBean detail15WeatherItemBean, List payloads) {
        super.bindData(detail15WeatherItemBean, payloads);
        // A null bean returns before the statistic and leaves the previous content in place.
        if (detail15WeatherItemBean == null || itemView == null) {
            return;
        }
        BxXtStatisticHelper.weatherindexShow();

        // All content is set only on a full bind. dayEntity is dereferenced without a check, so it
        // must not be null here.
        if (payloads == null || payloads.isEmpty()) {
            ivWeather.setImageDrawable(detail15WeatherItemBean.dayEntity.getSkycon(mContext));
            tvWeatherStatus.setText(detail15WeatherItemBean.dayEntity.getWeatherStatus());
            setTips(0, detail15WeatherItemBean.dayEntity.getHumidityValue(), "", detail15WeatherItemBean.dayEntity.getHumidityDesc());
            // The wind centre text joins direction and value with a single space, e.g. "NE" and
            // "3" give "NE 3".
            setTips(1, detail15WeatherItemBean.dayEntity.getWindDirection() + " " + detail15WeatherItemBean.dayEntity.getWindValue(), "", detail15WeatherItemBean.dayEntity.getWindDesc());
            setTips(2, detail15WeatherItemBean.dayEntity.getVisibleDistanceValue(), "", detail15WeatherItemBean.dayEntity.getVisibleDesc());
            setTips(3, detail15WeatherItemBean.dayEntity.getUltravioletValue(), "", detail15WeatherItemBean.dayEntity.getUltravioletDesc());
            // The pressure text gets the hPa unit appended here, so 1013 becomes "1013hPa".
            setTips(4, detail15WeatherItemBean.dayEntity.getPressureValue() + "hPa", "", detail15WeatherItemBean.dayEntity.getPressureDesc());
            setTips(5, detail15WeatherItemBean.dayEntity.getSunrise(), detail15WeatherItemBean.dayEntity.getSunset(), "");
            tvWendu.setText(detail15WeatherItemBean.dayEntity.getTempScopeValue());
            // An empty publish time leaves the view's visibility and text as they were.
            if (!TextUtils.isEmpty(detail15WeatherItemBean.publishTime)) {
                mPublishTime.setVisibility(View.VISIBLE);
                mPublishTime.setText(detail15WeatherItemBean.publishTime);
            }

            // The AQI value sets both the label text and its background resource through
            // WeatherUtil.
            double aqi = detail15WeatherItemBean.dayEntity.getAqiValue();
            String aqiLevelText = WeatherUtil.getAqiLevelText(aqi);
            if (!TextUtils.isEmpty(aqiLevelText)) {
                airAqi.setVisibility(View.GONE);
            } else {
                airAqi.setVisibility(View.GONE);
            }
            // Only today's AQI label gets the arrow icon and a click listener; other days clear
            // the compound drawables.
            if (detail15WeatherItemBean.dayEntity.isToday()) {
                Drawable drawable = BxMainApp.getContext().getResources().getDrawable(R.mipmap.bx_aqi_jiantou_icon);
                // The minimum width is used for both bounds, so the arrow is drawn as a square of
                // that width.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
                airAqi.setCompoundDrawables(null, null, drawable, null);
                airAqi.setOnClickListener(v -> {
                    // Fast repeated taps are dropped before the statistic reports the label's
                    // current text.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    BxXtStatisticHelper.airQualityClick(airAqi.getText().toString());

                });


            } else {
                airAqi.setCompoundDrawables(null, null, null, null);
            }
            airAqi.setText(aqiLevelText);
            airAqi.setBackgroundResource(WeatherUtil.getAqiBgRes(aqi));
            // The same skycon drawable is also set as the icon's background, in addition to the
            // image set above.
            ivWeather.setBackground(detail15WeatherItemBean.dayEntity.getSkycon(mContext));
            // The tips text and both arrows share visibility: all three show when the tip is not
            // empty, and all three hide otherwise.
            if (!TextUtils.isEmpty(detail15WeatherItemBean.dayEntity.getWeatherTips())) {
                mTopInfoTips.setVisibility(View.VISIBLE);
                ivLeftArrow.setVisibility(View.VISIBLE);
                ivRightArrow.setVisibility(View.VISIBLE);
                mTopInfoTips.setText(detail15WeatherItemBean.dayEntity.getWeatherTips());
            } else {
                mTopInfoTips.setVisibility(View.GONE);
                ivLeftArrow.setVisibility(View.GONE);
                ivRightArrow.setVisibility(View.GONE);
            }
        }
        // On every bind, this replaces the row's click listener with one that does nothing.
        itemView.setOnClickListener(v -> {
        });
    }

}
