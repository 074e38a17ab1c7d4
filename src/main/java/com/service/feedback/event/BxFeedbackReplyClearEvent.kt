package com.service.feedback.event

/**
 * 反馈回复已读，清除红点。
 */
class BxFeedbackReplyClearEvent
