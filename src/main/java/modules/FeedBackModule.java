package modules;

import com.obnolor.shida.main.modules.feedback.mvp.model.BxFeedBackModel;

import contract.FeedBackContract;
import dagger.Binds;
import dagger.Module;

/**
 * 意见反馈
 */
@Module
public abstract class FeedBackModule {

    /**
     * Every injection of FeedBackContract.Model receives BxFeedBackModel.
     */
    @Binds
    public abstract FeedBackContract.Model bindFeedBackModel(BxFeedBackModel model);
}
