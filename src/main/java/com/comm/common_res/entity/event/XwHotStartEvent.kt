package com.comm.common_res.entity.event

/**
 * description：热启动
 */
class XwHotStartEvent
