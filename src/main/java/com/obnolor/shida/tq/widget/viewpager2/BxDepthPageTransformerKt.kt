/*
 * Declares a file-private minimum page scale constant of 0.75.
 */
package com.obnolor.shida.tq.widget.viewpager2

private const val MIN_SCALE = 0.75f
