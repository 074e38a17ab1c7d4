/*
 * Declares the MVP contract's view and model, based on the framework interfaces.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface MvpContract {

    interface ContractView:IView

    interface ContractModel:IModel

}
