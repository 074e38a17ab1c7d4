/*
 * Places the weather graphic service's fragment inside this card. The service is looked up through
 * ARouter, and the lookup is retried on every bind while it has not been found. A full bind
 * replaces the fragment in this holder's container. A partial bind with payloads, once the
 * fragment is in, only pushes the new rain text when the payloads name the MinutelyRain kind.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.MinutelyShowerImages;
import com.comm.common_res.holder.CommItemHolder;
import com.obnolor.shida.tq.databinding.BxLayoutItemWeatherChartBinding;
import com.obnolor.shida.tq.main.adapter.BxMultiTypeAdapter;
import com.obnolor.shida.tq.main.bean.item.ObnoLorChartHolderBean;
import com.service.graphic.ObnoLorGraphicService;

import java.util.List;

/**
 * The minutely weather card of a city page: the weather graphic module's view (rain, temperature,
 * wind and humidity maps) with the minutely rain text. Without that module, or without a rain
 * text, the card takes no room.
 */
public class ObnoLorChartItemHolder extends CommItemHolder<ObnoLorChartHolderBean> {

    private final BxLayoutItemWeatherChartBinding binding;
    private ObnoLorGraphicService graphicService;
    /**
     * Tracks whether a fragment was committed into the container; until then, payload binds still
     * build the fragment.
     */
    private boolean fragmentAdded = false;

    public ObnoLorChartItemHolder(BxLayoutItemWeatherChartBinding binding, Fragment fragment) {
        super(binding.getRoot(), fragment);
        this.binding = binding;
        // Every instance of this layout would share the same container id. A fresh id lets each
        // holder's transaction replace into its own container.
        binding.itemChartFragmentContainer.setId(View.generateViewId());
    }

    @Override
    public void bindData(ObnoLorChartHolderBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (graphicService == null) {
            graphicService = ARouter.getInstance().navigation(ObnoLorGraphicService.class);
        }
        // The card collapses without a bean, without the service, without a host fragment to own
        // the child fragment, or with an empty rain text.
        if (bean == null || graphicService == null || mFragment == null || TextUtils.isEmpty(bean.getWeatherDesc())) {
            setVisible(false);
            return;
        }
        setVisible(true);
        // Each image argument receives the same new, empty MinutelyShowerImages instance.
        MinutelyShowerImages images = new MinutelyShowerImages();
        // A payload bind never rebuilds the fragment. Payloads other than MinutelyRain change
        // nothing and return.
        if (fragmentAdded && payloads != null && !payloads.isEmpty()) {
            if (payloads.contains(BxMultiTypeAdapter.ItemKind.MinutelyRain)) {
                graphicService.refreshData(null, images, images, images, bean.getWeatherDesc());
            }
            return;
        }
        // The callback runs the given action at once and returns Unit, as the Kotlin function type
        // requires.
        Fragment graphic = graphicService.provideItemView(bean.areaCode, null, images, images, images,
                bean.getWeatherDesc(), action -> {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                });
        // The child fragment manager ties the graphic fragment to the host fragment.
        // commitAllowingStateLoss does not throw when the host state is already saved; the change
        // can then be lost.
        mFragment.getChildFragmentManager().beginTransaction()
                .replace(binding.itemChartFragmentContainer.getId(), graphic)
                .commitAllowingStateLoss();
        fragmentAdded = true;
    }

    private void setVisible(boolean visible) {
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params instanceof RecyclerView.LayoutParams) {
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            binding.getRoot().setLayoutParams(params);
        }
        binding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
