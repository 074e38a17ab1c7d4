/*
 * Top-level string keys, exposed to Java under the class name ObnoLorMainServiceKt.
 */
@file:JvmName("ObnoLorMainServiceKt")

package com.service.main

const val CLICK_NOTIFICATION_ENTER = "click_notification_enter"

/**
 * 从何处打开的app
 */
const val FROM_KEY = "from"
