/*
 * Declares a single no-argument callback named showed that returns nothing.
 */
package com.module.video.listener

interface BxShowListener {
    fun showed()
}
