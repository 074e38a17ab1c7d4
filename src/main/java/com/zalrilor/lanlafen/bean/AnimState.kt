/*
 * Integer codes, from 0 to 4, for the state an animation should move into: idle, or a requested
 * pause, start, resume or disable.
 */
package com.zalrilor.lanlafen.bean

interface AnimState {

    companion object {
        //空闲状态
        const val ANIM_STATE_IDEL: Int = 0x0000

        //应暂停状态
        const val ANIM_STATE_PAUSE: Int = 0x0001

        //应开始状态
        const val ANIM_STATE_START: Int = 0x0002

        //应恢复状态
        const val ANIM_STATE_RESUME: Int = 0x0003

        //应禁用状态
        const val ANIM_STATE_DISABLE: Int = 0x0004
    }

}
