package com.comm.common_sdk.base.http

/**
 * Picks a base URL for each environment. Each when is exhaustive, so adding an environment value
 * will not compile until every getter handles it. AppEnvironment always reports Product, so the
 * production domains are what get returned.
 */
object ApiManage {
    @JvmStatic
    val weatherURL: String
        get() {
            return when (AppEnvironment.serverApiEnvironment) {
                AppEnvironment.ServerEnvironment.Product -> {
                    Api.URL_PRODUCT.APP_WEATHER_DOMAIN
                }

                AppEnvironment.ServerEnvironment.Test -> {
                    Api.URL_TEST.APP_WEATHER_DOMAIN
                }
            }
        }

    @JvmStatic
    val loginURL: String
        get() {
            return when (AppEnvironment.serverApiEnvironment) {
                AppEnvironment.ServerEnvironment.Product -> {
                    Api.URL_PRODUCT.APP_USER_DOMAIN
                }

                AppEnvironment.ServerEnvironment.Test -> {
                    Api.URL_TEST.APP_USER_DOMAIN
                }
            }
        }

    @JvmStatic
    val xinTuURL: String
        get() {
            return when (AppEnvironment.serverApiEnvironment) {
                AppEnvironment.ServerEnvironment.Product -> {
                    Api.URL_PRODUCT.APP_INFO_DOMAIN
                }

                AppEnvironment.ServerEnvironment.Test -> {
                    Api.URL_TEST.APP_INFO_DOMAIN
                }
            }
        }

    @JvmStatic
    val newsUrl: String
        get() {
            return when (AppEnvironment.serverApiEnvironment) {
                AppEnvironment.ServerEnvironment.Product -> {
                    Api.URL_PRODUCT.APP_NEWS_DOMAIN
                }

                AppEnvironment.ServerEnvironment.Test -> {
                    Api.URL_TEST.APP_NEWS_DOMAIN
                }
            }
        }

    @JvmStatic
    val h5Url: String
        get() = when (AppEnvironment.serverApiEnvironment) {
            AppEnvironment.ServerEnvironment.Product -> {
                Api.URL_PRODUCT.APP_H5_DOMAIN
            }

            AppEnvironment.ServerEnvironment.Test -> {
                Api.URL_TEST.APP_H5_DOMAIN
            }
        }

    fun getPeripheryH5url(): String? = when (AppEnvironment.serverApiEnvironment) {
        AppEnvironment.ServerEnvironment.Product -> {
            Api.URL_PRODUCT.API_PERIPHERY_DOMAIN
        }

        AppEnvironment.ServerEnvironment.Test -> {
            Api.URL_TEST.API_PERIPHERY_DOMAIN
        }
    }

    @JvmStatic
    val tencentMedicalUrl: String
        get() = when (AppEnvironment.serverApiEnvironment) {
            AppEnvironment.ServerEnvironment.Product -> {
                Api.URL_PRODUCT.TENCENT_MEDICAL_DOMAIN
            }

            AppEnvironment.ServerEnvironment.Test -> {
                Api.URL_TEST.TENCENT_MEDICAL_DOMAIN
            }
        }

    /**
     * Both mock getters return the new-weather domain, which is the same string as the weather
     * domain.
     */
    @JvmStatic
    val mockHealthWeatherUrl: String
        get() = when (AppEnvironment.serverApiEnvironment) {
            AppEnvironment.ServerEnvironment.Product -> {
                Api.URL_PRODUCT.APP_NEW_WEATHER_DOMAIN
            }

            AppEnvironment.ServerEnvironment.Test -> {
                Api.URL_TEST.APP_NEW_WEATHER_DOMAIN
            }
        }

    @JvmStatic
    val mockWeatherUrl: String
        get() = when (AppEnvironment.serverApiEnvironment) {
            AppEnvironment.ServerEnvironment.Product -> {
                Api.URL_PRODUCT.APP_NEW_WEATHER_DOMAIN

            }

            AppEnvironment.ServerEnvironment.Test -> {
                Api.URL_TEST.APP_NEW_WEATHER_DOMAIN
            }
        }
}
