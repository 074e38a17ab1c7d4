/*
 * Event carrying one mutable isOpen flag, set at construction.
 */
package com.comm.common_res.entity.event

class XwSettingsAnimEvent(var isOpen: Boolean)
