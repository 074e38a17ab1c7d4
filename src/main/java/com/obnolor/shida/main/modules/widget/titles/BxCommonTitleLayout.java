package com.obnolor.shida.main.modules.widget.titles;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnolor.shida.R;

import butterknife.ButterKnife;

/**
 * Title bar of the settings pages (bx_common_layout_titlebar): a back button that closes the
 * page, the title and optional right-hand text. Set the title and its colour, then call apply.
 */
public class BxCommonTitleLayout extends FrameLayout {
    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvMiddleTitle;
    public TextView tvRight;
    public LinearLayout rootLayout;
    public View topMiddle;
    public View line_view;
    public RelativeLayout content_rl;

    private String title = "";
    private int titleColorRes = 0;

    public BxCommonTitleLayout(Context context) {
        this(context, null);
    }

    public BxCommonTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxCommonTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.bx_common_layout_titlebar, this, true);
        ButterKnife.bind(this);
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /** The title text colour, as a colour resource id. */
    public BxCommonTitleLayout setTitleColor(int colorRes) {
        this.titleColorRes = colorRes;
        return this;
    }

    public BxCommonTitleLayout setTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }

    /** Shows the title set before, in its colour. */
    public void apply() {
        tvTitle.setText(title);
        if (titleColorRes != 0) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), titleColorRes));
        }
    }
}
