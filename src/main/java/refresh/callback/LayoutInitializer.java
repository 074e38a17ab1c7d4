package refresh.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import vd.f_2;

/**
 * 功能：初始化监听器
 */
public interface LayoutInitializer {

    /**
     * 初始化 Refresh Layout
     */
    void initialize(@NonNull Context context, @NonNull f_2 layout);

}
