/*
 * A hot-start copy of the master splash page. It picks a random background and a tips image that
 * advances once per day, shows the solar and lunar date, and counts down to the main page; tapping
 * nextDesc skips the wait. initMaster builds that local screen and starts the timer.
 * initMasterRequest loads realtime weather through WeatherPluginManager. loadAd uses the
 * hot-insert ad slot: it posts mainRunnable as a fallback and lets the ad callbacks cancel it.
 * isFlashHot returns true here, unlike the cold page.
 */
package com.obnolor.shida.main.modules.flash

import android.util.Log
import android.view.View

import adconfig.AdShowTimeConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.R
import com.obnolor.shida.main.app.BxMainApp
import com.obnolor.shida.main.databinding.BxActivityMasterBinding
import com.obnolor.shida.main.plugs.WeatherPluginManager
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.helper.IntervalCountdown
import com.comm.common_sdk.cache.OsCurrentCache
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.date.TsDateUtils
import com.zalrilor.libary.utils.log.TsLog
import com.service.weather.data.BxRealtimeModel
import com.service.weather.listener.BxMasterCallback

import calendar.CalendarUtil

import java.util.Random

@Route(path = "/main/MasterHotActivity")
class BxMasterHotActivity : BxAbsBaseActivity<BxActivityMasterBinding>() {

    override fun currentPageId(): String? {
        return "steward_page"
    }

    override fun isRequestPartConfig(): Boolean {
        return false
    }

    override fun isFlashHot(): Boolean {
        return true
    }

    override fun isMaster(): Boolean {
        return true
    }

    /**
     * Created in initTimerAndStart; accessed with ?. from the click handler and destroy so they do
     * nothing while it is null.
     */
    private var mTimerHelper: IntervalCountdown? = null

