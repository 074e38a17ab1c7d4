/*
 * Converts latitude and longitude between the GCJ-02 and BD-09 systems named in the class comment,
 * using BDLocation for both input and output. Both conversions are stateless companion functions
 * that read only longitude and latitude from the input. Each applies small perturbations to the
 * point in polar form and returns a new BDLocation rounded to six decimals through roundTo,
 * leaving the input object unchanged.
 */
package coordinate

import com.baidu.location.BDLocation

import java.math.BigDecimal
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标转换工具类
 * 高德地图坐标系采用 GCJ-02 坐标系统
 * 百度地图坐标系采用 BD-09 地图坐标系统
 */
class CoordinateConverter {
    companion object {
        /**
         * Scales degrees into the argument of the small sine and cosine perturbations that both
         * conversions use.
         */
        const val xPi: Double = Math.PI * 3000.0 / 180.0

        /**
         * 将高德地图（GCJ-02坐标系）的坐标转换为百度地图（BD-09坐标系）的坐标
         *
         * @param marsCoordinate 高德地图经纬度坐标
         * @return 百度地图经纬度坐标。
         */
        fun gcj02ToBd09(marsCoordinate: BDLocation): BDLocation {
            val lng = marsCoordinate.longitude
            val lat = marsCoordinate.latitude
            // Works in polar form: the radius and angle get small perturbations, then fixed
            // offsets are added when converting back to Cartesian.
            val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * xPi)
            val theta = atan2(lat, lng) + 0.000003 * cos(lng * xPi)
            val correctCoordinate = BDLocation()
            correctCoordinate.latitude = roundTo(6, z * sin(theta) + 0.006)
            correctCoordinate.longitude = roundTo(6, z * cos(theta) + 0.0065)
            return correctCoordinate
        }

        /**
         * 将百度地图（BD-09坐标系）的坐标转换为高德地图（GCJ-02坐标系）的坐标。
         *
         * @param baiduCoordinate 百度地图经纬度坐标
         * @return 高德地图经纬度坐标。
         */
        fun bd09ToGcj02(baiduCoordinate: BDLocation): BDLocation {
            // Removes the fixed offsets first, then subtracts the same perturbations, running the
            // steps of gcj02ToBd09 in reverse order.
            val x = baiduCoordinate.longitude - 0.0065
            val y = baiduCoordinate.latitude - 0.006
            val z = sqrt(x * x + y * y) - 0.00002 * sin(y * xPi)
            val theta = atan2(y, x) - 0.000003 * cos(x * xPi)
            val correctCoordinate = BDLocation()
            correctCoordinate.latitude = roundTo(6, z * sin(theta))
            correctCoordinate.longitude = roundTo(6, z * cos(theta))
            return correctCoordinate
        }

        /**
         * BigDecimal.valueOf starts from the shortest decimal string of the double, so 1.2345675
         * rounds half-up to 1.234568 rather than rounding the exact binary value.
         */
        fun roundTo(newScale: Int, d: Double): Double {
            val b = BigDecimal.valueOf(d)
            return b.setScale(newScale, BigDecimal.ROUND_HALF_UP).toDouble()
        }
    }
}
