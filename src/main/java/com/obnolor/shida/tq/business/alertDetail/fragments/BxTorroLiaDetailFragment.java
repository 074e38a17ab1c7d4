/*
 * Shows one weather warning that arrives as a serialized argument. onCreate reads the warning,
 * onCreateView binds the layout's views, and onViewCreated sets up the scroll shadow and fills the
 * views. An overdue warning shows only the overdue panel with its icon and title; otherwise the
 * title, description, source, release time, guide list and grade list are filled. The guide and
 * grade adapters hold this fragment's own lists, so those lists are refilled in place and the
 * adapters notified, never replaced. The bound view fields are usable only between bind in
 * onCreateView and unbind in onDestroyView.
 */
package com.obnolor.shida.tq.business.alertDetail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.alertDetail.adapters.BxPreventGradeAdapter;
import com.obnolor.shida.tq.business.alertDetail.adapters.BxPreventGuideAdapter;
import com.obnolor.shida.tq.business.alertDetail.bean.BxPreventGradeBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.widget.BxExpandableTextView;
import com.zalrilor.libary.utils.TsTimeUtils;

import prevent.BxPreventUtils;
import listutil.BxListUtils;

import java.util.ArrayList;
import java.util.List;

public class BxTorroLiaDetailFragment extends Fragment {

