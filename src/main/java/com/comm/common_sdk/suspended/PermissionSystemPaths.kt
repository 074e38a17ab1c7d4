/*
 * Holds only string constants: intent actions, settings package names and full activity class
 * names that identify app-permission and app-details screens on several vendor systems. There is
 * no logic or state, so each value must match the target system's action or component name
 * exactly.
 */
package com.comm.common_sdk.suspended

object PermissionSystemPaths {
    const val MEIZU_SHOW_APPSEC = "com.meizu.safe.security.SHOW_APPSEC"
    const val ANDROID_APPLICATIONPKGNAME = "com.android.settings.ApplicationPkgName"
    /**
     * This is the standard Android action string for an app's own details page in system settings.
     */
    const val ANDROID_SETTINGS_NOTICE = "android.settings.APPLICATION_DETAILS_SETTINGS"
    const val ANDROID_SETTINGS = "com.android.settings"

    /**
     * 小米
     */
    const val MIUI_PERMISSIONEDITORACTIVITY =
        "com.miui.permcenter.permissions.PermissionsEditorActivity"
    const val MIUI_APPPERMISSIONEDITORACTIVITY =
        "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
    /**
     * Unlike the two class names above it, this value is an intent action, not a component name.
     */
    const val MIUI_APP_PERM_EDITOR = "miui.intent.action.APP_PERM_EDITOR"
    const val MIUI_SECURITYCENTER = "com.miui.securitycenter"

    const val OPPO_SAFE = "com.oppo.safe"
    const val OPPO_COLORO_PERMISSIONTOP = "com.color.safecenter.SecureSafeMainSettingsActivity"
    const val ANDROID_INSTALLEDAPPDETAILS = "com.android.settings.InstalledAppDetails"
}
