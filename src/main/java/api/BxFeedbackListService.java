package api;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.suggestions.mvp.entity.BxFeedbackDetailBean;
import com.module.suggestions.mvp.entity.BxFeedbackListBean;
import com.module.suggestions.mvp.entity.BxHelperQuestionBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The help centre's requests: common questions, my feedback threads and one thread with its
 * replies. Paths start with a slash, so they resolve from the weather host's root.
 */
public interface BxFeedbackListService {

    /** 常见问题 */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/question/common/list")
    Observable<BaseResponse<List<BxHelperQuestionBean>>> requestHelperCenterData();

    /** 我的反馈：每个反馈的第一条，最新的在前 */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/refa/feedback/list")
    Observable<BaseResponse<List<BxFeedbackListBean>>> getFeedbackList();

    /** 一个反馈：第一条，然后按时间的追加和回复 */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/refa/feedback/detail")
    Observable<BaseResponse<List<BxFeedbackDetailBean>>> getFeedbackDetail(@Query("parentId") int parentId);
}
