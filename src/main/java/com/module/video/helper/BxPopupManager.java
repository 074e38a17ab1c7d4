/*
 * Shows a list of BxChooseBean choices inside a caller-supplied ViewGroup rather than a popup
 * window, and tracks which container currently hosts it. show inflates the list into the target
 * and records it as container, hiding the previous container when the target changes. toggle and
 * hide then flip that container's visibility and notify the show and dismiss listeners. The list
 * comes from setChooseList, so it must be set before show. One instance is shared through a holder
 * class.
 */
package com.module.video.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.module.video.adapter.BxChooseAdapter;
import com.module.video.core.bean.BxChooseBean;
import com.module.video.listener.BxCheckedListener;
import com.module.video.listener.BxDismissListener;
import com.module.video.listener.BxShowListener;

import java.util.List;

public class BxPopupManager {

    /**
     * The holder class defers creating the instance until getInstance first touches it.
     */
    public static class SingletonHolder {
        public static final BxPopupManager INSTANCE = new BxPopupManager();
    }

    public static BxPopupManager getInstance() {
        return BxPopupManager.SingletonHolder.INSTANCE;
    }

    public Context context;
    public List<BxChooseBean> chooseList = null;
    public ViewGroup container = null;
    private View listView = null;

    public BxPopupManager(){

    }

    public void setChooseList(List<BxChooseBean> list){
        chooseList = list;
    }

    /**
     * Does nothing until show has recorded a container. show itself never changes visibility, so a
     * freshly filled container stays as it was until it is toggled.
     */
    public void toggle(){
        if (container == null){
            return;
        }else{
            if (container.getVisibility() == View.VISIBLE){
                hide();
            } else {
                container.setVisibility(View.VISIBLE);
                if (showListener != null){
                    showListener.showed();
                }
            }
        }
    }

    public BxDismissListener dismissListener = null;

    public BxShowListener showListener = null;

    /**
     * The listener fires before the container is hidden, and fires even if the container was
     * already gone.
     */
    public void hide(){
        if (container == null){
            return;
        }

        if (dismissListener != null){
            dismissListener.dimissed();
        }

        container.setVisibility(View.GONE);
    }

    public void show(Context context, ViewGroup target, BxCheckedListener listener){

        if (target == null){
            return;
        }
        this.context = context;
        // Switching targets hides the old container and notifies whichever dismiss listener was
        // stored before this call.
        if (container != null && container != target){
            container.setVisibility(View.GONE);

            if (dismissListener!=null){
                dismissListener.dimissed();
            }
        }

        container = target;

        // A new list view is added on every call, filled from the list set by setChooseList at
        // this moment. A list view added earlier to the same container is removed first.
        if (listView != null){
            container.removeView(listView);
        }
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.bx_video_view_popupview, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        BxChooseAdapter adapter = new BxChooseAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setData(chooseList);
        adapter.setListener(listener);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(contentView, layoutParams);
        listView = contentView;
    }

    /**
     * The listener is assigned after show, so a container switch inside show reports to the
     * previously stored dismiss listener, not this one.
     */
    public void showWithDismissListener(Context context, ViewGroup target, BxCheckedListener listener, BxDismissListener dismiss){
        show(context, target, listener);
        dismissListener = dismiss;
    }

    /**
     * Uses the same ordering as showWithDismissListener; the show listener is only used later, by
     * toggle.
     */
    public void showWithListeners(Context context, ViewGroup target, BxCheckedListener listener, BxDismissListener dismiss, BxShowListener show){
        show(context, target, listener);
        dismissListener = dismiss;
        showListener = show;
    }
}
