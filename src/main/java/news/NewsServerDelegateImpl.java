/*
 * Routes news-feed operations to news layouts that it creates and remembers under a caller-chosen
 * flag. Each create method builds a layout, wraps it in a BxNewsContainerBean tagged type 1 or
 * type 2, stores it in containers and returns it. Later calls find the container by the same flag
 * and forward to the layout only when the container type matches; otherwise they do nothing.
 * Location, area code and tab state skip the containers and go straight to TsMmkvUtils or
 * BxTabUtils. ARouter exposes the class at "/news/news".
 */
package news;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.module.weathernews.BxNewsFrameLayout;
import com.module.weathernews.bean.BxNewsContainerBean;
import com.module.weathernews.bean.BxNewsJumpParamsBean;
import com.module.weathernews.mvp.ui.BxNewsInfosFrameLayout;
import com.module.weathernews.mvp.ui.fragment.BxHotNewsFragment;
import com.module.weathernews.util.BxTabUtils;
import com.service.news.BxNewsServerDelegate;
import com.service.news.listener.BxOnDataLoadListener;
import com.service.news.listener.BxOnScrollCallbackListener;

import java.util.HashMap;
import java.util.Map;

import app.netinfo.NetInfoHelper;
import newslistener.SingleNewsRequestListener;

@Route(path = "/news/news")
public class NewsServerDelegateImpl implements BxNewsServerDelegate {
    // News type 1 holds a default BxNewsFrameLayout, type 2 a single BxNewsInfosFrameLayout
    public final Map<String, BxNewsContainerBean> containers = new HashMap<>();

