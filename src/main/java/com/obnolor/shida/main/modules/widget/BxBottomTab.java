package com.obnolor.shida.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.RenderMode;
import com.obnolor.shida.main.databinding.BxViewBottomTabBinding;
import com.obnolor.shida.main.plugs.WeatherPluginManager;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One tab of the main screen's bottom bar (bx_view_bottom_tab): icon, title and a red dot. The
 * icon is a state-list drawable whose selected state marks the checked tab; the title text takes
 * the checked or default colour. The title is the tab's statistic element name, which the main
 * screen uses to find tabs.
 */
public class BxBottomTab extends BaseTabItem {
    private final BxViewBottomTabBinding binding;
    private String title = "";
    private String animationName;
    private String normalAnimationName;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    private int textDefaultColor;
    private int textCheckedColor;
    private boolean checked;
    private boolean hasRedDot;

    public BxBottomTab(Context context) {
        super(context);
        binding = BxViewBottomTabBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tabLottie.setVisibility(View.GONE);
        binding.redDotIcon.setVisibility(View.GONE);
    }

    /** A tab of an optional part: its icon, the names of its checked and normal animations, title. */
    public void initAnimated(int normalImageRes, String animationName, String normalAnimationName, String tabTitle) {
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        binding.tabImage.setImageResource(normalImageRes);
        setTitle(tabTitle);
    }

    /** The home tab: its icon, the name of its animation and its title. */
    public void initSimple(int imageRes, String apngName, String tabName) {
        this.animationName = apngName;
        binding.tabImage.setImageResource(imageRes);
        setTitle(tabName);
    }

    public String getAnimationName() {
        return animationName;
    }

    public String getNormalAnimationName() {
        return normalAnimationName;
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        applyState();
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        applyState();
    }

    /** Renders the tab's animation in software, so every frame is drawn. */
    public void enableMultiRenderFrame() {
        binding.tabLottie.setRenderMode(RenderMode.SOFTWARE);
    }

    /** Shows the red dot while the feedback module has an unread reply. */
    public void refreshRedDot() {
        hasRedDot = WeatherPluginManager.getInstance().canShowFeedbackReply();
        binding.redDotIcon.setVisibility(hasRedDot ? View.VISIBLE : View.GONE);
    }

    public void clearRedDot() {
        hasRedDot = false;
        binding.redDotIcon.setVisibility(View.GONE);
    }

    public boolean isRedDotShown() {
        return hasRedDot;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        applyState();
    }

    public boolean isChecked() {
        return checked;
    }

    private void applyState() {
        binding.tabImage.setSelected(checked);
        binding.titleText.setSelected(checked);
        if (checked && selectedDrawable != null) {
            binding.tabImage.setImageDrawable(selectedDrawable);
        } else if (!checked && defaultDrawable != null) {
            binding.tabImage.setImageDrawable(defaultDrawable);
        }
        int color = checked ? textCheckedColor : textDefaultColor;
        if (color != 0) {
            binding.titleText.setTextColor(color);
        }
    }

    @Override
    public void setMessageNumber(int number) {
        binding.redDotIcon.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        hasRedDot = hasMessage;
        binding.redDotIcon.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        binding.titleText.setText(this.title);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        applyState();
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        applyState();
    }

    @Override
    public String getTitle() {
        return title;
    }
}
