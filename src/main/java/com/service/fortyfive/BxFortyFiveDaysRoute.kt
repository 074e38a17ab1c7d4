/*
 * Keeps the route path constant for the forty-five-day service provider.
 */
package com.service.fortyfive

object BxFortyFiveDaysRoute {

    const val PATH = "/fortyFiveDays/service"
}
