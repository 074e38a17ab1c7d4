/*
 * Lets the user add a city from a list of recommended areas, and shows the currently located city
 * with a button to locate again. initData binds the status view, shows the loading state, fills
 * the location hint and asks the presenter for recommended areas. The presenter reports back
 * through showHotCityScene, onError and showLoading/hideLoading. The hasRecommendAreas flag is set
 * by the first non-empty list and cleared in onDestroyView, so a recreated view requests again.
 * Tapping an area either switches to an already-followed city and closes the activity, or asks the
 * presenter to save it as a followed city; a location-complete event refreshes the hint.
 */
package com.component.modifycity.mvp.ui.fragment

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.obnolor.shida.R
import com.obnolor.shida.R2
import com.comm.widget.empty.StatusView
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.empty.EmptyStatusManager
import com.component.modifycity.adapters.BxQuickAddAttentionCityAdapter
import com.component.modifycity.callbacks.BxRefreshCallback
import com.component.modifycity.di.component.DaggerBxQuickAddComponent
import com.component.modifycity.dialog.BxRequestDataLoadingDialog
import com.component.modifycity.entitys.BxAreaEntity
import com.component.modifycity.entitys.BxQuickAddCityBean
import com.component.modifycity.events.AddLocationEvent
import com.component.modifycity.mvp.contract.BxQuickAddContract
import com.component.modifycity.mvp.presenter.BxQuickAddPresenter
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity
import com.component.modifycity.service.BxDBSubDelegateService
import com.component.modifycity.utils.ObnoLorCityHelper
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.BxLocationCompleteEvent
import com.service.dbcitys.entity.event.BxSwichAttentionDistrictEvent

import kotlin.jvm.JvmField

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

//快捷新增

class BxQuickAddFragment : BaseFragment<BxQuickAddPresenter?>(), BxQuickAddContract.View {
    @BindView(R2.id.city_recycle_view)
    @JvmField
    var cityRecycleView: RecyclerView? = null
    @BindView(R2.id.tv_location_city_hint)
    @JvmField
    var tvLocationCityHint: TextView? = null
    @BindView(R2.id.tv_click_location)
    @JvmField
    var tvClickLocation: TextView? = null

    @BindView(R2.id.status_view)
    @JvmField
    var mStatusView: StatusView? = null

    /**
     * Set true only in showHotCityScene after a non-empty list arrives, and reset in
     * onDestroyView; checkRecommendAreas skips its request while it is true. Volatile makes each
     * write visible to every thread.
     */
    @Volatile private var hasRecommendAreas:Boolean=false

    private var layoutManager: LinearLayoutManager?=null;
    /**
     * Time in milliseconds of the last accepted item click. A click counts only if at least 1500
     * ms have passed. For example, if a click is accepted at 10000, one at 11200 is ignored, and
     * one at 11600 is accepted. Ignored clicks leave this value unchanged.
     */
    var lastBackPress: Long=0
    /**
     * Built once per view by the first non-empty list; later lists only replace its data. It is
     * nulled in onDestroyView, so the next view builds a fresh one.
     */
    private var xwQuickAddAttentionCityAdapter: BxQuickAddAttentionCityAdapter?=null;
    /**
     * Created in onCreate, so it outlives view recreation; the presenter shows and hides it
     * through showLoading and hideLoading.
     */
    private var xwRequestDataLoadingDialog: BxRequestDataLoadingDialog?=null;

    

