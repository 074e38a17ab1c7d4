/*
 * Attaches and releases the views of a scenic-spot result row for ButterKnife. The constructor
 * keeps the holder as target and fills its four view fields from the row view by id. unbind drops
 * the target reference first and then nulls those fields, so the holder stops holding the row's
 * views. A second unbind throws.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.obnolor.shida.R
import com.comm.common_res.view.FontSizeTextView

/**
 * Named as the holder's JVM class name plus _ViewBinding, the form ButterKnife looks up by
 * reflection.
 */
class `BxCitySearchResultAdapter$SceneViewHolder_ViewBinding` @UiThread constructor(
    target: BxCitySearchResultAdapter.SceneViewHolder, view: View?
) : Unbinder {
    private var target: BxCitySearchResultAdapter.SceneViewHolder?

    init {
        this.target = target
        // An optional lookup leaves the field null when the id is absent. The quoted field name is
        // used in the error raised when the view has the wrong type.
        target.sceneName = Utils.findOptionalViewAsType<FontSizeTextView>(
            view,
            R.id.tv_scene_name, "field 'sceneName'", FontSizeTextView::class.java
        )
        target.scenicLocation = Utils.findOptionalViewAsType<FontSizeTextView>(
            view,
            R.id.tv_scenic_location, "field 'scenicLocation'", FontSizeTextView::class.java
        )
        target.searchResultSceneRoot = Utils.findOptionalViewAsType<RelativeLayout?>(
            view,
            R.id.ll_search_result_scene_root, "field 'searchResultSceneRoot'", RelativeLayout::class.java
        )
        target.scenicTagsLayout = Utils.findOptionalViewAsType<LinearLayout?>(
            view,
            R.id.ll_scenic_tags_layout, "field 'scenicTagsLayout'", LinearLayout::class.java
        )
    }

    override fun unbind() {
        val target = this.target
        // target is already null after a first unbind, so a repeat call throws
        // IllegalStateException with this message.
        checkNotNull(target) { "Bindings already cleared." }
        this.target = null

        target.sceneName = null
        target.scenicLocation = null
        target.searchResultSceneRoot = null
        target.scenicTagsLayout = null
    }
}
