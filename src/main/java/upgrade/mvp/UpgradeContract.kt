/*
 * Declares the upgrade screen's MVP view and model marker interfaces, which add no members.
 */
package upgrade.mvp

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface UpgradeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface UpgradeView : IView

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface UpgradeModel : IModel
}
