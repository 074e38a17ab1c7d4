/*
 * Binds the life-index card: a three-column grid of BxLivingEntity items, a "read more" button and
 * a text-link ad slot. Only full binds, with empty payloads, change the card; a bind with payloads
 * does nothing beyond the superclass call. The text-link ad loads on the first full bind with
 * data, through isFastLoad, and again whenever the bean's refresh flag is set; the flag is cleared
 * after the grid is filled. Lists that are empty or have fewer than four items hide the card.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.helper.life.BxLifeIndexHelper;
import com.obnolor.shida.tq.main.adapter.BxLivingAdapter;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;
import com.obnolor.shida.tq.main.bean.item.BxLivingItemBean;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.List;

import app.weather.helper.WeatherLayoutHelper;

public class BxLivingItemHolder extends CommItemHolder<BxLivingItemBean> {

    @BindView(R.id.living_item_rootview)
    public ViewGroup mRootView;
    @BindView(R.id.living_item_gridview)
    public RecyclerView mGridView;
    /**  获取适配器  */
    private BxLivingAdapter mLivingAdapter = null;
    /**
     * Together with the news-every-day switch, picks which bottom-margin helper bindData applies.
     */
    private boolean isEveryDay;
    @BindView(R.id.button_read_more)
    public TextView mTextButtonReadMore;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    /**
     * Loads the text-link ad into flTextlineAd; created once per holder.
     */
    private final WeatherLayoutHelper textChainAdCommonHelper;
    /**
     * True from construction, so the first full bind with data loads the ad even when bean.refresh
     * is false.
     */
    private boolean isFastLoad;

    /**
     * Fills the ad slot with the "bx_weather_life_txtlink" text link.
     */
    public void loadTextChainAd() {
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.checkLayoutText(mContext, this.flTextlineAd, "bx_weather_life_txtlink");
        }
    }

    public BxLivingItemHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isCanRefresh,boolean isEveryDay) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.isEveryDay = isEveryDay;
        mLivingAdapter = new BxLivingAdapter(isCanRefresh, lifecycle);
        mGridView.setAdapter(mLivingAdapter);
        // Three columns per row, so the four-item minimum in bindData fills at least one full row
        // plus one.
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
        mGridView.setLayoutManager(layoutManager);
        mTextButtonReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click before opening the life-index list screen.
                BxXtStatisticHelper.clickEvent("lifeindex_click", "1", "点击查看更多");
                BxLifeIndexHelper.Companion.get().goToLifeListActivity(mContext);
            }
        });
        textChainAdCommonHelper = new WeatherLayoutHelper();
        tvModelTitle.setText("生活指数推荐");
        isFastLoad = true;
        // With the large font setting on, the title is raised to 24dp.
        if (FontSizeHelper.Companion.get().isBigFontSize()) {
            tvModelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }

    /**
     * Gives the root a bottom margin of zx_common_margin_8dp; the root's layout params must be
     * non-null RecyclerView.LayoutParams.
     */
    public void setRecyclerViewMargin() {
        if (mRootView == null) return;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp));
        mRootView.setLayoutParams(layoutParams);
    }

    /**
     * Collapses the card to zero height while keeping 8dp side margins, then hides it; it returns
     * without change when the root has no layout params.
     */
    public void setViewGone(){
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        if (layoutParams == null) return;
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int margin = (int)mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        layoutParams.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(layoutParams);
        mRootView.setVisibility(View.GONE);
    }

    @Override
    public void bindData(BxLivingItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        //刷新数据
        if (null == bean || null == itemView) {
            return;
        }
        BxXtStatisticHelper.livingShow("");
        TsLog.e("dkk","--------------- 生活指数 bindData");
        // A bind with payloads skips all of this, so partial updates do not touch the grid.
        if (payloads == null || payloads.isEmpty()) {
            // An empty or null list collapses the card and leaves the ad and adapter untouched.
            if (bean.livingList == null || bean.livingList.isEmpty()){
                setViewGone();
                return;
            }
            // Undoes a earlier setViewGone, since holders are reused for other data.
            mRootView.setVisibility(View.VISIBLE);
            // Clearing isFastLoad means later binds reload the ad only when bean.refresh is true.
            if (isFastLoad || bean.refresh) {
                isFastLoad = false;
                loadTextChainAd();
            }
            if (mLivingAdapter != null) {
                List<BxLivingEntity> list = bean.livingList;
                // With one to three items the card is hidden through the setViewGone overload that
                // takes the root.
                if (list.size() < 4){
                    setViewGone(mRootView);
                    return;
                }
                mRootView.setLayoutParams(getNoSpaceLayoutParams(mRootView));
                // The normal bottom margin is used only when the switch and isEveryDay are both
                // true; otherwise the root is made visible and given the margin for the tab
                // layout.
                if(AppConfigMgr.getSwitchNewsEveryday() && isEveryDay){
                    setNormalBottomMargin(mRootView);
                }else{
                    mRootView.setVisibility(View.VISIBLE);
                    //有Tab的情况
                    setTabBottomMargin(mRootView);
                }
                mLivingAdapter.setAdUnitId(bean.adPosition);
                // Copies the entities into a CommItemBean list, the element type replace accepts.
                List<CommItemBean> datas = new ArrayList<>(list);
                mLivingAdapter.replace(datas);
                mGridView.setFocusable(false);
                // Clearing the flag stops the next full bind from reloading the ad unless the data
                // sets it again.
                bean.refresh = false;
            }
        }
    }
}
