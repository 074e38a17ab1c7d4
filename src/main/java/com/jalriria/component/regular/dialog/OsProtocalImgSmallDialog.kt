/*
 * Shows a dialog with up to three small icon tiles, each an image with a caption, above a title, a
 * description and two buttons, all filled from an OsDialogBean in the constructor. Non-zero colors
 * and backgrounds are applied, while zero leaves the layout's own value. The root background is
 * skipped when isBlur is set, and threeBackground styles the area holding the tiles. setIcons maps
 * list positions 0 to 2 onto three fixed tile slots. Button clicks go to mDialogListener if one is
 * set.
 */
package com.jalriria.component.regular.dialog

import android.content.Context
import android.util.Log
import android.view.View
import com.obnolor.shida.R
import com.jalriria.component.regular.OsBaseDialog
import com.jalriria.component.regular.bean.OsDialogBean
import com.jalriria.component.regular.bean.OsRegularIconBean
import com.jalriria.component.regular.utils.OsSelectorUtils

class OsProtocalImgSmallDialog(context: Context, dialogBean: OsDialogBean) :
    OsBaseDialog(context, dialogBean) {

    /**
     * Listeners and the selector state on the positive button are set up before any styling or
     * text.
     */
    init {
        initListener()
        OsSelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive))

        //设置颜色信息
        if (dialogBean.okColor != 0) {
            setTextColor(R.id.tv_regular_positive, dialogBean.okColor)
        }

        if (dialogBean.contentColor != 0) {
            setTextColor(R.id.tv_regular_describe, dialogBean.contentColor)
        }

        if (dialogBean.cancelColor != 0) {
            setTextColor(R.id.tv_regular_negative, dialogBean.cancelColor)
        }

        if (dialogBean.titleColor != 0) {
            setTextColor(R.id.tv_regular_title, dialogBean.titleColor)
        }

        if (dialogBean.contentColor != 0) {
            setTextColor(R.id.tv_regular_describe, dialogBean.contentColor)
        }

        if (dialogBean.smallBackground != 0) {
            setBackground(R.id.llyt_regular_container, dialogBean.smallBackground)
        }
        // When isBlur is true, bigBackground is ignored even if it is non-zero.
        if (!dialogBean.isBlur) {
            if (dialogBean.bigBackground != 0) {
                setBackground(R.id.llyt_regular_rootview, dialogBean.bigBackground)
            }
        }

        // threeBackground is applied only to the container of the icon tiles, not to the whole
        // dialog.
        if (dialogBean.threeBackground != 0) {
            setBackground(R.id.lay_regular_image_content, dialogBean.threeBackground)
        }

        // Icons are applied before the texts. A null icons list leaves all three tiles as the
        // layout defines them.
        setIcons(dialogBean.icons)
        setTitle(dialogBean.title)
        // Content is highlighted only when highLightText is non-null; otherwise it is set as plain
        // text.
        dialogBean.highLightText?.run {
            setContent(dialogBean.content, dialogBean.contentColor, *this)
        } ?: setText(R.id.tv_regular_describe, dialogBean.content)
        setCancelText(dialogBean.cancel)
        setOkText(dialogBean.ok)
    }

    override fun getLayoutId(): Int {
        return R.layout.os_regular_dialog_img_small
    }

    /**
     * 这里设置图标信息，最多设置三个，少于三个，不需要全部传入即可
     */
    fun setIcons(icons: List<OsRegularIconBean>?) {
        // A null list changes nothing, so the tiles keep their layout visibility. Otherwise slot i
        // is shown only when the list has more than i entries, and is set to GONE otherwise. For
        // example, two icons show slots one and two and hide slot three, and any entries after the
        // third are never read. Each visible slot takes its caption, caption color and image from
        // the matching OsRegularIconBean.
        if (icons != null) {
            val iconSize = icons.size
            //第一张取出对应的为止
            val linear_one = findViewById<View>(R.id.lay_regular_image_one)
            if (iconSize > 0) {
                linear_one.visibility = View.VISIBLE
                setText(R.id.tv_regular_image_one, icons.get(0).iconDescribe)
                setTextColor(R.id.tv_regular_image_one, icons.get(0).textColor)
                setImageResource(R.id.iv_regular_image_one, icons.get(0).icon)
            } else {
                linear_one.visibility = View.GONE
            }
            //第二张
            val linear_two = findViewById<View>(R.id.lay_regular_image_two)
            if (iconSize > 1) {
                linear_two.visibility = View.VISIBLE
                setText(R.id.tv_regular_image_two, icons.get(1).iconDescribe)
                setTextColor(R.id.tv_regular_image_two, icons.get(1).textColor)
                setImageResource(R.id.iv_regular_image_two, icons.get(1).icon)
            } else {
                linear_two.visibility = View.GONE
            }

            //第三张
            if (iconSize > 2) {
                val linear_three = findViewById<View>(R.id.lay_regular_image_three)
                linear_three.visibility = View.VISIBLE
                setText(R.id.tv_regular_image_three, icons.get(2).iconDescribe)
                setTextColor(R.id.tv_regular_image_three, icons.get(2).textColor)
                setImageResource(R.id.iv_regular_image_three, icons.get(2).icon)
            } else {
                val linear_three = findViewById<View>(R.id.lay_regular_image_three)
                linear_three.visibility = View.GONE
            }
        }
    }

    fun setTitle(title: String?) {
        setText(R.id.tv_regular_title, title)
    }

    /**
     * The text is set first, so the highlight call runs after the view already holds the new
     * content. contentColor and each highlight string are passed on unchanged.
     */
    fun setContent(content: String?, contentColor: Int, vararg highlight: String) {
        setText(R.id.tv_regular_describe, content)
        setHighLightForContent(R.id.tv_regular_describe, contentColor, *highlight)
    }

    fun setOkText(okText: String?) {
        setText(R.id.tv_regular_positive, okText)
    }

    fun setCancelText(cancelText: String?) {
        setText(R.id.tv_regular_negative, cancelText)
    }

    /**
     * Each handler forwards to mDialogListener when one is set, then writes a warning-level log
     * line with the tag "dkk".
     */
    private fun initListener() {
        setClickListener(R.id.tv_regular_positive, object : OnClickListener {
            override fun onClick(view: View?) {
                mDialogListener?.onOkClick(view)
                Log.w("dkk", "click ok")
            }
        })
        setClickListener(R.id.tv_regular_negative, object : OnClickListener {
            override fun onClick(view: View?) {
                mDialogListener?.onCancelClick(view)
                Log.w("dkk", "click cancel")
            }
        })
    }
}
