/*
 * Implementation registered with ARouter that supplies the settings tab fragment class and relays
 * left-drawer updates to the fragment instance. It keeps the last fragment and the last drawer
 * listener it was given. Whichever of setCurrentFragment and setLeftDrawerListener runs second
 * attaches the listener, so they may be called in either order. The update methods do nothing
 * until a fragment has been set.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.modifycity.widget.BxSettingTabFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.BxEditUpDateEntity
import com.service.editcity.setting.BxSettingTabDelegate

import leftdrawer.LeftDrawerListener

/**
 * Describe:获取设置tab service,如果需要切换到设置，需要调用这里的service切换；
 */
@Route(path = "/setting/settingServiceImpl")
class BxSettingTabDelegateImpl : BxSettingTabDelegate {

    /**
     * The last BxSettingTabFragment passed to setCurrentFragment; while it is null, every relay
     * method is a no-op.
     */
    var xwSettingTabFragment: BxSettingTabFragment? = null

    /**
     * Stored so that a fragment arriving later still receives the listener.
     */
    private var leftDrawerListener: LeftDrawerListener? = null


    override fun init(context: Context?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideSettingFragment(context: Context): Class<Fragment> {
        // The cast is unchecked because Class is invariant in its type argument, so
        // Class<BxSettingTabFragment> is not a Class<Fragment>.
        return BxSettingTabFragment::class.java as Class<Fragment>
    }

    override fun setCurrentFragment(fragment: Fragment) {
        // A fragment of any other type is ignored and the previous reference is kept.
        if (fragment is BxSettingTabFragment) {
            xwSettingTabFragment = fragment
            leftDrawerListener?.let {
                xwSettingTabFragment?.setLeftListener(it)
            }
        }
    }

    override fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        this.leftDrawerListener = leftDrawerListener
        // A null listener is passed on here too, which clears it on the fragment;
        // setCurrentFragment forwards only a non-null one.
        xwSettingTabFragment?.setLeftListener(leftDrawerListener)
    }

    override fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        // Passes a new mutable copy, so the caller's list itself is not handed to the fragment.
        xwSettingTabFragment?.updateAttentionCityUI(mAttentionList.toMutableList())
    }

    override fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: BxEditUpDateEntity?) {
        xwSettingTabFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
    }

    override fun locationSuccessUpdateAttentionCitys() {
        xwSettingTabFragment?.locationSuccessUpdate()
    }


}
