/*
 * Works out the text colors the system uses in notifications so that custom notification views can
 * match them. detectColors builds a throwaway notification and reads its colors in one of two
 * ways. It either inflates the notification layout and picks TextViews by text size, or applies
 * its RemoteViews and finds the TextViews that carry the marker title and content strings. The
 * results are cached in titleColor and contentColor, and the getters rerun detection while a color
 * is still 0. lightBackground is derived from how far the title color lies from black, and a
 * single lazily created instance uses the application context.
 */
package com.obnolor.shida.main.helper;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.obnolor.shida.main.app.BxMainApp;

import java.util.ArrayList;
import java.util.List;

public class NotificationColorHelper {
    public final Context context;
    public final String TITLE_KEY = "title";
    public final String CONTENT_KEY = "content";
    /**
     * 0 means not yet detected, so a detected color that really is 0, fully transparent black, is
     * detected again on every getter call.
     */
    public int titleColor = 0;
    public int contentColor = 0;
    public boolean lightBackground = false;
    public static final String NORMAL_CHANNEL = "normal";
    public static NotificationColorHelper instance;



    public static NotificationColorHelper getInstance() {
        if(instance == null){
            // Created on first use with the application context from BxMainApp.
            instance = new NotificationColorHelper(BxMainApp.getContext());
        }
        return instance;
    }

    public NotificationColorHelper(Context context) {
        this.context = context;
    }

