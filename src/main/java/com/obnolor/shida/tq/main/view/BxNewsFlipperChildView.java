/*
 * One news row for a flipper: it inflates its layout and keeps the sign and content text views.
 * setData fills both text views and installs a click listener. The listener opens the item's URL
 * in a web page, after rewriting "news?" to "newsLatest?".
 */
package com.obnolor.shida.tq.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnolor.shida.R;

import news.NewsFlipperBean;

import app.shared.NavUtil;

public class BxNewsFlipperChildView extends ConstraintLayout {

    private Context mContext;

    private String mPage;
    private int AroutResult;
    private TextView mTextSign;
    private TextView mTextContent;
    private Activity mActivity;

    /**
     * Only this constructor stores AroutResult, the page name and the activity; the other
     * constructors leave them at null or 0.
     */
    public BxNewsFlipperChildView(Activity context, int AroutResult, String pageName) {
        super(context);
        this.AroutResult = AroutResult;
        mPage = pageName;
        mActivity = context;
        initView(mActivity);
    }

    public BxNewsFlipperChildView(Context context) {
        super(context);
        initView(context);
    }

    public BxNewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BxNewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.bx_layout_middle_news_child_view, this, true);
        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);
    }

    public void setAdClickListener(final String newsContent, final String newsSign, final String url) {

        // Each call replaces the previous listener, so a click always uses the values from the
        // latest setData.
        setOnClickListener(v -> {

            int indexOf = -1;
            // Example: "a/news?id=1" becomes "a/newsLatest?id=1"; replace rewrites every
            // occurrence. A null or empty URL, or one without "news?", is passed on unchanged.
            if (!TextUtils.isEmpty(url) && url.contains("news?")) {
                indexOf = url.indexOf("news?");
            }

            String newsLatestUrl = url;
            if (indexOf != -1) {
                newsLatestUrl = url.replace("news?", "newsLatest?");
            }


            NavUtil.openWebPage(newsLatestUrl, newsContent);
        });
    }

    public void setData(NewsFlipperBean.NewsFlipperItem data) {
        // Null data leaves the previous text and click listener in place.
        if (data == null) return;
        mTextSign.setText(data.getSign());
        mTextContent.setText(data.content);
        setAdClickListener(data.content, data.getSign(), data.url);
    }
}
