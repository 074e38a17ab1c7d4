/*
 * View and Model add no methods; each only extends the framework's IView or IModel.
 */
package com.component.modifycity.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 选择城市
 */
public interface BxChooseCityContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
