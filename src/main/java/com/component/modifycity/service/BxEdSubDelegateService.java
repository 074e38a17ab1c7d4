/*
 * Passes the edit-city screens' requests to a BxEditCityServerDelegateSub implementation that
 * ARouter looks up. These requests cover location, the location cache, city-change events, widget
 * city info and the feedback page. One lazily created instance holds the looked-up delegate, and
 * every forwarding method fetches it through getDelegate. A void method skips its call when no
 * delegate is found or when a required Activity or Context is null, and a getter returns null in
 * that case. exitApp is the only method that never touches the delegate.
 */
package com.component.modifycity.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.BxEditCityServerDelegateSub;
import com.service.editcity.callback.BxAddCityListener;

/**
 * 编辑城市模块调用主模块能力（定位、定位缓存、默认城市变化、反馈页……）的入口：经 ARouter 找到
 * BxEditCityServerDelegateSub 后转交；找不到时什么也不做。
 */
public class BxEdSubDelegateService {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile BxEdSubDelegateService sInstance;

    private BxEditCityServerDelegateSub editCityServerDelegateSub;

    private BxEdSubDelegateService() {
    }

    public static BxEdSubDelegateService getInstance() {
        if (sInstance == null) {
            // The first null check avoids locking once the instance exists. The second check,
            // inside the lock, stops two threads that both saw null from each creating an
            // instance.
            synchronized (BxEdSubDelegateService.class) {
                if (sInstance == null) {
                    sInstance = new BxEdSubDelegateService();
                }
            }
        }
        return sInstance;
    }

    /**
     * The delegate is looked up on first use and then kept. A null lookup result is not kept, so
     * the lookup runs again on each call until an implementation is found.
     */
    private BxEditCityServerDelegateSub getDelegate() {
        if (editCityServerDelegateSub == null) {
            editCityServerDelegateSub = ARouter.getInstance().navigation(BxEditCityServerDelegateSub.class);
        }
        return editCityServerDelegateSub;
    }

    /**
     * 退出应用：关闭全部页面
     */
    public void exitApp(Activity activity) {
        // AppManager's killAll runs first, then the given activity is finished; a null activity
        // only skips the finish.
        AppManager.getAppManager().killAll();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 请求定位（先申请定位权限），成功后由 listener 关闭当前页
     */
    public void startLocation(FragmentActivity activity, BxAddCityListener listener) {
        BxEditCityServerDelegateSub delegate = getDelegate();
        // Both a delegate and an activity are required. Otherwise no location is requested and
        // this method never calls the listener.
        if (delegate != null && activity != null) {
            delegate.requestLocation(activity, listener);
        }
    }

    public void destroyLocation() {
        BxEditCityServerDelegateSub delegate = getDelegate();
        if (delegate != null) {
            delegate.destroyLocation();
        }
    }

    /**
     * 关注城市有增删：通知主模块
     */
    public void notificationHWWatch() {
        BxEditCityServerDelegateSub delegate = getDelegate();
        if (delegate != null) {
            delegate.onCityEdited();
        }
    }

    public String getLocationDistrict() {
        BxEditCityServerDelegateSub delegate = getDelegate();
        // Null comes back both when there is no delegate and when the delegate has no value, so
        // callers cannot tell the two cases apart.
        return delegate == null ? null : delegate.getLocationDistrict();
    }

    public String getLocationDetailAddress() {
        BxEditCityServerDelegateSub delegate = getDelegate();
        return delegate == null ? null : delegate.getLocationDetailAddress();
    }

    /**
     * 删除了定位城市：清空缓存的经纬度等定位信息
     */
    public void resetLatLonEmpty() {
        BxEditCityServerDelegateSub delegate = getDelegate();
        if (delegate != null) {
            delegate.clearLocationCache();
        }
    }

    public void locationCityChangeEvent(String areaCode, String cityName) {
        BxEditCityServerDelegateSub delegate = getDelegate();
        if (delegate != null) {
            // This method receives (areaCode, cityName) but the delegate takes (cityName,
            // areaCode). Keep the argument order in step when changing either signature.
            delegate.postLocationCityChange(cityName, areaCode);
        }
    }

    /**
     * 默认城市变化后，保存桌面插件展示的城市信息
     */
    public void dealDeskPushCityInfo(AttentionCityEntity city) {
        BxEditCityServerDelegateSub delegate = getDelegate();
        if (delegate != null) {
            delegate.saveCityInfo(city);
        }
    }

    public void goToFeedBackActivity(Context context) {
        BxEditCityServerDelegateSub delegate = getDelegate();
        // With a null context the feedback page is simply not opened.
        if (delegate != null && context != null) {
            delegate.startFeedbackActivity(context);
        }
    }
}
