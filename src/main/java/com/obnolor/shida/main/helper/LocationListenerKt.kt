/*
 * Declares a top-level applyListener whose body ignores its listener.
 */
package com.obnolor.shida.main.helper

fun applyListener(listener: BxLocationHelper.AppLocationListener) {
    // No-op.
}
