package app.util;

import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;

import java.util.ArrayList;

/**
 * The images chosen for a feedback, shared by the image chooser pages, and how many may be chosen.
 * Images are compared by path (BxImageInfoBean.equals).
 */
public final class ImageSelectConfig {
    public static final int DEFAULT_MAX_COUNT = 4;

    public static ArrayList<BxImageInfoBean> selectedImages = new ArrayList<>();
    private static int maxSelectCount = DEFAULT_MAX_COUNT;

    private ImageSelectConfig() {
    }

    /** Starts with no selection and the default maximum. */
    public static void init() {
        clear();
        maxSelectCount = DEFAULT_MAX_COUNT;
    }

    public static void clear() {
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        } else {
            selectedImages.clear();
        }
    }

    public static void setMaxCount(int count) {
        maxSelectCount = count;
    }

    public static void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public static int getMaxSelectCount() {
        return maxSelectCount;
    }

    public static boolean isImageSelected(BxImageInfoBean image) {
        return image != null && selectedImages != null && selectedImages.contains(image);
    }

    public static void removeImage(BxImageInfoBean image) {
        if (image != null && selectedImages != null) {
            selectedImages.remove(image);
        }
    }
}
