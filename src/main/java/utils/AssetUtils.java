/*
 * Builds asset paths of Lottie animation folders and checks whether a weather animation exists
 * under assets/skycon by opening its data.json.
 */
package utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lottie 动画资源的路径约定：每个动画一个目录，目录下 data.json 和 images/。
 */
public class AssetUtils {

    public static final String JSON_NAME = "data.json";
    public static final String IMAGES_FOLDER = "images";

    /**
     * 动画目录下的 json 文件，例如 "skycon/clear_day" 得到 "skycon/clear_day/data.json"
     */
    public static String getAssetsName(String dir) {
        return dir + "/" + JSON_NAME;
    }

    /**
     * 动画目录下的图片目录，例如 "skycon/clear_day" 得到 "skycon/clear_day/images"
     */
    public static String getAssetsFolder(String dir) {
        return dir + "/" + IMAGES_FOLDER;
    }

    /**
     * assets/skycon/{name}/data.json 是否存在
     */
    public static boolean assetExists(Context context, String name) {
        // Null or empty input returns false without touching AssetManager.
        if (context == null || name == null || name.isEmpty()) {
            return false;
        }
        // Opening the stream is the existence test, and try-with-resources closes it; for example,
        // name "rain" opens skycon/rain/data.json.
        try (InputStream ignored = context.getAssets().open(getAssetsName("skycon/" + name))) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