    /**
     * 初始化背景图
     */
    private fun initMasterBg(){
        try {
            // 生成一个随机数，范围是 0 到 14（包括0和14）
            val randomInt = Random().nextInt(15);
            val resName = "bx_os_master_bg_$randomInt";
            // A result of 0 means no mipmap matched, so the next line uses bx_os_master_bg_0
            // instead; e.g. randomInt 12 looks for bx_os_master_bg_12.
            val resId: Int = resources.getIdentifier(resName, "mipmap", packageName);
            // 验证资源ID是否有效
            val ret = if (resId > 0) resId else R.mipmap.bx_os_master_bg_0;
            binding.rootLayout.setBackgroundResource(ret)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 权益页面取消时间
     */
    private fun initTimerAndStart(){
        // Used as both the countdown length and its tick interval.
        val closeTime = AppConfigMgr.startStewardCloseTime;
        mTimerHelper = IntervalCountdown("");
        // Each onNext count is shown in nextTimer, and onComplete starts the main page.
        mTimerHelper?.startCountdown(closeTime.toLong(), closeTime.toLong(), object : IntervalCountdown.CountdownListener {
            override fun onComplete(adPosition: String) {
                Log.w("dkk", "@@@@@@@@@@@@ === 完成");
                startMainActivity();
            }

            override fun onNext(countLong: Long) {
                binding.nextTimer.text = "" + countLong;
            }
        });
    }

    /**
     * 加载权益图片
     */
    private fun initWeather(){
        // 每天换一张提示图，序号在 0 到 29 之间循环
        var number = OsCurrentCache.getInt(OsCurrentCache.KEY_CURRENT_IMAGE);

        // With no saved time the default is the current time, so the day counts as unchanged and
        // the index is not advanced.
        val lastTime = OsCurrentCache.getLong(OsCurrentCache.KEY_LAST_TIME, System.currentTimeMillis());
        if (!TsDateUtils.isSameDay(lastTime, System.currentTimeMillis())) {
            // The index wraps in 0..29: a stored 29 becomes 30 and resets to 0, while a stored 10
            // becomes 11.
            if (++number > 29) {
                number = 0;
            }
            OsCurrentCache.putInt(OsCurrentCache.KEY_CURRENT_IMAGE, number);
        }

        // 构建资源名称字符串
        val resName = "bx_os_master_tips_$number";
        // 使用 getIdentifier 方法获取资源ID
        val resId: Int = resources.getIdentifier(resName, "mipmap", packageName);
        GlideUtil.loadAdImage(this, binding.imageTips, resId);

        // The time is refreshed on every visit, so the day comparison is always against the last
        // open.
        OsCurrentCache.putLong(OsCurrentCache.KEY_LAST_TIME, System.currentTimeMillis());
        // Sets the tips resource directly on the view as well as through GlideUtil above.
        binding.imageTips.setImageResource(resId);
        binding.textDate.text = CalendarUtil.getSolarDate() + " " + CalendarUtil.getLunarDate();
        // The countdown is stopped first, then the main page is started from the tap.
        binding.nextDesc.setOnClickListener {
            BxXtStatisticHelper.nextClick("steward_page", "下一页")
            mTimerHelper?.cancel()
            startMainActivity()
        }
    }

    /**
     * 请求实时天气数据并展示
     */
    private fun requestRealtimeData() {
        // BxMasterCallback reports either a model to display or a failure.
        WeatherPluginManager.getInstance().requestRealtimeData2(this, object : BxMasterCallback {
            override fun onSuccess(renderBean: BxRealtimeModel) {
                try {
                    binding.weatherLayout.visibility = View.VISIBLE;
                    binding.weatherTemp.text = renderBean.temper;
                    binding.weatherTempUnit.visibility = View.VISIBLE;
                    binding.weatherAddress.text = renderBean.cityName;
                    binding.weatherLocationTips.text = renderBean.skyconDesc;
                    // weatherSkycon is visible only when isPosition is true.
                    if (renderBean.isPosition) {
                        binding.weatherSkycon.visibility = View.VISIBLE;
                    } else {
                        binding.weatherSkycon.visibility = View.GONE;
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }

            override fun onFailed() {
                // On failure the layout keeps its space as INVISIBLE, while the temperature unit
                // is removed with GONE.
                if (binding.weatherLayout != null) {
                    binding.weatherLayout.visibility = View.INVISIBLE;
                }
                if (binding.weatherTempUnit != null) {
                    binding.weatherTempUnit.visibility = View.GONE;
                }
            }
        });
    }

    override fun destroy() {
        if (binding.rootLayout != null) {
            binding.rootLayout.removeAllViews();
        }
        // A null token clears all pending work on mHandler, including mainRunnable.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mTimerHelper?.destroy();
        BxAdHelper.instance.onInteractionAdClose();
    }

    /**
     * The tip listener set in initWeather reads mTimerHelper at tap time, so the timer being
     * created afterwards still works.
     */
    override fun initMaster() {
        super.initMaster()
        initMasterBg();
        initWeather();
        initTimerAndStart();
    }

    /**
     * The weather request happens here, separate from initMaster.
     */
    override fun initMasterRequest() {
        super.initMasterRequest();
        requestRealtimeData();
    }

    override fun pause() {
        // Pairs with the page-start event sent in resume.
        BxXtStatistic.onViewPageEnd("page_end_steward_page", "");
    }

    override fun resume() {
        BxXtStatistic.onViewPageStart("page_start_steward_page");
    }

    override fun loadAd() {
        TsLog.e("XtAbsBaseActivity==》》 ", "请求开屏广告....");
        // The hot-insert slot's show time sets how long mainRunnable waits as the fallback path.
        val adTime = AdShowTimeConfig.getInstance().getShowTime("bx_start_fullscreen_hotinsert");
        TsLog.w("XtAbsBaseActivity==》》 ", "开屏页面总展现时间：" + adTime);
        mHandler.postDelayedTask(mainRunnable, adTime);
        // onNextOption removes the fallback and the close task, then jumps only if mainOption is
        // true. loadSuccess removes the fallback and posts mAdCloseRunnable after 5000 ms.
        BxAdHelper.instance.toLoadAd(this, "bx_start_fullscreen_hotinsert", object : BxAdCallback {
            override fun onNextOption(mainOption: Boolean) {
                mHandler.removeCallbacks(mainRunnable);
                BxMainApp.removeTask(mAdCloseRunnable);
                if (mainOption) {//跳转至主页
                    canJump = true;
                    startMainActivityByAd();
                }
            }
            override fun loadSuccess() {
                mHandler.removeCallbacks(mainRunnable);
                BxMainApp.postDelay(mAdCloseRunnable, 5000);
            }
        });
    }
}
