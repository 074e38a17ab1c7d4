/*
 * Declares a single no-argument callback named dimissed that returns nothing.
 */
package com.module.video.listener

interface BxDismissListener {
    fun dimissed()
}
