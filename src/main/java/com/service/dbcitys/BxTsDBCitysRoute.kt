/*
 * Holds route path strings for the database services, each written as a slash, a group, then a
 * name.
 */
package com.service.dbcitys

interface BxTsDBCitysRoute {
    companion object {
        const val DB_Sub_SERVER_PATH = "/dbComponent/component"
        const val DB_Module_SERVER_PATH = "/dbModule/appmodule"
        const val DB_SUB_ADD_CITY_PATH = "/dbComponent/addCity"
    }
}
