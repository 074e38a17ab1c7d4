/*
 * Provides a lazily built singleton and a static day/night check that works from sunrise and
 * sunset time strings.
 */
package com.service.dbcitys.utils

import com.zalrilor.libary.utils.TsTimeUtils

class BxTsDBAppHelper private constructor() {
    companion object {

        @Volatile
        private var dbAppHelper: BxTsDBAppHelper? = null

        /**
         * Uses double-checked locking on the volatile field, so only one instance is built. The
         * return type is nullable, yet it is non-null after the first call.
         */
        fun getInstance(): BxTsDBAppHelper? {
            if (null == dbAppHelper) {
                synchronized(BxTsDBAppHelper::class.java) {
                    if (null == dbAppHelper) {
                        dbAppHelper =
                            BxTsDBAppHelper()
                    }
                }
            }
            return dbAppHelper
        }

        @JvmStatic
        fun judgeNight(sunRiseTime: String?, sunSetTime: String?): Boolean {
            // Returns the negation of compareTime on the two strings; a null argument makes !!
            // throw NullPointerException.
            return !TsTimeUtils.compareTime(
                sunRiseTime!!, sunSetTime!!
            )
        }
    }
}
