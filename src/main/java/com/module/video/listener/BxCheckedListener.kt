/*
 * Declares a single callback that receives an integer checkIndex.
 */
package com.module.video.listener

interface BxCheckedListener {
    fun checked(checkIndex: Int)
}
