package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.comm.widget.databinding.XwCommonTitlebarLayoutBinding;
import com.obnolor.shida.R;

/**
 * The common title bar (xw_common_titlebar_layout): a back button, a left title, a middle title
 * and right-hand text with a red reminder dot. The setters return this layout so they chain.
 * The back button closes the page unless setSpecialLeftFinish gives it something else to do.
 */
public class CommonTitleLayout extends FrameLayout {

    /**
     * Runs instead of closing the page when the back button is tapped.
     */
    public interface OnSpecialLeftFinish {
        void onLeftFinish();
    }

    private final XwCommonTitlebarLayoutBinding binding;
    private OnSpecialLeftFinish specialLeftFinish;
    private boolean newsTitleMode = false;
    private CharSequence middleTitleBeforeNews = "";

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.xw_common_titlebar_layout, this, false);
        addView(root);
        binding = XwCommonTitlebarLayoutBinding.bind(root);
        if (getBackground() == null) {
            setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        }
        binding.imgBack.setOnClickListener(v -> {
            if (specialLeftFinish != null) {
                specialLeftFinish.onLeftFinish();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    // ---- middle title ----

    public CommonTitleLayout setTitleText(String title) {
        binding.tvMiddleTitle.setText(title == null ? "" : title);
        return this;
    }

    /**
     * Same as setTitleText.
     */
    public CommonTitleLayout n(String title) {
        return setTitleText(title);
    }

    public String getTitleName() {
        return binding.tvMiddleTitle.getText().toString();
    }

    public CommonTitleLayout setTitleColor(int colorRes) {
        binding.tvMiddleTitle.setTextColor(color(colorRes));
        return this;
    }

    /**
     * An icon in front of the middle title (for example the location mark).
     */
    public CommonTitleLayout setMiddleTitleIcon(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        binding.tvMiddleTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    // ---- left title and back button ----

    public CommonTitleLayout setTitle(String title) {
        binding.tvTitle.setText(title == null ? "" : title);
        binding.tvTitle.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Colours the left title and tints the back button.
     */
    public CommonTitleLayout setLeftTitleColor(int colorRes) {
        int c = color(colorRes);
        binding.tvTitle.setTextColor(c);
        binding.imgBack.setImageTintList(ColorStateList.valueOf(c));
        return this;
    }

    public CommonTitleLayout setLeftFontSize(float sp) {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ImageView getBackImageView() {
        return binding.imgBack;
    }

    public CommonTitleLayout setSpecialLeftFinish(OnSpecialLeftFinish listener) {
        this.specialLeftFinish = listener;
        return this;
    }

    // ---- right side ----

    public TextView getRightTv() {
        return binding.tvRight;
    }

    public CommonTitleLayout setRightText(String text) {
        binding.tvRight.setText(text == null ? "" : text);
        binding.tvRight.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleLayout setRightTextColor(int colorRes) {
        binding.tvRight.setTextColor(color(colorRes));
        return this;
    }

    /**
     * Same as setRightTextColor.
     */
    public CommonTitleLayout setRightTitleColorId(int colorRes) {
        return setRightTextColor(colorRes);
    }

    public CommonTitleLayout setRightTextSize(int sp) {
        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Same as setRightTextSize.
     */
    public CommonTitleLayout setRightFontSize(int sp) {
        return setRightTextSize(sp);
    }

    /**
     * Tints the right-hand icons.
     */
    public CommonTitleLayout setRightIconTint(int colorRes) {
        ColorStateList tint = ColorStateList.valueOf(color(colorRes));
        binding.ivRight.setImageTintList(tint);
        binding.imgTxtRight.setImageTintList(tint);
        return this;
    }

    /**
     * The red dot beside the right-hand text.
     */
    public CommonTitleLayout setRightIndicatorVisible(boolean visible) {
        binding.ivRemindRed.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    // ---- whole bar ----

    public CommonTitleLayout setBgColor(int colorRes) {
        setBackground(new ColorDrawable(color(colorRes)));
        return this;
    }

    /**
     * Same as setBgColor.
     */
    public CommonTitleLayout setBackgroundColorRes(int colorRes) {
        return setBgColor(colorRes);
    }

    /**
     * Same as setBgColor.
     */
    public CommonTitleLayout setTitleBgColor(int colorRes) {
        return setBgColor(colorRes);
    }

    /**
     * Dark titles and back button on a white bar.
     */
    public CommonTitleLayout applyDefaultStyle() {
        setBgColor(R.color.white);
        setTitleColor(R.color.app_theme_text_color);
        setLeftTitleColor(R.color.app_theme_text_color);
        setRightTextColor(R.color.app_theme_text_color);
        return this;
    }

    /**
     * In news mode the bar shows the news title in the middle in place of the left title; leaving
     * it brings the earlier titles back.
     */
    public CommonTitleLayout setNewsTitleMode(boolean isNews) {
        if (isNews == newsTitleMode) {
            return this;
        }
        newsTitleMode = isNews;
        if (isNews) {
            middleTitleBeforeNews = binding.tvMiddleTitle.getText();
            binding.tvMiddleTitle.setText(R.string.comm_title_news);
            binding.tvTitle.setVisibility(GONE);
        } else {
            binding.tvMiddleTitle.setText(middleTitleBeforeNews);
            binding.tvTitle.setVisibility(VISIBLE);
        }
        return this;
    }
}
