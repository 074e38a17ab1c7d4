/*
 * Route path strings and intent extra keys, grouped by module: top-level group roots first, then
 * nested interfaces for app activities, deskPush screens and main-module pages. Each route is a
 * slash-led group segment followed by a page name, and all members are implicitly public static
 * final.
 */
package app.constants;

/**
 * <pre>
 *     @description: 路由路径
 *     Router 一级路由地址 (Module路径)
 *
 *              A  ---> ActivityPaths
 *
 *               --->  DeskPushPaths
 *
 *              M  --->MainPaths(当前Module下用到的)
 * </pre>
 */

public interface RouterPaths {
    /**
     * APP路由根组
     */
    String APP = "/app";
    String MAIN = "/main";
    String DESK_PUSH = "/deskPush";
    String WALLPAPER = "/wallpaper";
    String SERVICE = "/service";
    /**
     * Intent key (推送页面和推送数据)
     */
    String PAGE_INTENT_KEY = "pageIntentKey";

    /**
     * Intent key (推送页面带的导航数据)
     */
    String TARGET_TYPE = "target_type";

    //此处为app下的所有跳转地址映射
    interface ActivityPaths {
        //正常命名：/app/TestActivity businessModule名字、文件大写命名
        String MAIN_ACTIVITY = "/main/MainActivity";
        String FLASH_HOT = "/main/FlashHotActivity";

        String MASTER = "/main/MasterActivity";
        String MASTER_HOT = "/main/MasterHotActivity";
        /**
         * Its first segment, appInnerHot, matches none of the root group constants declared above.
         */
        String FLASH_INNER = "/appInnerHot/FlashActivity";
        String FLASH = "/main/FlashActivity";

        String ALERT_WARN_DETAIL = "/app/TorroLiaDetailActivity";
        /**
         * Unlike its neighbours this value has no leading slash, so it is a plain key string
         * rather than a route path.
         */
        String SKIP_MAIN_PLAY_VOICE = "skip_main_play_voice";

        String AIR_QUALITY = "/app/AirQualityActivity";


    }

    //此处为deskpush下的所有跳转地址映射
    interface DeskPushPaths {
        String FLOAT_PERMISSION_GUIDE = "/deskPush/FloatPermissionGuideActivity";
    }

    //此处为main下的所有跳转地址映射
    interface MainPaths {
        String HELPER_CENTER = "/main/helperCenter";
    }
}
