/*
 * Resolves the base URL of each backend on every access: it reads AppEnvironment, takes the
 * matching field from Api.URL_PRODUCT or Api.URL_TEST, and passes it through routed for the
 * optional override. Nothing is cached, so a changed system property takes effect on the next
 * read, while a caller that stored an earlier string keeps it. Each when covers both enum values
 * with no else, so adding an environment forces every getter to be updated.
 */
package com.comm.common_sdk.base.http

object ApiManage {
    @JvmStatic
    val weatherURL: String
        get() {
            return routed(when (AppEnvironment.serverApiEnvironment) {
                AppEnvironment.ServerEnvironment.Product -> {
                    Api.URL_PRODUCT.APP_WEATHER_DOMAIN
                }

                AppEnvironment.ServerEnvironment.Test -> {
                    Api.URL_TEST.APP_WEATHER_DOMAIN
                }
            })
        }

    @JvmStatic
    val loginURL: String
        get() {
            return routed(when (AppEnvironment.serverApiEnvironment) {
                AppEnvironment.ServerEnvironment.Product -> {
                    Api.URL_PRODUCT.APP_USER_DOMAIN
                }

                AppEnvironment.ServerEnvironment.Test -> {
                    Api.URL_TEST.APP_USER_DOMAIN
                }
            })
        }

    @JvmStatic
    val xinTuURL: String
        get() {
            return routed(when (AppEnvironment.serverApiEnvironment) {
                AppEnvironment.ServerEnvironment.Product -> {
                    Api.URL_PRODUCT.APP_INFO_DOMAIN
                }

                AppEnvironment.ServerEnvironment.Test -> {
                    Api.URL_TEST.APP_INFO_DOMAIN
                }
            })
        }

    @JvmStatic
    val newsUrl: String
        get() {
            return routed(when (AppEnvironment.serverApiEnvironment) {
                AppEnvironment.ServerEnvironment.Product -> {
                    Api.URL_PRODUCT.APP_NEWS_DOMAIN
                }

                AppEnvironment.ServerEnvironment.Test -> {
                    Api.URL_TEST.APP_NEWS_DOMAIN
                }
            })
        }

    @JvmStatic
    val h5Url: String
        get() = routed(when (AppEnvironment.serverApiEnvironment) {
            AppEnvironment.ServerEnvironment.Product -> {
                Api.URL_PRODUCT.APP_H5_DOMAIN
            }

            AppEnvironment.ServerEnvironment.Test -> {
                Api.URL_TEST.APP_H5_DOMAIN
            }
        })

    fun getPeripheryH5url(): String? = routed(when (AppEnvironment.serverApiEnvironment) {
        AppEnvironment.ServerEnvironment.Product -> {
            Api.URL_PRODUCT.API_PERIPHERY_DOMAIN
        }

        AppEnvironment.ServerEnvironment.Test -> {
            Api.URL_TEST.API_PERIPHERY_DOMAIN
        }
    })

    @JvmStatic
    val tencentMedicalUrl: String
        get() = routed(when (AppEnvironment.serverApiEnvironment) {
            AppEnvironment.ServerEnvironment.Product -> {
                Api.URL_PRODUCT.TENCENT_MEDICAL_DOMAIN
            }

            AppEnvironment.ServerEnvironment.Test -> {
                Api.URL_TEST.TENCENT_MEDICAL_DOMAIN
            }
        })

    /**
     * mockHealthWeatherUrl and mockWeatherUrl both resolve to APP_NEW_WEATHER_DOMAIN, so in each
     * environment they point at the same server.
     */
    @JvmStatic
    val mockHealthWeatherUrl: String
        get() = routed(when (AppEnvironment.serverApiEnvironment) {
            AppEnvironment.ServerEnvironment.Product -> {
                Api.URL_PRODUCT.APP_NEW_WEATHER_DOMAIN
            }

            AppEnvironment.ServerEnvironment.Test -> {
                Api.URL_TEST.APP_NEW_WEATHER_DOMAIN
            }
        })

    @JvmStatic
    val mockWeatherUrl: String
        get() = routed(when (AppEnvironment.serverApiEnvironment) {
            AppEnvironment.ServerEnvironment.Product -> {
                Api.URL_PRODUCT.APP_NEW_WEATHER_DOMAIN

            }

            AppEnvironment.ServerEnvironment.Test -> {
                Api.URL_TEST.APP_NEW_WEATHER_DOMAIN
            }
        })

    /**
     * The backend.url setting (a system property) points every domain at one server: the scheme,
     * host and port of the domain are replaced by the setting's and the path is kept, so
     * "https://api.cloudcast.example/user-center/" becomes "http://localhost:8080/user-center/".
     * Without the setting the domain is returned as it is.
     */
    private fun routed(url: String): String {
        val backend = System.getProperty("backend.url")
        if (backend.isNullOrEmpty()) return url
        // The regex takes the scheme and everything up to the first slash after it, port included;
        // a string with no scheme does not match and is returned as it is.
        val origin = Regex("^[a-zA-Z]+://[^/]+").find(url) ?: return url
        // Trimming the setting's trailing slash avoids a double slash, since the kept path starts
        // with one. A domain with no path, like the H5 ones, becomes the bare setting with its
        // trailing slash removed.
        return backend.trimEnd('/') + url.substring(origin.range.last + 1)
    }
}
