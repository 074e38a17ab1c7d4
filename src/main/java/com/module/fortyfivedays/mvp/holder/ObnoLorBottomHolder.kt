/*
 * List row holder for the bottom item; it keeps the generated view binding and passes the untyped
 * bindData call to a typed overload through a cast.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.BxFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean

class ObnoLorBottomHolder(itemRainBinding: BxFortyfiveHolderItemBottomBinding) :
    CommItemHolder<Any>(itemRainBinding.root) {

    private val bindingView: BxFortyfiveHolderItemBottomBinding = itemRainBinding

    override fun bindData(o: Any?, payloads: MutableList<Any>?) {
        // A null item passes this cast, but a non-null item of any other type throws
        // ClassCastException.
        bindData(o as TsWeatherHolderBottomBean?, payloads)
    }

    fun bindData(beanTs: TsWeatherHolderBottomBean?, payloads: MutableList<Any>?) {
    }

}