    public NotificationCompat.Builder createBuilder(String channelId) {
        NotificationCompat.Builder builder;
        // Channel IDs apply only from O onward; older versions use the builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder =  new NotificationCompat.Builder(this.context, channelId);
        } else {
            builder = new NotificationCompat.Builder(this.context);
        }
        return builder;
    }

    public void detectColors() {
        int[] colors;
        // An AppCompatActivity context inflates the layout by ID, and any other context, such as
        // the application, applies the RemoteViews.
        if((context instanceof AppCompatActivity)){
            colors = extractColorsFromRemoteViews();
        }else{
            colors = extractColorsFromAppliedViews();
        }

        titleColor = colors[0];
        contentColor = colors[1];
        if (titleColor != 0) {
            // Traced: a white title gives a distance of about 441.7 from black, which is not
            // similar, so lightBackground becomes true. If titleColor stays 0, lightBackground
            // keeps its previous value, false at first.
            lightBackground = !isColorSimilar(android.graphics.Color.BLACK, titleColor);
        }
    }

    /**
     * 递归遍历视图组件，将TextView组件收集起来
     *
     * @param view views
     * @param views 收集的TextView集合
     */
    public final void collectTextViews(View view, final List<TextView> views) {

        // Depth-first walk that keeps child order; TextViews are leaves and are not searched
        // further.
        if ((null == view) || (null == views)) {
            return;
        }

        if (view instanceof TextView) {
            views.add((TextView) view);
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectTextViews(viewGroup.getChildAt(i), views);
            }
        }
    }

    public final int[] extractColorsFromRemoteViews() {
        //获取textView
        Notification notification = createBuilder(NORMAL_CHANNEL).build();
        int[] result = {0, 0};
        RemoteViews remoteViews = notification.contentView;
        if (remoteViews == null) {
            return result;
        }
        int layout = remoteViews.getLayoutId();
        // Inflated without a parent just to read colors; it is never shown.
        ViewGroup localView = (ViewGroup) (LayoutInflater.from(this.context).inflate(layout, null));
        TextView titleTv = localView.findViewById(android.R.id.title);
        if (titleTv != null) {
            result[0] = titleTv.getCurrentTextColor();
        }
        List<TextView> textViews = new ArrayList<>();
        collectTextViews(localView, textViews);
        int titleIndex = 0;
        // Seeded with the int extremes, so the first TextView sets both the largest and the
        // smallest size.
        float maxSize = Integer.MIN_VALUE;
        int contentIndex = 0;
        float minSize = Integer.MAX_VALUE;
        if (textViews.isEmpty()) {
            return result;
        }
        int index = 0;
        float size;
        // The largest text size picks the title only when android.R.id.title gave no color, and
        // the smallest picks the content. Ties keep the earlier view; for example, sizes 14, 12
        // and 16 give title index 2 and content index 1.
        for (TextView item : textViews) {
            size = item.getTextSize();
            if (result[0] == 0 && size > maxSize) {
                maxSize = size;
                titleIndex = index;
            }
            if (size < minSize) {
                minSize = size;
                contentIndex = index;
            }
            index++;
        }
        if (result[0] == 0) {
            result[0] = textViews.get(titleIndex).getCurrentTextColor();
        }
        result[1] = textViews.get(contentIndex).getCurrentTextColor();
        return result;
    }

    public final int[] extractColorsFromAppliedViews() {
        NotificationCompat.Builder builder = createBuilder(NORMAL_CHANNEL);
        builder.setContentTitle(TITLE_KEY);
        builder.setContentText(CONTENT_KEY);
        Notification notification = builder.build();
        int[] result = {0, 0};
        RemoteViews remoteViews;
        // From N onward the content view comes from Notification.Builder.createContentView; before
        // that it is the built notification's contentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Notification.Builder b = new Notification.Builder(context);
            remoteViews = b.createContentView();
        } else {
            remoteViews = notification.contentView;
        }

        if (remoteViews == null) {
            return result;
        }

        ViewGroup localView;
        // apply turns the RemoteViews into real views, with a FrameLayout as the parent for
        // inflation.
        localView = (ViewGroup) remoteViews.apply(context, new FrameLayout(context));
        TextView titleTv = localView.findViewById(android.R.id.title);
        if (titleTv != null) {
            result[0] = titleTv.getCurrentTextColor();
        }
        findTitleAndContentColors(localView, result);
        // When only one color was found it fills both slots, and when neither was found both stay
        // 0.
        if (result[0] != 0 && result[1] == 0) {
            result[1] = result[0];
        } else if (result[0] == 0 && result[1] != 0) {
            result[0] = result[1];
        }
        return result;
    }

    public int getContentColor() {
        if (contentColor == 0) {
            detectColors();
        }
        return contentColor;
    }

    public int getTitleColor() {
        if (titleColor == 0) {
            detectColors();
        }
        return titleColor;
    }

    public boolean isLightBackground() {
        if (titleColor == 0) {
            detectColors();
        }
        return lightBackground;
    }

    /**
     * 比较颜色
     */
    public final boolean isColorSimilar(int color1, int color2) {
        // Alpha is forced opaque, so only RGB counts, and a Euclidean distance under 180 means
        // similar. For example, black and 0x808080 differ by 128 per channel, which gives about
        // 221.7, so they are not similar.
        color1 |= 0XFF000000;
        color2 |= 0XFF000000;
        int redDiff = Color.red(color1) - Color.red(color2);
        int greenDiff = Color.green(color1) - Color.green(color2);
        int blueDiff = Color.blue(color1) - Color.blue(color2);
        double distance = Math.sqrt(redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff);
        return distance < 180.0D;
    }

    public final void findTitleAndContentColors(View view, int[] result) {
        // Needs exactly two slots: index 0 holds the title and index 1 the content.
        if (view == null || result == null || result.length != 2) {
            return;
        }

        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            // Each slot is filled once, by the first TextView in depth-first order whose text
            // equals its marker.
            if (result[0] == 0 && TITLE_KEY.equals(text)) {
                result[0] = tv.getCurrentTextColor();
            } else if (result[1] == 0 && CONTENT_KEY.equals(text)) {
                result[1] = tv.getCurrentTextColor();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = vg.getChildAt(i);
                findTitleAndContentColors(v, result);
                // Stops scanning siblings as soon as both slots hold a color.
                if (result[0] != 0 && result[1] != 0) {
                    return;
                }
            }
        }
    }
}
