package com.module.voicebroadcast.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Binding adapters of the voice news layouts.
 */

/**
 * Loads the picture at url into the view; an empty url clears it.
 */
fun setImageByUrl(view: ImageView, url: String?) {
    if (TextUtils.isEmpty(url)) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
        return
    }
    Glide.with(view).load(url).into(view)
}
