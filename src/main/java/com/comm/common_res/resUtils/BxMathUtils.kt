/*
 * Rounds a float or double to the nearest whole number. A null input or failure gives 0 or an
 * empty string instead of an exception.
 */
package com.comm.common_res.resUtils

object BxMathUtils {

    /**
     * Float 四舍五入取整
     */
    fun getValueFormat(inputNumber:Float?):Int{
        try {
            // Halves round up, so 2.5f gives 3 and -2.5f gives -2; a null input throws here and
            // falls into the catch.
            return Math.round(inputNumber!!)
        }catch (e:Exception){
            e.printStackTrace()
            return 0
        }
    }

    fun getValueStringFormat(inputNumber:Double):String{
        try {
            return Math.round(inputNumber).toString()
        }catch (e:Exception){
            e.printStackTrace()
            return ""
        }
    }

    fun getValueStringFormat(inputNumber:Float?):String{
        try {
            return Math.round(inputNumber!!).toString()
        }catch (e:Exception){
            e.printStackTrace()
            return ""
        }
    }
}
