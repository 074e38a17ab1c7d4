package newsmanager;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.news.BxNewsServerDelegate;
import com.service.news.listener.BxOnDataLoadListener;

import newslistener.SingleNewsRequestListener;

/**
 * Reaches the news module (found through ARouter) for the single news lists shown inside other
 * pages.
 */
public final class NewsManager {

    private static final NewsManager INSTANCE = new NewsManager();

    private NewsManager() {
    }

    public static NewsManager getInstance() {
        return INSTANCE;
    }

    private BxNewsServerDelegate delegate() {
        return ARouter.getInstance().navigation(BxNewsServerDelegate.class);
    }

    /**
     * The news list of a channel, registered under flag. Without the news module the answer is an
     * empty frame and listener hears the load failed.
     */
    public FrameLayout loadNewsView(Context context, String channelName, String channelId, String pageId,
                                    String infoType, String flag, Lifecycle lifecycle,
                                    BxOnDataLoadListener listener) {
        BxNewsServerDelegate delegate = delegate();
        FrameLayout layout = delegate == null ? null
                : delegate.createInfoNewsLayoutWithListener(context, channelName, channelId, pageId, infoType, flag, lifecycle, listener);
        if (layout == null) {
            if (listener != null) {
                listener.onLoadFailed();
            }
            return new FrameLayout(context);
        }
        return layout;
    }

    /**
     * listener hears whether the first page of the list registered under flag came back empty.
     */
    public void addFlagListener(String flag, SingleNewsRequestListener listener) {
        BxNewsServerDelegate delegate = delegate();
        if (delegate != null) {
            delegate.setSingleNewsRequestListener(flag, listener);
        }
    }
}
