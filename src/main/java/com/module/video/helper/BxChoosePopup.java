/*
 * Builds a wrap-content PopupWindow holding a vertical list of BxChooseBean items wired to a
 * selection listener, kept in one shared instance. show only builds the window, first closing any
 * popup still showing; showBelow then anchors and displays it, and dismiss closes it. The window
 * field is null until show runs, so showBelow and dismiss require an earlier show call.
 */
package com.module.video.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.module.video.adapter.BxChooseAdapter;
import com.module.video.core.bean.BxChooseBean;
import com.module.video.listener.BxCheckedListener;

import java.util.List;

public class BxChoosePopup {

    public Context context;
    public PopupWindow popupWindow;

    public static final BxChoosePopup INSTANCE = new BxChoosePopup();

    public static BxChoosePopup getInstance() {
        return INSTANCE;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * The context is stored for the layout manager, while the list and listener go to a new
     * adapter on each call.
     */
    public void show(Context context, List<BxChooseBean> list, BxCheckedListener listener) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.bx_video_view_popupview, null);
        // Closing the old window before the field is overwritten keeps it from staying on screen
        // with no reference left to it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        BxChooseAdapter adapter = new BxChooseAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
        adapter.setListener(listener);
    }

    public void showBelow(View view) {
        popupWindow.showAsDropDown(view);
    }

}
