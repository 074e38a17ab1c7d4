package presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.api.BxNewsService;
import com.module.weathernews.bean.BxHotInforItemBean;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.listener.BxNewsFrameListener;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.util.List;

import converter.BxNewsItemConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * Loads pages of a single news list (hot weather, angling, life detail) for a BxNewsFrameListener
 * and names the ad slots between the rows.
 */
public class NewsPresenter {
    private static final String TAG = "NewsPresenter";
    private final Activity activity;
    private BxNewsFrameListener view;
    private String source;
    private Disposable request;

    public NewsPresenter(Activity activity, BxNewsFrameListener view) {
        this.activity = activity;
        this.view = view;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Asks for a page; the view gets the rows, or null when the request failed (then loading is
     * cancelled as failed too). An unsuccessful answer gives an empty page.
     *
     * @param area         an article id to start from, "" for none
     * @param type         the channel ("6" angling, "3" life detail, "" all)
     * @param categoryType the order of the list
     */
    public void requestNewsList(String area, String type, int categoryType, int page, int pageSize, String source) {
        Retrofit retrofit = OsOkHttpWrapper.getInstance().getRetrofit();
        if (retrofit == null) {
            deliverError(type);
            return;
        }
        request = retrofit.create(BxNewsService.class)
                .getInformationData(area, type, categoryType, page, pageSize, null, page == 1 ? 2 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<List<BxHotInforItemBean>> response) -> {
                    if (view == null) {
                        return;
                    }
                    List<BxInfoItemBean> rows = BxNewsItemConverter.getInstance()
                            .convertHotInfoList(response.isSuccess() ? response.getData() : null);
                    view.getNewsList(type, rows);
                }, error -> {
                    TsLog.e(TAG, "news: " + error.getMessage());
                    deliverError(type);
                });
    }

    private void deliverError(String type) {
        if (view != null) {
            view.getNewsList(type, null);
            view.cancelLoading(false);
            if (view.getLoadDataListener() != null) {
                view.getLoadDataListener().onLoadFailed();
            }
        }
    }

    public String getFirstPageFirstAdPosition(String newsFlag) {
        return slot(newsFlag, "1");
    }

    public String getFirstPageSecondAdPosition(String newsFlag) {
        return slot(newsFlag, "2");
    }

    public String getFirstPageThirdAdPosition(String newsFlag) {
        return slot(newsFlag, "3");
    }

    public String getSecondPageFirstAdPosition(String newsFlag) {
        return slot(newsFlag, "4");
    }

    public String getLaterAdPosition(String newsFlag) {
        return slot(newsFlag, "5");
    }

    /** Angling lists use their one slot; the hot-weather list has its own slots, others the info slots. */
    private String slot(String newsFlag, String index) {
        if (TextUtils.equals(newsFlag, "news_angling_flag")) {
            return "bx_fish_fishinfo_AD1";
        } else if (TextUtils.equals(newsFlag, "news_hot_main")) {
            return "bx_hot_news_AD" + ("5".equals(index) ? "4" : index);
        }
        return "bx_info_ad" + index;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        view = null;
    }
}
