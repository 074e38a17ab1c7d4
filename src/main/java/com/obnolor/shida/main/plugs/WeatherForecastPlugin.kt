/*
 * Exposes the weather-forecast feature through a single object that forwards to a
 * BxWeatherForecastService located by ARouter. The getters hand back Fragment classes or location
 * strings from the service. The other calls pass on dialogs, location results and Activity events
 * such as results, new intents and back presses. Nothing is kept here beyond the lazily resolved
 * service; when it is absent, every getter returns null and every other call does nothing.
 */
package com.obnolor.shida.main.plugs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback
import com.service.videoplayer.BxWeatherForecastService
import com.service.videoplayer.OsDialogCallback

object WeatherForecastPlugin {

	/**
	 * Looked up on first use and cached by lazy, including a null result, so a missing service
	 * stays missing for the life of the process.
	 */
	private val weatherForecastService by lazy { ARouter.getInstance().navigation(BxWeatherForecastService::class.java) }
	fun getVideoPlayFragment(context:Context):Class<out Fragment>?{
	  return	weatherForecastService?.provideWeatherVideoFragment(context)
	}

	fun getHomeMainFragment(context:Context): Class<out Fragment>? {
		return weatherForecastService?.provideWeatherForecastFragment(context)
	}

	fun getAirQualityFragment(context:Context): Class<out Fragment>? {
		return weatherForecastService?.provideWeatherAirQualityFragment(context)
	}

	fun showLocationFinishDialog(){
		weatherForecastService?.showLocationFinishDialog()
	}

	fun showUpdateDialog(yes:String,no:String,showInfoEntity:OsUpgradeShowInfoEntity,close:Boolean,showNewCallback: OsShowNewCallback,onDialogDismiss:OsDialogCallback){
		weatherForecastService?.showUpdateDialog(yes,no,showInfoEntity,close,showNewCallback,onDialogDismiss)
	}
	
	fun checkInterActionDialog(activity:Activity){
		weatherForecastService?.showInterActionAdDialog(activity)
	}

	fun	onLocationSuccess(cityInfo:OsLocationCityInfo?){
		weatherForecastService?.onLocationSuccess(cityInfo)
	}

	fun resetDialogManager(){
		weatherForecastService?.resetDialogManager()
	}
	fun setFragmentInstance(fragment: Fragment){
		weatherForecastService?.setInstance(fragment)
	}
	fun getLocationDetailAddress():String?{
		return weatherForecastService?.getLocationDetailAddress()
	}
	fun getLocationDistrict():String?{
		return weatherForecastService?.getLocationDistrict()
	}

	fun onActivityResult(requestCode:Int,resultCode:Int,data:Intent?){
		weatherForecastService?.onActivityResult(requestCode,resultCode,data)
	}
	fun onNewIntent(intent:Intent){
		weatherForecastService?.onNewIntent(intent)
	}
	/**
	 * The back callback is handed to the service; if the service is absent, the callback is never
	 * invoked.
	 */
	fun onBackDownFromActivity(back:() -> Unit){
		weatherForecastService?.onBackDownFromActivity(back)
	}
	fun setCodeStart(){
		weatherForecastService?.setCodeStart()
	}
}
