/*
 * Shows toasts that use a custom layout, with the text given either as a string or as a string
 * resource id. Each public method gets its context from BaseApplication.getContext() and passes
 * it, with a duration, to one of two initToastView overloads. Those inflate R.layout.toast_view,
 * fill its toast_msg TextView, build a Toast around that view and hand it to
 * ToastDisplayHelper.show. The overload that takes gravity also positions the toast; the other
 * keeps the platform's default placement. No state is kept between calls.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obnolor.shida.R;
import com.jess.arms.base.BaseApplication;

import toast.ToastDisplayHelper;

public class ToastUtils {

    public static void reset() {}

    /**
     * A null msg selects resource argId as the text. Any exception from inflation through show is
     * caught here, so on failure nothing is shown and the call returns normally.
     */
    private static void initToastView(Context context,String msg,int duration,int argId) {
        if (context == null) {
            return;
        }
        try {

            View layout = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
            TextView toastMsg = layout.findViewById(R.id.toast_msg);
            // argId is read only on this branch. If getString throws, the exception is dropped and
            // the toast is still shown, with the text left as inflated.
            if (msg == null) {
                try {
                    toastMsg.setText(context.getString(argId));
                } catch (Exception ignored) {
                }
            } else {
                toastMsg.setText(msg);
            }
            Toast toast = new Toast(context);
            toast.setDuration(duration);
            toast.setView(layout);
            ToastDisplayHelper.show(toast);
        } catch (Exception e) {

        }
    }

    /**
     * Follows the same steps as the overload above, plus setGravity with zero x and y offsets.
     * Failures here print a stack trace instead of passing silently.
     */
    private static void initToastView(Context context,String msg,int duration,int argId,int gravity) {
        if (context == null) {
            return;
        }
        try {
            View layout = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
            TextView toastMsg = layout.findViewById(R.id.toast_msg);
            if (msg == null) {
                try {
                    toastMsg.setText(context.getString(argId));
                } catch (Exception ignored) {
                }
            } else {
                toastMsg.setText(msg);
            }
            Toast toast = new Toast(context);
            toast.setGravity(gravity, 0, 0);
            toast.setDuration(duration);
            toast.setView(layout);
            ToastDisplayHelper.show(toast);
        }catch (Exception e){
             e.printStackTrace();
        }
    }

    /**
     * The string entry points pass -1 because argId is ignored when msg is non-null. A null msg
     * would make initToastView look up resource -1, and the exception from that lookup is caught.
     */
    public static void setToastStrShort(String msg){
        initToastView(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT,-1);
    }
    public static void setToastStrLong(String msg){
        initToastView(BaseApplication.getContext(), msg, Toast.LENGTH_LONG,-1);
    }

    public static void setToastStrShortCenter(String msg){
        initToastView(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT,-1,Gravity.CENTER);
    }

    public static void setToastStrLongWithGravity(String msg,int gravity){
        initToastView(BaseApplication.getContext(), msg, Toast.LENGTH_LONG,-1,gravity);
    }
    /**
     * The resource entry points pass null so that initToastView takes the getString(argId) branch.
     */
    public static void setToastIntShort(int argId){
        initToastView(BaseApplication.getContext(), null, Toast.LENGTH_SHORT,argId);
    }

    public static void setToastIntLong(int argId){
        initToastView(BaseApplication.getContext(), null, Toast.LENGTH_LONG,argId);
    }
}
