package com.comm.common_res.entity.event

/**
 * description：退出应用
 */
class XwExitEvent
