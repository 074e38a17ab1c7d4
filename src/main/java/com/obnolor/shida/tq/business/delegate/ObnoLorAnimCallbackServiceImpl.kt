package com.obnolor.shida.tq.business.delegate

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.lanlafen.service.LanlaFenCallbackService

/**
 * The weather module's side of the weather-background animation, registered with ARouter so the
 * background module finds it. The home screen hands itself to the animation as its callback.
 */
@Route(path = "/weatheranimcallback/callback")
class ObnoLorAnimCallbackServiceImpl : LanlaFenCallbackService {

    override fun init(context: Context?) {
    }
}
