/*
 * Plugs app-wide network and image settings into the framework's ConfigModule hooks. applyOptions
 * sets the weather base URL and turns off HTTP log printing. It installs Glide image loading, the
 * global HTTP handler, the response interceptor that may re-sign requests, and the error listener.
 * It then adjusts the Gson, OkHttp and RxCache builders through callbacks that the framework calls
 * while building them. The lifecycle hooks add nothing that acts: the AppLifecycles object has
 * empty methods, and the activity and fragment hooks register no callbacks.
 */
package com.comm.common_sdk.core

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.comm.common_sdk.base.http.ApiManage
import com.comm.common_sdk.base.http.GlobalHttpHandlerImpl
import com.comm.common_sdk.imgaEngine.Strategy.CommonGlideImageLoaderStrategy
import com.zalrilor.netlibrary.callback.OsResponseErrorListenerImpl as ResponseErrorListenerImpl
import com.google.gson.GsonBuilder
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.http.log.RequestInterceptor
import com.jess.arms.integration.ConfigModule
import io.rx_cache2.internal.RxCache
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient

class GlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        // Level NONE means the framework's request interceptor prints no requests or responses.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(ApiManage.weatherURL) //可以使用 GlobalConfigModule 的 baseurl() 方法配置 BaseUrl
                .imageLoaderStrategy(CommonGlideImageLoaderStrategy()) //实现IImageLoaderStrategy自定义图片加载框架的配置信息
                .globalHttpHandler(GlobalHttpHandlerImpl(context )) //处理request、response、token过期、及根据返回值判断业务是否成功的事件
                .addInterceptor(GlobalResponseHandlerImpl(context)) //统一网络请求返回
                .responseErrorListener(ResponseErrorListenerImpl()) // 网络处理异常
                .gsonConfiguration { _: Context?, gsonBuilder: GsonBuilder ->
                    gsonBuilder.serializeNulls()
                            .enableComplexMapKeySerialization() //gson序列化时,是否序列化null
                } //这里可以自己修改 Gson 配置
                .okhttpConfiguration { _: Context?, okhttpBuilder: OkHttpClient.Builder ->
                    RetrofitUrlManager.getInstance().with(okhttpBuilder)
                }
                .rxCacheConfiguration { _: Context?, rxCacheBuilder: RxCache.Builder ->
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true)
                    // Returning null leaves building the RxCache to the framework, with the option
                    // set above.
                    null
                } //这里可以自己修改 RxCache 配置
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) { // AppLifecycles 的所有方法都会在触发对应的生命周期后被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(object : AppLifecycles {
            override fun attachBaseContext(base: Context) {
            }

            override fun onCreate(application: Application) {
            }

            override fun onTerminate(application: Application) {}
        })
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) { //这里可以给 Activity 的生命周期植入外部扩展
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) { //这里可以给 Fragment 的生命周期植入外部扩展
    }
}
