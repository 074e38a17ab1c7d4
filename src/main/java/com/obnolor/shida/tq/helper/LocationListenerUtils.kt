/*
 * Declares a top-level bindListener that accepts a BxLocationHelper.AppLocationListener.
 */
package com.obnolor.shida.tq.helper

fun bindListener(listener:BxLocationHelper.AppLocationListener){

}
