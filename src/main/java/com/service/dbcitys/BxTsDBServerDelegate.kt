/*
 * Provider contract that exposes a nullable app Context and a push-tag report action.
 */
package com.service.dbcitys

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface BxTsDBServerDelegate : IProvider {
    fun reportPushTag()
    fun getAppContext(): Context?
}