    /**
     * Empty because containers are created on demand by the create methods.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void saveLocationInfo(String province, String city, String area) {
        // The three parts are stored under separate fixed keys, so each is saved and read on its
        // own.
        TsMmkvUtils.getInstance().putString("ydinfo_province",province);
        TsMmkvUtils.getInstance().putString("ydinfo_city",city);
        TsMmkvUtils.getInstance().putString("ydinfo_district",area);
    }

    @Override
    public void saveAreaCode(String areaCode, String parentAreaCode) {
        TsMmkvUtils.getInstance().putString("ydinfo_areacode",areaCode);
        TsMmkvUtils.getInstance().putString("ydinfo_parentAreaCode",parentAreaCode);
    }

    @Override
    public void applySourceTag(String id, boolean isStartRequest) {
        // The id is both the map key and the value forwarded to the layout. An unknown id or a
        // type 2 container makes the call a silent no-op.
        BxNewsContainerBean container = containers.get(id);
        if (container != null && container.getNewsType() == 1) {
            if (container.getDefaultTsNews() != null) {
                container.getDefaultTsNews().applySourceTag(id, isStartRequest);
            }
        }
    }

    @Override
    public void scrollToChannel(String layoutStyle, int position, String targetChannelID) {
        // Here the layout style string is the map key. A null or empty one returns without a
        // lookup.
        if (containers != null && !TextUtils.isEmpty(layoutStyle)) {
            BxNewsContainerBean container = containers.get(layoutStyle);
            if (container != null && container.getNewsType() == 1) {
                if (container.getDefaultTsNews() != null) {
                    container.getDefaultTsNews().scrollToChannel(position,targetChannelID);
                }
            }
        }
    }

    @Override
    public void setLastViewHolderIsNews(String flag, boolean board) {
        // The flag only selects the container; board is the one value forwarded.
        BxNewsContainerBean container = containers.get(flag);
        if (container != null && container.getNewsType() == 1) {
            if (container.getDefaultTsNews() != null) {
                container.getDefaultTsNews().setLastViewHolderIsNews(board);
            }
        }
    }

    @Override
    public RecyclerView getNewsRecyclerView(String flag) {
        // Type 1 yields the channel layout's current child list and type 2 yields the info
        // layout's single list. An empty or unknown flag, a missing layout or any other type falls
        // through to null.
        if (containers != null && !TextUtils.isEmpty(flag)) {
            BxNewsContainerBean container = containers.get(flag);
            if (container != null) {
                if (container.getNewsType() == 1) {
                    if (container.getDefaultTsNews() != null) {
                        return container.getDefaultTsNews().getCurrentChildRecyclerView();
                    }
                } else if (container.getNewsType() == 2) {
                    if (container.getSingleNews() != null) {
                        return container.getSingleNews().getRecyclerView();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public FrameLayout createActivityNewsLayout(FragmentActivity parentActivity,String topChannelID, int layoutStyle,String flag, boolean isSupportSticker) {
        // The container is stored before the layout is returned, so the other methods can reach
        // it. Reusing a flag replaces the earlier container, and the old layout can then no longer
        // be reached through this class.
        BxNewsContainerBean container = new BxNewsContainerBean();
        BxNewsFrameLayout tsNews = new BxNewsFrameLayout(parentActivity, topChannelID,layoutStyle,isSupportSticker);
        container.setDefaultTsNews(tsNews);
        container.setNewsType(1);
        containers.put(flag, container);
        return tsNews;
    }

    @Override
    public FrameLayout createFragmentNewsLayout(Fragment parentFragment, String channelID,int layoutStyle, String flag, boolean isSupportSticker) {
        BxNewsContainerBean container = new BxNewsContainerBean();
        // Same steps as the activity variant, but the layout is built from a fragment.
        BxNewsFrameLayout tsNews = new BxNewsFrameLayout(parentFragment, channelID,layoutStyle,isSupportSticker);
        container.setDefaultTsNews(tsNews);
        container.setNewsType(1);
        containers.put(flag, container);
        return tsNews;
    }

    @Override
    public void setScrollCallback(String flag, BxOnScrollCallbackListener tsOnScrollCallbackListener) {
        // Only the presence of a default layout is checked, not the container type.
        BxNewsContainerBean container = containers.get(flag);
        if (container != null) {
            if (container.getDefaultTsNews() != null) {
                container.getDefaultTsNews().setScrollCallback(tsOnScrollCallbackListener);
            }
        }
    }

    @Override
    public FrameLayout createInfoNewsLayout(Context mContext, String newsName, String newsID, String currentVersion, String newsFrom, String flag, Lifecycle lifecycle) {
        // Arguments map in order: newsName to channelName, newsID to channelID, currentVersion to
        // currentPageId, newsFrom to infoType and flag to currentNewsFlag, with a null listener.
        return createInfoNewsLayoutWithListener(mContext,newsName,newsID,currentVersion,newsFrom,flag,lifecycle,null);
    }

    @Override
    public void saveTabPosition(int position) {
        // Tab state lives in BxTabUtils and is not tied to any flag or container.
        BxTabUtils.saveTabPosition(position);
    }

    @Override
    public void saveTabName(String name) {
        BxTabUtils.saveTabName(name);
    }
    @Override
    public String getTabName() {
        return BxTabUtils.getTabName();
    }

    @Override
    public String getTabPosition() {
        return BxTabUtils.getTabPosition();
    }

    @Override
    public FrameLayout createInfoNewsLayoutWithListener(Context context, String channelName, String channelID, String currentPageId, String infoType, String currentNewsFlag, Lifecycle mLifecycle, BxOnDataLoadListener listener) {
        BxNewsJumpParamsBean bean = new BxNewsJumpParamsBean();
        bean.channelID = channelID;
        bean.channelName = channelName;
        bean.currentPageId = currentPageId;
        bean.infoType = infoType;
        // source is set only for an exact "baidu". TextUtils.equals accepts a null infoType and
        // leaves source unset.
        if (TextUtils.equals(infoType, "baidu")) {
            bean.source = "baidu";
        }
        bean.isFirstShowRemind = false;
        bean.currentNewsFlag = currentNewsFlag;
        bean.mLifecycle = mLifecycle;
        BxNewsInfosFrameLayout tsNews = new BxNewsInfosFrameLayout(context, bean);
        // The listener may be null, as createInfoNewsLayout passes.
        tsNews.setOnDataLoadListener(listener);
        BxNewsContainerBean container = new BxNewsContainerBean();
        container.setSingleNews(tsNews);
        container.setNewsType(2);

        // Stored as type 2 under currentNewsFlag, which is where setSingleNewsRequestListener and
        // getNewsRecyclerView look for it.
        containers.put(currentNewsFlag, container);
        return tsNews;
    }

    @Override
    public void setSingleNewsRequestListener(String flag, SingleNewsRequestListener requestListener) {
        BxNewsContainerBean container = containers.get(flag);
        // Only type 2 containers hold the info layout that accepts this listener.
        if (container != null && container.getNewsType() == 2) {
            if (container.getSingleNews() != null) {
                container.getSingleNews().setSingleNewsRequestListener(requestListener);
            }
        }
    }

    @Override
    public String fetchIp(Context context, int model) {
        // Delegates to the NetInfoHelper singleton and passes model through unchanged.
        return NetInfoHelper.getInstance().fetchIp(context, model);
    }

    @Override
    public Fragment getHotNewsFragment() {
        // Each call returns a new fragment, which is not recorded in containers.
        return BxHotNewsFragment.newInstance();
    }
}