    @BindView(R.id.scroll_view)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_alert_warn_icon)
    public ImageView ivTorroLiaIcon;
    @BindView(R.id.tv_alert_warn_detail_title)
    public TextView tvTorroLiaDetailTitle;
    @BindView(R.id.etv_alert_warn_detail_content)
    public BxExpandableTextView tvTorroLiaDetailContent;
    @BindView(R.id.ll_alert_warn_detail_layout)
    public RelativeLayout llTorroLiaDetailLayout;
    @BindView(R.id.tv_alert_warn_detail_source)
    public TextView tvTorroLiaDetailSource;
    @BindView(R.id.tv_alert_warn_release_time)
    public TextView tvTorroLiaReleaseTime;
    @BindView(R.id.guide_recyclerview)
    public RecyclerView guideRecyclerview;
    @BindView(R.id.grade_recyclerview)
    public RecyclerView gradeRecyclerview;
    @BindView(R.id.ll_guide)
    public LinearLayout llGuide;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.ll_overdue)
    public LinearLayout llOverdue;
    @BindView(R.id.alert_warn_overdue_ic)
    public ImageView torroLiaOverdueIc;
    @BindView(R.id.alert_warn_overdue_tv)
    public TextView torroLiaOverdueTv;
    @BindView(R.id.ll_grade)
    public LinearLayout llGrade;
    @BindView(R.id.image_shadow)
    public ImageView mImageShadow;

    public final int maxGuideCount = 5;
    public Unbinder unbinder;
    /**
     * Each adapter is built over the list field next to it, so the list objects must stay the
     * same: refresh by clearing and adding, not by assigning a new list.
     */
    public final List<String> guideItems = new ArrayList<>();
    public final BxPreventGuideAdapter guideAdapter = new BxPreventGuideAdapter(guideItems);
    public final List<BxPreventGradeBean> gradeItems = new ArrayList<>();
    public final BxPreventGradeAdapter gradeAdapter = new BxPreventGradeAdapter(gradeItems);

    public static final String ARG_WARN_ENTITY = "warnWeatherPushEntity";
    /**
     * Set only in onCreate from the arguments; it stays null when no arguments were given, and
     * initData then leaves every view untouched.
     */
    public BxWarnWeatherPushEntity warnEntity;

    /**
     * The entity travels in the argument bundle rather than a field, so it comes back with the
     * fragment when the system recreates it; this is why it goes through putSerializable.
     */
    public static BxTorroLiaDetailFragment newInstance(BxWarnWeatherPushEntity warnWeatherPushEntity) {
        BxTorroLiaDetailFragment fragment = new BxTorroLiaDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_WARN_ENTITY, warnWeatherPushEntity);
        fragment.setArguments(args);
        return fragment;
    }

    //更新指南内容
    public final void refreshGuides() {
        // Needs warnEntity to be non-null; it is called only from initData after that check. The
        // guides depend on both the warning type and its level.
        List<String> guides = BxPreventUtils.getGuideList(warnEntity.getType(), warnEntity.getLevel());
        // Refills the adapter's own list so the adapter sees the new guides; the caller must call
        // notifyDataSetChanged afterwards.
        guideItems.clear();
        guideItems.addAll(guides);
        // Hides the whole guide section when no guides apply, rather than showing an empty
        // section.
        if (BxListUtils.isEmpty(guideItems)) {
            llGuide.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);
        }
    }

    public final void initScrollListener() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断滚动高度是否为0
                if (scrollY == 0) {
                    mImageShadow.setVisibility(View.GONE);
                } else {
                    mImageShadow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void initData() {
        if (warnEntity == null) {
            return;
        }

        // Exactly one of llContent and llOverdue is visible, chosen by this flag.
        boolean isOverdue = warnEntity.overdue;

        llContent.setVisibility(isOverdue ? View.GONE : View.VISIBLE);
        llOverdue.setVisibility(isOverdue ? View.VISIBLE : View.GONE);

        String alertIconUrl = warnEntity.getAlertIconUrl();
        if (isOverdue) {
            // If the icon fails to load, the unknown-alarm image is shown instead; the same
            // fallback applies in the other branch.
            Glide.with(getContext())
                    .load(alertIconUrl)
                    .error(R.mipmap.unknow_alarm)
                    .into(ivTorroLiaIcon);
            torroLiaOverdueTv.setText(warnEntity.getTitle());
        } else {
            ivTorroLiaIcon.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(alertIconUrl)
                    .error(R.mipmap.unknow_alarm)
                    .into(ivTorroLiaIcon);

            // Joins type and level with no separator, then adds the fixed warning suffix.
            tvTorroLiaDetailTitle.setText(warnEntity.getType() + warnEntity.getLevel() + "预警");

            // The source line is set only when a description exists; with no description, neither
            // text is set and both keep what the layout gives them.
            if (!TextUtils.isEmpty(warnEntity.getDescription())) {
                tvTorroLiaDetailContent.setText(warnEntity.getDescription());

                if (!TextUtils.isEmpty(warnEntity.getSource())) {
                    tvTorroLiaDetailSource.setText("(预警信息来源：" + warnEntity.getSource() + ")");
                }
            }

            String releaseTime = warnEntity.getPublishDate();
            // The raw publish date is converted through TsTimeUtils only when it is present.
            if (!TextUtils.isEmpty(releaseTime)) {
                releaseTime = TsTimeUtils.getMMDDHHMMByData(releaseTime);
            }

            // Checked again after conversion, so an empty converted value also clears the label
            // instead of showing the suffix alone.
            if (!TextUtils.isEmpty(releaseTime)) {
                tvTorroLiaReleaseTime.setText(releaseTime + "发布");
            } else {
                tvTorroLiaReleaseTime.setText("");
            }

            //防御指南
            guideRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is attached before refreshGuides fills the list; the notify call that
            // follows redraws it with the new items.
            guideRecyclerview.setAdapter(guideAdapter);
            refreshGuides();
            guideAdapter.notifyDataSetChanged();

            //防御等级
            gradeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            gradeRecyclerview.setAdapter(gradeAdapter);
            // Visibility is decided from the freshly fetched list before it is copied into
            // gradeItems, and the copy replaces whatever the list held before.
            List<BxPreventGradeBean> grades = BxPreventUtils.getGradeList(warnEntity);
            if (BxListUtils.isEmpty(grades)) {
                llGrade.setVisibility(View.GONE);
            } else {
                llGrade.setVisibility(View.VISIBLE);
            }
            gradeItems.clear();
            gradeItems.addAll(grades);
            gradeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, warnEntity stays null.
        if (getArguments() != null) {
            warnEntity = (BxWarnWeatherPushEntity) getArguments().getSerializable(ARG_WARN_ENTITY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bx_fragment_alert_warn_detail, container, false);
        // The Unbinder is kept so onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; code that touches them after this sees null until the
        // next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding, so the views these methods touch are set; the scroll listener is
        // installed first, then the data fill.
        initScrollListener();
        initData();
    }
}
