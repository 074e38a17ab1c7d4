/*
 * Route path strings used for communication between modules; each one is a leading slash, then a
 * group, then a name.
 */
package com.service.editcity

interface BxEditCityRoute {
    companion object {
        //模块间通讯服务
        const val EDIT_MODULE_IMPL_PATH = "/weatherModule/moduleImplPath"
        const val SETTING_MODULE_IMPL_PATH = "/weatherModule/settingCallBack"
        const val EDIT_SERVICE_IMPL_PATH = "/editModule/cityServiceImpl"
        const val SETTING_SERVICE_IMPL_PATH = "/setting/settingServiceImpl"
        /**
         * The main group covers settings pages: feedback, about us, privacy settings and the desk
         * plug-in page.
         */
        const val SETTING_FEEDBACK_PATH = "/main/feedBack"
        const val SETTING_ABOUTUS_PATH = "/main/aboutUs"
        const val SETTING_PRIVACY_SETTING_PATH = "/main/PrivacySetting"
        const val SETTING_DESKPLUGIN_PATH = "/main/deskPlugIn"
        /**
         * The add-city page sits in the editModule group, next to the edit city service.
         */
        const val EDIT_ADD_CITY_PATH = "/editModule/addCityActivity"
    }
}
