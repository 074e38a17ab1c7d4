/*
 * Single no-argument callback signalling that an animation has ended.
 */
package com.obnolor.shida.tq.main.listener

interface BxAnimatorEndListener {
    fun onAnimationEnd()
}
