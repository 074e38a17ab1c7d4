/*
 * Keeps the route path constant for the helper-feedback service provider.
 */
package com.service.feedback

object BxHelperFeedbackRoute {

    const val PATH = "/helperFeedback/service"
}
