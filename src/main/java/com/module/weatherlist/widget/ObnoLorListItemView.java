/*
 * Shows a row that inflates the weather-list layout into itself and links three tappable entries
 * to ranking screens. Two entries open the same temperature-ranking activity, with a boolean extra
 * picking high or low, and the third opens the air-quality ranking. Each tap passes a shared
 * fast-double-click check, starts the activity from the stored context, and records a click
 * statistic with that entry's label.
 */
package com.module.weatherlist.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.statistic.helper.BxWeatherListStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.weatherlist.activity.ObnoLorListAqiActivity;
import com.module.weatherlist.activity.ObnoLorListTempActivity;
import com.module.weatherlist.databinding.BxWeatherlistViewBinding;

public class ObnoLorListItemView extends ConstraintLayout {
    public Context context;
    public BxWeatherlistViewBinding binding;

    public ObnoLorListItemView(@NonNull Context context) {
        super(context);
        // The context is stored before initViews runs, because inflation and every later activity
        // launch read this field.
        this.context = context;
        initViews();
    }

    private void openHighTempList(View v){
        // A rapid second tap returns here, so it starts no duplicate activity and logs no second
        // click.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The value true asks the temperature activity for the high ranking, and openLowTempList
        // sends false under the same key.
        bundle.putBoolean("temp_type", true);
        Intent intent = new Intent(context, ObnoLorListTempActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        BxWeatherListStatisticHelper.weatherlistClick("高温榜单");
    }

    private void openLowTempList(View v){
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("temp_type", false);
        Intent intent = new Intent(context, ObnoLorListTempActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        BxWeatherListStatisticHelper.weatherlistClick("低温榜单");
    }

    private void openAqiList(View v){
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, ObnoLorListAqiActivity.class);
        context.startActivity(intent);
        BxWeatherListStatisticHelper.weatherlistClick("空气榜单");
    }

    public final void initViews(){
        // The true flag attaches the inflated layout as a child of this view. The binding is
        // assigned before the listeners below use its views.
        binding = BxWeatherlistViewBinding.inflate(LayoutInflater.from(context), this, true);

        binding.highTemp.setOnClickListener(v -> openHighTempList(v));
        binding.lowTemp.setOnClickListener(v -> openLowTempList(v));
        binding.airQuality.setOnClickListener(v -> openAqiList(v));

    }
}
