/*
 * Gathers constant values for the city database layer, with no logic. They cover the directory
 * pieces and file names for the city databases that get copied, and the preference keys that
 * record whether a copy was done. They also name the base city table and the two followed-city
 * tables, cap how many cities may be followed, and give two area layout numbers. The nested
 * CityType assigns integer levels to city granularity, and SharePre holds preference key strings.
 */
package com.service.dbcitys

interface BxTsDBConstants {
    companion object {
        //文件目录
        const val FILES_DIR = "/data/data/"
        /**
         * In the standard Android layout, FILES_DIR, then a package name, then DATABASES_DIR make
         * up an app's database directory.
         */
        const val DATABASES_DIR = "/databases/"

        //拷贝城市信息基数据
        const val AreaCodeMaps_db_name = "AreaCodeMaps.db"
        const val weatherCity_db_name = "weatherCity.db"

        //之前是否拷贝过
        const val AREA_CODE_MAPS_DATEBASE_COPY_KEY = "AreaCodeMapsDateBaseCopy"

        //单例的数据库文件是否已经拷贝，数据库文件拷贝过就不再去拷贝
        const val dateBaseCopyKey = "frist"
        /**
         * Name of the table that holds base city records inside the copied weatherCity database.
         */
        const val weatherCity_table_name = "XNWeatherCityModel" // 基础城市数据表名

        /**
         * One table holds the followed cities, and the next one holds the weather tied to them.
         */
        const val ATTENTION_CITY_TABLE_NAME = "ATTENTION_CITY_ENTITY"
        const val ATTENTION_CITY_WEATHER_TABLE_NAME = "ATTENTION_CITY_WEATHER_ENTITY"

        /**
         * 获得定位权限 最大城市数
         */
        const val LOCATION_GRANT_MAX_ATTENTION_CITYS = 10

        /**
         * 没有获得定位权限 最大城市数
         */
        const val NO_LOCATION_GRANT_MAX_ATTENTION_CITYS = 9


        const val AREA_SPAN_SPACE = 8
        const val AREA_SPAN_COUNT = 3
    }

    /**
     * Levels rise from 1 for the top tier down to 5 for scenic spots, so a larger number means a
     * finer area.
     */
    interface CityType {
        companion object {
            //一级城市，零级
            const val FIRST_LEVEL = 1

            //二级城市，地级市
            const val SECOND_LEVEL = 2

            //三级城市，县（县级市）
            const val THIRD_LEVEL = 3

            //四级城市，镇乡
            const val FOURTH_LEVEL = 4

            //场景级,类似天安门广场，天安门，九寨沟，西湖
            const val SCENE_LEVEL = 5
        }
    }

    /**
     * Each key's string value matches its constant name in lower or upper case, so renaming a
     * value loses any flags already stored.
     */
    interface SharePre {
        companion object {
            //首页或设置城市选择管理页 首次位置选择框
            const val HOME_FIRST_LOCATION_DIALOG = "HOME_FIRST_LOCATION_DIALOG"
            const val HOME_UNLOCATION_DIALOG = "HOME_UNLOCATION_DIALOG"

            //添加城市页面，查询到匹配城市前需先拿到已关注的周边城市
            const val CITY_MANAGER_RECOMMEND_CITY_SCENE_KEY =
                "city_manager_recommend_city_scene"

            //默认关注：前台已超出默认关注城市个数，需后台取消定位城市或其它城市为默认关注城市。
            //【1】则不能取消按钮，只能按提示去删除城市或打开定位；
            //【0】则取消后，逻辑跟从前一样，首页默认当前城市
            const val CITY_MANAGER_DEFAULT_ATTENTION_CITY_FLAG_KEY =
                "city_manager_default_attention_city_flag"

            //用户手动设置过默认城市，逻辑里不再自动切换默认城市
            const val USER_MANUAL_SET_DEFAULT_CITY_KEY = "USER_MANUAL_SET_DEFAULT_CITY"

        }
    }


}
