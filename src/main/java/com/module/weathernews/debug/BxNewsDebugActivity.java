/*
 * Debug screen that shows the news fragment supplied by the SDK facade. initData sets fixed area
 * codes, a location and an OAID, and starts SDK initialisation on a separate named thread. Two
 * seconds later it swaps the facade's fragment into the container. The mDestroyed flag, set in
 * onDestroy, stops that delayed swap once the activity has been destroyed.
 */
package com.module.weathernews.debug;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obnolor.shida.R;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.common_sdk.utils.OaidUtil;
import com.jess.arms.di.component.AppComponent;

import helper.ThreadUtils;

import newssdk.SdkFacade;

public class BxNewsDebugActivity extends BaseBusinessPresenterActivity {
    /**
     * Set in onDestroy and checked by the delayed runnable, so no fragment transaction is started
     * on a destroyed activity.
     */
    private boolean mDestroyed;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bx_activity_news_debug;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SdkFacade.getInstance().setAreaCode("c310115125", "c310115");
        SdkFacade.getInstance().setLocation("上海市", "上海市", "浦东新区");
        OaidUtil.setOaid("698F8E315E0C41D5CD1F0CA36D0E9CDC92302F4392910C7F09E279D0CC13B6DA");
        // init runs off the calling thread and nothing here waits for it to finish; only the 2000
        // ms delay below separates it from the getNewsFragment call.
        ThreadUtils.setThreadName(new ThreadUtils(new Runnable() {
            @Override
            public void run() {
                SdkFacade.getInstance().init(BxNewsDebugActivity.this, 0);
            }
        }, "\u200bcom.module.weathernews.debug.BxNewsDebugActivity"), "\u200bcom.module.weathernews.debug.BxNewsDebugActivity").start();
        // Delays the fragment swap by 2000 ms, and the runnable returns early if the activity was
        // destroyed in the meantime.
        HandlerHelper.postDelay(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed) {
                    return;
                }
                replaceFragmentFrom(BxNewsDebugActivity.this);
            }
        }, 2000);
    }

    public static void replaceFragmentFrom(BxNewsDebugActivity activity) {
        activity.replaceFragment();
    }

    public final void replaceFragment() {
        Fragment fragment = SdkFacade.getInstance().getNewsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // commitNowAllowingStateLoss exists only from API 24, so older devices fall back to the
        // asynchronous commit; both variants skip the saved-state check, so the swap still runs
        // after state was saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
