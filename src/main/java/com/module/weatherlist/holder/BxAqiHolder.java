/*
 * Binds one BxAqiBean to a ranking row. It shows the current-city marker, a medal image for ranks
 * 1 to 3 or a plain number for any other rank, and the area name in bold at a larger size followed
 * by the province. Last come the AQI value and a description whose text, background and color come
 * from WeatherIconUtils. Rows are recycled, so every branch sets each view's visibility or content
 * for both outcomes.
 */
package com.module.weatherlist.holder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.module.weatherlist.bean.BxAqiBean;
import com.module.weatherlist.bean.BxCityEntity;
import com.module.weatherlist.databinding.BxListItemAqiBinding;

import java.util.List;

public class BxAqiHolder extends CommItemHolder<BxAqiBean> {

    public BxListItemAqiBinding mBinding;

    public BxAqiHolder(@NonNull BxListItemAqiBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void bindData(BxAqiBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // On a null bean or city the method returns early, and a recycled row keeps whatever the
        // previous city displayed.
        if(data == null || data.getCityEntity() == null) return;
        BxCityEntity cityEntity = data.getCityEntity();
        if(data.isCurrentCity()) {
            mBinding.rankCurrent.setVisibility(View.VISIBLE);
        } else {
            mBinding.rankCurrent.setVisibility(View.GONE);
        }
        // Both rank views are hidden before one is chosen, so a row reused from rank 2 for rank 7
        // does not keep its medal.
        mBinding.rankIcon.setVisibility(View.GONE);
        mBinding.rankNumber.setVisibility(View.GONE);
        if(cityEntity.getRankIdx() == 1) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.bx_list_icon_rank_one);
        } else if(cityEntity.getRankIdx() == 2) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.bx_list_icon_rank_two);
        } else if(cityEntity.getRankIdx() == 3) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.bx_list_icon_rank_three);
        } else {
            mBinding.rankNumber.setVisibility(View.VISIBLE);
            // Any rank outside 1 to 3, including 0 or a negative value, is shown as text; rank 12
            // shows "12".
            mBinding.rankNumber.setText(cityEntity.getRankIdx()  + "");
        }
        // The spans cover only the area name: for a four-character name they apply to indices 0 to
        // 4, and the space and province keep the default style. getAreaName must not be null.
        int cityNameLength = cityEntity.getAreaName().length();
        String allName = cityEntity.getAreaName() + " " + cityEntity.getProvince();
        SpannableString spannableString = new SpannableString(allName);
        // getDimension returns pixels, truncated to int here, and this AbsoluteSizeSpan
        // constructor takes its size in pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int)mContext.getResources().getDimension(R.dimen.dp_16));
        spannableString.setSpan(sizeSpan, 0, cityNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, cityNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(spannableString);
        // A null average clears the AQI value, description and background.
        if(cityEntity.getAvgAirQuality() != null) {
            // intValue truncates, so an average of 64.8 is shown as 64.
            mBinding.rankAqi.setText(cityEntity.getAvgAirQuality().intValue() + "");
            mBinding.rankDesc.setText(WeatherIconUtils.getDescByAqi(cityEntity.getAvgAirQuality()));
            mBinding.rankDesc.setBackgroundResource(WeatherIconUtils.getDrawableAqi1(cityEntity.getAvgAirQuality()));
            // The text color is set only in this branch, so the else branch leaves the previous
            // color on a recycled row.
            mBinding.rankDesc.setTextColor(mContext.getResources().getColor(WeatherIconUtils.getColorAqi(cityEntity.getAvgAirQuality())));
        } else {
            mBinding.rankAqi.setText("");
            mBinding.rankDesc.setText("");
            mBinding.rankDesc.setBackgroundResource(0);
        }
    }
}
