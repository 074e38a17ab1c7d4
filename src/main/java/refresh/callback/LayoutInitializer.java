package refresh.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

/**
 * 功能：初始化监听器
 */
public interface LayoutInitializer extends DefaultRefreshInitializer {

    /**
     * 初始化 Refresh Layout
     */
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);

}
