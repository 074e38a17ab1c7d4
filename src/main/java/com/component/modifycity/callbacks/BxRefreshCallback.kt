/*
 * A single no-argument callback that signals an operation has completed.
 */
package com.component.modifycity.callbacks

interface BxRefreshCallback {
    fun complete()
}
