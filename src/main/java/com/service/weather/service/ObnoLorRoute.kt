/*
 * Holds the weather server route path as a single string constant.
 */
package com.service.weather.service

object ObnoLorRoute {
    const val WEATHER_SERVER_PATH = "/weatherServer/weather"
}
