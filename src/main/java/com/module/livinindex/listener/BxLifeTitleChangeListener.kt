/*
 * Callback interface that hands its implementer a title string, which may be null.
 */
package com.module.livinindex.listener

interface BxLifeTitleChangeListener {
    fun lifeTitle(title: String?)
}
