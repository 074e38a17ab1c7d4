/*
 * Row holder for a category button in the video list: bindData stores the bean, marks
 * contentLayout selected from bean.selected and shows the title, and a tap on that text passes the
 * last bound bean to the callback's updateVideo.
 */
package com.module.video.core.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.BxLayoutItemVideoBtnBinding
import com.module.video.listener.BxClickCallback
import com.service.video.bean.BxVideoBean

/**
 * 视频列表选分类按钮
 */
class BxVideoBtnItemHolder(
    binding: BxLayoutItemVideoBtnBinding,
    callback: BxClickCallback?
) : CommItemHolder<BxVideoBean>(binding.root), View.OnClickListener {
    var mBinding: BxLayoutItemVideoBtnBinding? = null
    var mCallback: BxClickCallback? = null
    var mBean: BxVideoBean? = null

    init {
        this.mBinding = binding
        this.mCallback = callback
    }

    override fun onClick(view: View?) {
        if (view?.id == mBinding?.btnText?.id) {
            mCallback?.updateVideo(mBean)
        }
    }

    override fun bindData(bean: BxVideoBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // A null bean returns early, so the previous bean, selection state and title stay in
        // place.
        if (bean == null) return
        mBean = bean
        mBinding?.contentLayout?.isSelected = bean.selected
        (mBinding?.btnText)?.text = bean.title

        mBinding?.btnText?.setOnClickListener(this)
    }
}