    override fun initData(savedInstanceState: Bundle?) {
        // Both retry paths re-request without a refresh callback and drop fast repeated taps.
        EmptyStatusManager.getInstance().bindStatusView(context, mStatusView, object : StatusViewListener {

            override fun clickEmptyRetry() {
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return
                }
                mPresenter!!.getRecommendArea(activity, null);
            }

            override fun clickErrorRetry() {
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return
                }
                mPresenter!!.getRecommendArea(activity, null);
            }
        })
        // The status view shows loading until showHotCityScene or onError replaces that state.
        EmptyStatusManager.getInstance().showLoadingState(false, mStatusView);

        showLocationCityHint();
        // Requests the recommended areas only when a presenter exists and no list has been shown
        // yet.
        checkRecommendAreas();
    }

    /**
     * 显示定位城市提示
     */

    private fun showLocationCityHint() {
        try {
            var cityEntity: AttentionCityEntity? = null;
            cityEntity = BxDBSubDelegateService.getInstance().getLocationedCity();
            // With no located city, or a blank city name, only the button text changes to the
            // locate-now string, and the hint keeps whatever it showed before.
            if (cityEntity == null || TextUtils.isEmpty(cityEntity.cityName)) {
                tvClickLocation?.setText(requireActivity().resources.getString(R.string.xt_immediately_location));
            } else {
                if (tvLocationCityHint != null) {
                    // The hint is the city name alone, or the name and the detail address joined
                    // by one space, e.g. "CityA DistrictB".
                    if (TextUtils.isEmpty(cityEntity.detailAddress)) {
                        tvLocationCityHint?.setText(cityEntity.cityName);
                    } else {
                        tvLocationCityHint?.setText(
                            String.format(
                                "%s %s",
                                cityEntity.cityName,
                                cityEntity.detailAddress
                            )
                        );
                    }
                }
                // Once a city is known, the button offers to locate again.
                tvClickLocation?.setText(requireActivity().resources.getString(R.string.xt_click_again_location));
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    
    @OnClick(R2.id.tv_click_location)
    fun onViewClicked(view: View) {
        if (view.id == R.id.tv_click_location) {
            // Records the relocate click, then posts AddLocationEvent; the result comes back as
            // BxLocationCompleteEvent.
            BxXtStatisticHelper.addcityClick("relocation", "1");
            //发送开启定位事件
            EventBus.getDefault().post(AddLocationEvent());
        }
    }

    //接受

    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveLocationCompleteEvent(locationCompleteEvent: BxLocationCompleteEvent?) {
        // Delivered on the main thread, so the text views can be updated directly.
        showLocationCityHint();
    }

    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects its
        // members, including mPresenter.
        DaggerBxQuickAddComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bx_fragment_quick_add, container, false);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(TAG, "QuickAddFragment->onCreate()");
        if (arguments != null) {
        }
        // The loading dialog is bound to the host activity.
        xwRequestDataLoadingDialog = BxRequestDataLoadingDialog(activity);
    }

    //检查是否有需要刷新数据（如果第一次没有正确请求到推荐区域信息）

    fun checkRecommendAreas() {
        TsLog.w(TAG, "QuickAddFragment->checkRecommendAreas()");
        // mPresenter may still be null here, so the request is skipped rather than failing.
        if (mPresenter != null && !hasRecommendAreas) {
            TsLog.w(TAG, "QuickAddFragment->前面没有请求成功，再请求");
            mPresenter!!.getRecommendArea(activity, null);
        }
    }

    //请求刷新列表

    fun requestRefreshRecommendAreas(refreshCallback: BxRefreshCallback) {
        TsLog.w(TAG, "QuickAddFragment->requestRefreshRecommendAreas()");
        // Unlike checkRecommendAreas, this requests even when data is already shown, and passes
        // the caller's callback on to the presenter.
        if (mPresenter != null) {
            mPresenter!!.getRecommendArea(activity, refreshCallback);
        }
    }

    /**
     * 显示内容页面
     *
     * @param cityModels
     */
    override fun showHotCityScene(cityModels: List<BxQuickAddCityBean?>?) {
        Log.d(TAG, "QuickAddFragment->showHotCityScene()");
        // A null list is treated as an empty one. The status view decides between the empty and
        // data states before the early return below.
        EmptyStatusManager.getInstance().showDataState(cityModels ?: emptyList<BxQuickAddCityBean?>(), mStatusView);
        if (cityModels == null || cityModels.isEmpty()) {
            return;
        }
        Log.d(TAG, "QuickAddFragment->showHotCityScene()->cityModels.size:" + cityModels.size);
        // Only a non-empty list marks the data as loaded, so an empty reply leaves
        // checkRecommendAreas free to retry.
        hasRecommendAreas = true;

        // The adapter is built only once per view. Later lists replace its data, and the click
        // listener is never attached twice.
        if (xwQuickAddAttentionCityAdapter != null) {
            xwQuickAddAttentionCityAdapter?.setNewData(cityModels);
            return;
        }
        // On the first list, the adapter and a vertical layout manager are attached, and the item
        // listener is set once.
        xwQuickAddAttentionCityAdapter = BxQuickAddAttentionCityAdapter(activity, cityModels);
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        cityRecycleView!!.setLayoutManager(layoutManager);
        cityRecycleView!!.setAdapter(xwQuickAddAttentionCityAdapter);
        initCityListener(); //初始化监听器
    }

    override fun showLoading() {
        // Shows the dialog only if it exists and is not already visible, so repeated calls don't
        // show it twice.
        if ((xwRequestDataLoadingDialog != null) && (!xwRequestDataLoadingDialog!!.isShowing)) {
            xwRequestDataLoadingDialog!!.show();
        }
    }

    override fun hideLoading() {
        if ((xwRequestDataLoadingDialog != null) && (xwRequestDataLoadingDialog!!.isShowing)) {
            xwRequestDataLoadingDialog!!.dismiss();
        }
    }

    override fun onError() {
        // Errors switch the status view to its error state, whose retry calls getRecommendArea
        // again.
        EmptyStatusManager.getInstance().showErrorState(true, mStatusView);
    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed with the view. Clearing the adapter and flag makes the next view
        // rebuild the list and request data again.
        if (xwRequestDataLoadingDialog != null && xwRequestDataLoadingDialog!!.isShowing) {
            xwRequestDataLoadingDialog!!.dismiss();
        }
        xwQuickAddAttentionCityAdapter = null;
        hasRecommendAreas = false;
    }

    /**
     * 关闭当前activity
     */
    private fun finishCurrentActivity() {
        // Uses a safe call, so nothing happens when the fragment has no activity.
        activity?.finish();
    }

    /**
     * 初始化监听器
     */
    private fun initCityListener() {
        xwQuickAddAttentionCityAdapter
            ?.setClickItemListener(object :
                BxQuickAddAttentionCityAdapter.QuickAddItemClickListener {
                override fun clickItem(cityEntity: BxAreaEntity?) {
                    //刷新天气数据、切换地区
                    if (cityEntity != null) {
                        TsLog.d(TAG, "onItemChildClick: ");
                        val currentTime = System.currentTimeMillis();
                        // Debounces item taps using lastBackPress; see its rule above.
                        if (currentTime - lastBackPress < 1500) {
                            TsLog.d("", "dkk->快速点击了了");
                            return;
                        }
                        lastBackPress = currentTime;
                        // Records the tapped area's name with source "4" before acting.
                        BxXtStatisticHelper.addcityClick(cityEntity.name, "4");
                        // For a city that is already followed, the matching followed-city entity
                        // is posted in a switch event and the activity closes, with no network
                        // call.
                        if (cityEntity.isHasAttentioned) { //已经关注
                            TsLog.w("dkkkkk", "有关注城市 ====>>>>>>>> " + cityEntity);
                            //切换到已关注的城市
                            EventBus.getDefault()
                                .post(
                                    BxSwichAttentionDistrictEvent(
                                        ObnoLorCityHelper.getUserAttentionCityEntity(
                                            cityEntity
                                        )
                                    )
                                );
                            finishCurrentActivity();
                        } else {
                            //判断网络
                            if (TsNetworkUtils.isNetworkConnected(context)) {
                                TsLog.w("dkkkkk", "无关注城市 ====>>>>>>>> " + cityEntity);
                                mPresenter!!.requestSaveAttentionCity(
                                    cityEntity,
                                    activity as BxAddCityActivity?
                                );
                            } else {
                                // Without a network connection, a short centered toast is shown
                                // and nothing is saved.
                                TsToastUtils.setToastStrShortCenter(
                                    mContext.resources
                                        .getString(R.string.xt_toast_string_tips_no_net)
                                );
                            }
                        }
                    }
                }
            });
    }

    companion object {
        private const val TAG = "QuickAddFragment"
        /**
         * Creates the fragment with an empty argument bundle; onCreate reads no arguments from it.
         */
        fun newInstance(): BxQuickAddFragment {
            val fragment = BxQuickAddFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
