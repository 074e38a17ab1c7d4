package manager;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.api.BxNewsService;
import com.module.weathernews.bean.BxChannelListBean;
import com.module.weathernews.bean.BxNewsTabChannelBean;
import com.module.weathernews.listener.BxNewsTabChannelListener;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * The news channels: asks the backend for them and turns them into the tabs of a news layout.
 */
public class BxNewsTabManager {
    private static final String TAG = "BxNewsTabManager";
    private static volatile BxNewsTabManager instance;

    public static BxNewsTabManager getInstance() {
        if (instance == null) {
            synchronized (BxNewsTabManager.class) {
                if (instance == null) {
                    instance = new BxNewsTabManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asks for the channel list; the listener hears on the main thread, once. A failed request or
     * an unsuccessful answer is an error.
     */
    public void requestChannels(BxNewsTabChannelListener listener) {
        Retrofit retrofit = OsOkHttpWrapper.getInstance().getRetrofit();
        if (retrofit == null) {
            if (listener != null) {
                listener.requestChannelError();
            }
            return;
        }
        retrofit.create(BxNewsService.class).getChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (listener == null) {
                        return;
                    }
                    if (response != null && response.isSuccess()) {
                        listener.requestChannelsOk(response.getData());
                    } else {
                        listener.requestChannelError();
                    }
                }, error -> {
                    TsLog.e(TAG, "channels: " + error.getMessage());
                    if (listener != null) {
                        listener.requestChannelError();
                    }
                });
    }

    /**
     * The tabs for the channels, in the order given; channels without an id or a name are left
     * out. Returns null for a null list.
     *
     * @param showSubtitle whether the tabs show their subtitle
     */
    public List<BxChannelListBean.ChannelsBean> convertChannels(Context context, List<BxNewsTabChannelBean> channels, boolean showSubtitle) {
        if (channels == null) {
            return null;
        }
        List<BxChannelListBean.ChannelsBean> tabs = new ArrayList<>();
        for (BxNewsTabChannelBean channel : channels) {
            if (channel == null || TextUtils.isEmpty(channel.channelId) || TextUtils.isEmpty(channel.channelName)) {
                continue;
            }
            BxChannelListBean.ChannelsBean tab = new BxChannelListBean.ChannelsBean(channel.channelId, channel.channelName, channel.channelType);
            tab.setShowSubbtile(showSubtitle);
            tabs.add(tab);
        }
        return tabs;
    }

    /** The tab names, in tab order; an empty list for null. */
    public List<String> getChannelNames(List<BxChannelListBean.ChannelsBean> channels) {
        List<String> names = new ArrayList<>();
        if (channels != null) {
            for (BxChannelListBean.ChannelsBean channel : channels) {
                names.add(channel.getChannel_name());
            }
        }
        return names;
    }
}
