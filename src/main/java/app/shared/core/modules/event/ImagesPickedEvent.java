package app.shared.core.modules.event;

import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;

import java.util.ArrayList;

/**
 * Posted on the default bus when the picker hands its pictures to the feedback screen.
 */
public class ImagesPickedEvent {
    private final ArrayList<XwImageInfoBean> images;

    public ImagesPickedEvent(ArrayList<XwImageInfoBean> images) {
        this.images = new ArrayList<>(images);
    }

    public ArrayList<XwImageInfoBean> getImages() {
        return images;
    }
}
