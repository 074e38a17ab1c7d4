/*
 * Lets a fragment respond to a back press, returning a boolean result.
 */
package com.component.modifycity.callbacks

interface BxFragmentBackHandler {
    fun onBackPressed(): Boolean
}
