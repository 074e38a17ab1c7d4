/*
 * Shared constants: the day and night icon type values (plain static ints, so they can be
 * reassigned), a boolean flag, the external storage root folder and the feedback upload path.
 */
package app.shared;

import android.os.Environment;

public class AppConstants {

    //日间 / 夜间类型
    public static int TYPE_DAY = 1;
    public static int TYPE_NIGHT = 2;
    public static boolean open_occhen=false;
    //多级文件存放根目录
    public static final String STORAGE_DIR = Environment.getExternalStorageDirectory() + "/tsWeather/";

    //意见反馈上传路径
    public static final String FEEDBACK_SAVE_PATH = "/feedback/save";


}
