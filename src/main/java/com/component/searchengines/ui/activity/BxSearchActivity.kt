/*
 * Screen that reads a keyword from a text field and, when the search button is pressed, hands the
 * trimmed keyword to the shared search manager with a callback that only logs that results
 * arrived. onCreate must inflate the layout before setUpMap runs, because setUpMap looks up both
 * buttons and the input field in that layout and registers this activity as their click listener.
 */
package com.component.searchengines.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.FragmentActivity

import com.amap.api.services.core.PoiItem
import com.obnolor.shida.R
import com.component.searchengines.callback.BxGaoDeSearchCallback
import com.component.searchengines.manager.BxXtGaoDeSearchManager
import com.zalrilor.libary.utils.log.TsLog

class BxSearchActivity : FragmentActivity(), View.OnClickListener {
    private var searchText: AutoCompleteTextView? = null// 输入搜索关键字
    private var keyWord = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bx_activity_search)
        setUpMap()
    }

    private fun setUpMap() {
        findViewById<Button>(R.id.searchButton).setOnClickListener(this)
        findViewById<Button>(R.id.nextButton).setOnClickListener(this)
        searchText = findViewById(R.id.keyWord)
    }

    /**
     * Both buttons share this one listener; the view id decides which handler runs, and any other
     * id is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.searchButton) {
            searchButton()
        } else if (v.id == R.id.nextButton) {
            nextButton()
        }
    }

    /**
     * 点击下一页按钮
     */
    private fun nextButton() {}


    /**
     * 点击搜索按钮
     */
    private fun searchButton() {
        // The keyword is read fresh on each press, and an empty or null field is still passed to
        // search as an empty keyword, since no check happens here.
        keyWord = checkEditText(searchText)
        BxXtGaoDeSearchManager.instance.search(keyWord, object : BxGaoDeSearchCallback {
            override fun onResult(poiItems: List<PoiItem>?) {
                TsLog.i("SearchActivity", "onResult")
            }
        })
    }

    companion object {
        /**
         * A null field gives an empty string; otherwise trim drops leading and trailing characters
         * at or below a space, so "  cafe \n" becomes "cafe".
         */
        fun checkEditText(editText: EditText?): String {
            return if (editText != null && editText.text != null) {
                editText.text.toString().trim { it <= ' ' }
            } else ""
        }
    }
}
