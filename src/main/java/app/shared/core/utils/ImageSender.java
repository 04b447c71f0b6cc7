package app.shared.core.utils;

import android.content.Context;

import org.simple.eventbus.EventBus;

import app.shared.core.modules.event.CloseEvent;
import app.shared.core.modules.event.ImagesPickedEvent;

/**
 * Hands the picked pictures to the feedback screen and closes the picker.
 */
public final class ImageSender {
    private ImageSender() {
    }

    public static void sendImages(Context context) {
        EventBus.getDefault().post(new ImagesPickedEvent(PhotoStatHelper.selectedImages));
        EventBus.getDefault().post(new CloseEvent());
    }
}
