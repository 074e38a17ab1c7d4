package event;

import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;

import java.util.ArrayList;

/**
 * The images the user chose in the image chooser, posted to the feedback form.
 */
public class ImageChosenEvent {
    private final ArrayList<BxImageInfoBean> images;

    public ImageChosenEvent(ArrayList<BxImageInfoBean> images) {
        this.images = images == null ? new ArrayList<>() : new ArrayList<>(images);
    }

    public ArrayList<BxImageInfoBean> getImages() {
        return images;
    }
}
