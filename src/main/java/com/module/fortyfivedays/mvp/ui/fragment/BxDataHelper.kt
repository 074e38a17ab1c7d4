/*
 * Holds one shared instance whose dateMap caches the title text for a calendar day, keyed by its
 * date; get() creates that instance lazily under a lock.
 */
package com.module.fortyfivedays.mvp.ui.fragment

class BxDataHelper private constructor() {
    val dateMap: HashMap<Long, String> = HashMap()

    companion object {

        //单例对象,用于缓存日期显示文本

        private var instance: BxDataHelper? = null

            get() {
                if (field == null) {
                    field = BxDataHelper()
                }
                return field
            }

        @Synchronized
        fun get(): BxDataHelper {
            return instance!!
        }
    }
}
