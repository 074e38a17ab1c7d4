package contract;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obnolor.shida.main.modules.feedback.bean.BxFeedBackBean;
import com.obnolor.shida.main.modules.feedback.bean.BxQQGroupEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import privacy.BxPrivacyPresenter;

/**
 * Contract of the feedback form (BxFeedBackActivity, BxFeedBackPresenter, BxFeedBackModel). The
 * help centre's contract is a different one (com.module.suggestions.mvp.contract.BxFeedbackContract).
 */
public interface FeedBackContract {

    /** What the presenter asks of the page. */
    interface View extends IView {
        Activity getActivity();

        /** Opens the camera once its permission is granted. */
        void openCamera();

        /** Opens the image chooser once the album permission is granted. */
        void openImagePicker();

        /** 1: the feedback was taken; anything else: it failed. */
        void onSubmitResult(int submitResult);

        /** QQ group numbers and their join keys, matched by position. */
        void showQqGroups(List<String> groupNumbers, List<String> groupKeys);
    }

    /** The feedback page as Dagger binds it. */
    interface FeedBackView extends View {
        BxPrivacyPresenter getHelper();

        void showProgress(String message, long time);

        void dismissProgress();

        void showQqGroupInfo(BxQQGroupEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<BxQQGroupEntity>> getQqGroupEntity();

        Observable<BaseResponse<WeatherResponseContent>> submitFeedback(BxFeedBackBean request);

        Observable<UploadImageResponse<List>> uploadImages(ArrayList<File> files);
    }
}
