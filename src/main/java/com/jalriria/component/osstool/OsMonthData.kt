/*
 * An immutable record of one assembled trend broadcast segment, created through its Builder. Any
 * field never set stays null.
 */
package com.jalriria.component.osstool

/**
 * 趋势播报合成好的一个语段：城市、文件名、本地路径。
 */
class OsMonthData private constructor(
    val cityCode: String?,
    val fileName: String?,
    val path: String?
) {
    class Builder {
        private var cityCode: String? = null
        private var fileName: String? = null
        private var path: String? = null

        fun setCityCode(cityCode: String?): Builder = apply { this.cityCode = cityCode }
        fun setFileName(fileName: String?): Builder = apply { this.fileName = fileName }
        fun setPath(path: String?): Builder = apply { this.path = path }
        /**
         * Each build takes the builder's current values, so later setter calls do not change
         * objects already built.
         */
        fun build(): OsMonthData = OsMonthData(cityCode, fileName, path)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
