/*
 * Abstract RelativeLayout base for custom item views. Each of its three constructors inflates the
 * subclass's layout into this view and then binds ButterKnife fields. Subclasses supply the layout
 * id and fill the view from data through initView.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class BxBaseItemView extends RelativeLayout {

    public final String TAG = this.getClass().getSimpleName();

    public Context mContext = null;

    /**
     * 获取当前xml布局layoutId
     */
    public abstract int getLayoutId();

    /**
     * 初始化当前itemView
     *
     * @param data
     */
    public abstract <BxT> void initView(BxT data);

    public BxBaseItemView(Context context) {
        super(context);
        this.init(context);
    }

    public BxBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public BxBaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * getLayoutId is called while the base constructor is still running, before subclass fields
     * are set, so it must not depend on them. Binding comes after inflating so the bound views
     * exist.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        ButterKnife.bind(this);
    }
}
