package utils;

import android.app.Activity;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;

import app.util.ImageSelectConfig;
import event.FinishEvent;
import event.ImageChosenEvent;

/**
 * Hands the images chosen in the image chooser to the feedback form and closes the chooser.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Posts the current selection (ImageSelectConfig.selectedImages) as an ImageChosenEvent, then
     * a FinishEvent that closes every chooser screen.
     */
    public static void sendImages(Activity activity) {
        ArrayList<com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean> chosen =
                ImageSelectConfig.selectedImages == null ? new ArrayList<>() : new ArrayList<>(ImageSelectConfig.selectedImages);
        EventBus.getDefault().post(new ImageChosenEvent(chosen));
        EventBus.getDefault().post(new FinishEvent());
    }
}
