/*
 * String keys for three parts of the day: morning, afternoon and evening.
 */
package com.zalrilor.libary.utils.date

interface TsTimeType {

    companion object {

        //早上
        const val Morning = "Morning"

        //下午
        const val AfterNoon = "AfterNoon"

        //晚上
        const val Evening = "Evening"
    }

}
