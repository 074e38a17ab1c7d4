package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the push switch settings: Model is the page (the presenter's view), PushSwitchModel
 * its data side.
 */
public interface PushSwitchContract {
    interface Model extends IView {
    }

    interface PushSwitchModel extends IModel {
    }
}
