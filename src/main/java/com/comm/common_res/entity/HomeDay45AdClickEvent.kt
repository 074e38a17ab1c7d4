/*
 * Immutable event holding one isAdClose flag; not a data class, so equality is by identity.
 */
package com.comm.common_res.entity

class HomeDay45AdClickEvent(
    val isAdClose: Boolean
)
