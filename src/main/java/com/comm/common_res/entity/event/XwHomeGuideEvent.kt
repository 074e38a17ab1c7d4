/*
 * Event carrying one mutable isShow flag, set at construction.
 */
package com.comm.common_res.entity.event

class XwHomeGuideEvent(var isShow: Boolean)
