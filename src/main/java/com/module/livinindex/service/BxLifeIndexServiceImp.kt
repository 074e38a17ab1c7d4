package com.module.livinindex.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.livinindex.activity.BxLifeIndexTabActivity
import com.module.livinindex.activity.BxLifeindexDetailActivity
import com.service.lifes.BxLifeIndexRoute
import com.service.lifes.BxLifeIndexServerDelegate

/**
 * The life-index module's service reached through ARouter (/life/server): opens the list of the
 * city's life indexes and the detail of one index.
 */
@Route(path = BxLifeIndexRoute.LIFE_SERVER_PATH)
class BxLifeIndexServiceImp : BxLifeIndexServerDelegate {

    override fun init(context: Context?) {
    }

    override fun startLifeListActivity(context: Context) {
        start(context, Intent(context, BxLifeIndexTabActivity::class.java))
    }

    /**
     * livingCode picks the index asked of the server, livingName is the title until the answer
     * comes, source is the page reported when the detail is left.
     */
    override fun startLifeDetailActivity(
        context: Context,
        livingCode: String,
        livingName: String,
        source: String
    ) {
        val intent = Intent(context, BxLifeindexDetailActivity::class.java)
        intent.putExtra("livingCode", livingCode)
        intent.putExtra("livingName", livingName)
        intent.putExtra("source", source)
        start(context, intent)
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
