/*
 * Binds one BxTempBean to a ranking row. It shows the current-city marker, a medal image for ranks
 * 1 to 3 or a number for other ranks, and the area name in bold at a larger size followed by the
 * province. Then it shows the low and high temperatures, with one of them highlighted according to
 * isHighLightMax. Holders are recycled, so visibility and colors are set for both outcomes on
 * every bind.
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
import com.module.weatherlist.bean.BxCityEntity;
import com.module.weatherlist.bean.BxTempBean;
import com.module.weatherlist.databinding.BxListItemTempBinding;

import java.util.List;

public class BxTempHolder extends CommItemHolder<BxTempBean> {

    public BxListItemTempBinding mBinding;

    public BxTempHolder(@NonNull BxListItemTempBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void bindData(BxTempBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // Returning early leaves a recycled row showing its previous city.
        if(data == null || data.getCityEntity() == null) return;
        BxCityEntity cityEntity = data.getCityEntity();
        if(data.isCurrentCity()) {
            mBinding.rankCurrent.setVisibility(View.VISIBLE);
        } else {
            mBinding.rankCurrent.setVisibility(View.GONE);
        }
        // Both rank views are hidden first so that only the view picked below is visible, whatever
        // the row showed before.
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
            // Ranks outside 1 to 3 are shown as text; rank 5 shows "5".
            mBinding.rankNumber.setText(cityEntity.getRankIdx()  + "");
        }
        // Only the area name, from index 0 to its length, is enlarged and bold; the space and
        // province keep the default style.
        int cityNameLength = cityEntity.getAreaName().length();
        String allName = cityEntity.getAreaName() + " " + cityEntity.getProvince();
        SpannableString spannableString = new SpannableString(allName);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int)mContext.getResources().getDimension(R.dimen.dp_16));
        spannableString.setSpan(sizeSpan, 0, cityNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, cityNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(spannableString);
        // Exactly one temperature gets its accent color and the other gets the theme text color:
        // the high temperature in max mode, the low temperature otherwise.
        if(data.isHighLightMax()) {
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(R.color.color_high_temp));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
        } else {
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(R.color.color_low_temp));
        }
        // Both values get a degree suffix, so a minimum of -3 shows as -3°.
        mBinding.rankLowTemp.setText(cityEntity.getMinTemperature() + "°" );
        mBinding.rankHighTemp.setText(cityEntity.getMaxTemperature() + "°");
    }
}
