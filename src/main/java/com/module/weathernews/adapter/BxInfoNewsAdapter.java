/*
 * Feeds a RecyclerView with a mixed list of news items and ads, picking a view type for each row
 * from its class and its ctype and dtype strings and creating a matching holder for each type. The
 * items list is what the view shows: replace resets it together with sourceItems, addData appends
 * to items alone, and ads enter through queueAd, insertFirstPositionAd or closeAd. Queued ads stay
 * in pendingAds only until insertPendingAds runs, and queueAd calls it at once, so every queued ad
 * is either placed or dropped on the same call. The big-picture holder reports a close back
 * through closeAdAtPosition, which overwrites the row at that position.
 */
package com.module.weathernews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.CollectionUtil;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.bean.BxInfoStreamAd;
import com.module.weathernews.holders.BxBqtAdBigPicHolder;
import com.module.weathernews.holders.BxNewsBigPicHolder;
import com.module.weathernews.holders.BxNewsEmptyHolder;
import com.module.weathernews.holders.BxNewsLeftPicHolder;
import com.module.weathernews.holders.BxNewsThreePicHolder;
import com.module.weathernews.holders.BxNewsVideoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BxInfoNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "YdInfoStreamAdapter";   // 日志输出标志

    /**
     * Rows as displayed, mixing BxInfoItemBean, CommItemADBean and BxInfoStreamAd objects;
     * positions in this list are the adapter positions used by getItemViewType and
     * onBindViewHolder.
     */
    public final List items = new ArrayList();
    /**
     * Copy of the list last passed to replace, plus any ads put at the front by
     * insertFirstPositionAd; addData and the index-based ad insertions do not touch it.
     */
    public final List sourceItems = new ArrayList();
    /**
     * Ads waiting to be placed by index; emptied at the end of every insertPendingAds and every
     * replace call.
     */
    public final List<BxInfoStreamAd> pendingAds = new ArrayList<>();
    public final Context context;
    public final String channelId;
    /**
     * Handed to each CommItemAdHolder created in onCreateViewHolder.
     */
    public final Lifecycle lifecycle;
    /**
     * Passed to every news holder's setData; it becomes true only through setCurrentType, and
     * nothing in this class sets it back to false.
     */
    public boolean anglingFlag = false;

    // "news","picture_gallery", "image"
    public static final String CTYPE_NEWS = "news";// 图文新闻
    public static final String CTYPE_PICTURE_GALLERY = "picture_gallery";//图文新闻合集
    public static final String CTYPE_IMAGE = "image";//图片

    public static final String CTYPE_VIDEO = "video";// 详情视频
    public static final String CTYPE_ADVERTISEMENT = "advertisement";//广告
    public static final String CTYPE_AD = "ad";//广告  -- 百度

    /**
     * Any view type not listed here, such as one returned by CommItemADBean.getViewType, is given
     * a CommItemAdHolder in onCreateViewHolder.
     */
    public static final int TYPE_EMPTY = 0; // 默认视图
    public static final int TYPE_BIG_PIC = 1; // 大图
    public static final int TYPE_LEFT_PIC = 2; // 左图
    public static final int TYPE_THREE_PIC = 3; // 三图
    public static final int TYPE_VIDEO = 4; //视频
    public static final int TYPE_BQT_AD = 111; //百度视图
    public String type;


    public BxInfoNewsAdapter(Context context, String channelId,
                             Lifecycle lifecycle) {
        this.context = context;
        this.channelId = channelId;
        this.lifecycle = lifecycle;
    }

    /**
     * Resets both lists to newItems and drops queued ads, so an ad queued before a refresh is not
     * carried into the new content.
     */
    public <T> void replace(List<T> newItems) {
        sourceItems.clear();
        sourceItems.addAll(newItems);
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
        pendingAds.clear();
    }

    /**
     * Used as the big-picture holder's close callback; closeAd reads only the position from this
     * object, so for position 3 in a 10-row list, row 3 is replaced by the new object and the size
     * stays 10.
     */
    private void closeAdAtPosition(int position) {
        // 这里存储的ID并非真正的ID
        BxInfoStreamAd ad = new BxInfoStreamAd(position, "-1", channelId);
        closeAd(ad);
    }

    /**
     * Appends to items only, leaving sourceItems at the last replaced page; queued ads are not
     * applied again.
     */
    public <T> void addData(List<T> newItems) {

        items.addAll(newItems);
        notifyDataSetChanged();

    }

    public List getItems() {
        return items;
    }

    /**
     * Returns false only for null; a non-null ad is accepted even if its index is out of range, in
     * which case insertPendingAds discards it. Example: with 10 rows, itemId 5 lands at row 5 and
     * the list grows to 11, while itemId 0 or 10 is dropped.
     */
    public boolean queueAd(BxInfoStreamAd ad) {
        if (ad == null) {
            return false;
        }
        pendingAds.add(ad);
        insertPendingAds();

        return true;
    }


    /**
     * Replaces rather than inserts: the row at the ad's itemId is removed and the ad put in its
     * place, so the count is unchanged; an index outside 0..size-1 changes nothing but the view is
     * still refreshed, and exceptions are only printed.
     */
    public void closeAd(BxInfoStreamAd ad) {
        try {
            int index = ad.getItemId();
            if (index >= 0 && index < items.size()) {
                TsLog.w("dkk", "插入索引: " + index);
                items.remove(index);
                items.add(index, ad);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isAnglingFlag() {
        return anglingFlag;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sorts the queue by BxInfoStreamAd's natural ordering, then inserts each ad at its itemId.
     * Each insert pushes later rows down by one, so an index counts against the list as already
     * grown by earlier ads in the same pass. Index 0 is rejected here, unlike in closeAd. The
     * queue is cleared after the refresh whether or not each ad fitted.
     */
    public void insertPendingAds() {
        try {
            if (!CollectionUtil.isListNullOrEmpty(pendingAds)) {
                Collections.sort(pendingAds);

                for (BxInfoStreamAd ad : pendingAds) {
                    int index = ad.getItemId();
                    if (index > 0 && index < items.size()) {
                        TsLog.w("dkk", "插入索引: " + index);
                        items.add(index, ad);
                    }
                }
            }
            notifyDataSetChanged();
            pendingAds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Ad beans choose their own view type. For a BxInfoItemBean, the ctypes news, picture_gallery
     * and image pick the layout from dtype: threepic gives TYPE_THREE_PIC, bigpic gives
     * TYPE_BIG_PIC, and singlepic or any other dtype gives TYPE_LEFT_PIC; video maps to TYPE_VIDEO
     * and ad to TYPE_BQT_AD. A null row, any other ctype or any other class falls through to
     * TYPE_EMPTY.
     */
    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            return TYPE_EMPTY;
        }

        if (position > items.size()) {
            return TYPE_EMPTY;
        }

        Object o = items.get(position);
        if (o == null) {
            return TYPE_EMPTY;
        }

        if (o instanceof CommItemADBean) {
            CommItemADBean ad = (CommItemADBean) o;
            return ad.getViewType();
        }

        try {
            if (o instanceof BxInfoItemBean) {
                BxInfoItemBean itemBean = (BxInfoItemBean) o;
                if (TextUtils.equals(itemBean.getCtype(), CTYPE_NEWS)
                        || TextUtils.equals(itemBean.getCtype(), CTYPE_PICTURE_GALLERY)
                        || TextUtils.equals(itemBean.getCtype(), CTYPE_IMAGE)) {

                    if (TextUtils.equals(itemBean.getDtype(), "threepic")) {
                        return TYPE_THREE_PIC;
                    } else if (TextUtils.equals(itemBean.getDtype(), "bigpic")) {
                        return TYPE_BIG_PIC;
                    } else if (TextUtils.equals(itemBean.getDtype(), "singlepic")) {
                        return TYPE_LEFT_PIC;
                    }
                    return TYPE_LEFT_PIC;

                } else if (TextUtils.equals(itemBean.getCtype(), CTYPE_VIDEO)) {
                    return TYPE_VIDEO;
                } else if (TextUtils.equals(itemBean.getCtype(), CTYPE_AD)) {
                    //百度
                    return TYPE_BQT_AD;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return TYPE_EMPTY;
    }

    // 插入第一项
    public void insertFirstPositionAd(BxInfoStreamAd ad) {
        if (ad == null || sourceItems == null || items == null) {
            return;
        }
        ad.setShowBottomLine(false);
        sourceItems.add(0, ad);
        items.add(0, ad);
        notifyDataSetChanged();
    }

    /**
     * Dispatch is by holder class, and each cast of the row assumes getItemViewType chose that
     * holder for it; an empty-row holder matches no branch and receives no data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        Object model = items.get(position);

        if (holder instanceof BxNewsLeftPicHolder) {
            BxInfoItemBean itemBean = (BxInfoItemBean) model;
            ((BxNewsLeftPicHolder) holder).setData(itemBean, position, anglingFlag);

        } else if (holder instanceof BxNewsThreePicHolder) {
            BxInfoItemBean itemBean = (BxInfoItemBean) model;
            ((BxNewsThreePicHolder) holder).setData(itemBean, position, anglingFlag);

        } else if (holder instanceof BxNewsBigPicHolder) {
            BxInfoItemBean itemBean = (BxInfoItemBean) model;
            BxNewsBigPicHolder bxNewsBigPicHolder = ((BxNewsBigPicHolder) holder);
            bxNewsBigPicHolder.setData(itemBean, position, anglingFlag);
            // The listener is set again on every bind; the holder passes back a position, which
            // closeAdAtPosition turns into a row replacement.
            bxNewsBigPicHolder.setAdCloseListener(adPosition -> closeAdAtPosition(adPosition));

        } else if (holder instanceof BxNewsVideoHolder) {
            BxInfoItemBean itemBean = (BxInfoItemBean) model;
            ((BxNewsVideoHolder) holder).setData(itemBean, position, anglingFlag);

        } else if (holder instanceof BxBqtAdBigPicHolder) {
            BxInfoItemBean itemBean = (BxInfoItemBean) model;
            ((BxBqtAdBigPicHolder) holder).setData(itemBean, position, anglingFlag);

        } else if (holder instanceof CommItemAdHolder) {
            CommItemBean itemBean = (CommItemBean) model;
            ((CommItemHolder) holder).bindData(itemBean, null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_EMPTY:

                View item_empty = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_news_empty, parent, false);
                holder = new BxNewsEmptyHolder(item_empty);

                break;
            case TYPE_BIG_PIC:

                View item_big_pic = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_news_big_pic, parent, false);
                holder = new BxNewsBigPicHolder(item_big_pic, this);

                break;
            case TYPE_LEFT_PIC:

                View item_left_pic = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_news_one_pic, parent, false);
                holder = new BxNewsLeftPicHolder(item_left_pic, this);

                break;
            case TYPE_THREE_PIC:
                //三图
                View item_three_pic = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_news_three_pic, parent, false);
                holder = new BxNewsThreePicHolder(item_three_pic, this);

                break;
            case TYPE_VIDEO:

                View item_video_pic = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_news_ylh_video, parent, false);
                holder = new BxNewsVideoHolder(context, item_video_pic, this);
                break;

            case TYPE_BQT_AD: // 廣告

                View bqt_ad_big_pic = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_ad_baidu_big_pic, parent, false);
                holder = new BxBqtAdBigPicHolder(context, bqt_ad_big_pic, this);

                break;
        }

        // CommItemADBean.TYPE_AD_FOURTH gets the banner layout and the five-argument holder; any
        // other unmatched type gets the standard ad layout.
        if (holder == null) {
            if (viewType == CommItemADBean.TYPE_AD_FOURTH) {
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_banner_ad, null, false);
                holder = new CommItemAdHolder(adView, lifecycle, false, true, false);
            } else {
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_ad, null, false);
                holder = new CommItemAdHolder(adView, lifecycle, false, true);
            }
        }

        return holder;
    }

    /**
     * Only the exact string news_angling_flag changes anything; any other value, including null,
     * leaves the flag as it was.
     */
    public void setCurrentType(String anlgingType) {
        if (TextUtils.equals(anlgingType, "news_angling_flag")) {
            anglingFlag = true;
        }
    }
}
