package app.shared.core.utils;

import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;

import java.util.ArrayList;

/**
 * The pictures picked so far, shared by the picker screens, and how many may be picked.
 */
public final class PhotoStatHelper {
    public static ArrayList<XwImageInfoBean> selectedImages = new ArrayList<>();
    public static int maxCount = 3;

    private PhotoStatHelper() {
    }

    public static void reset() {
        selectedImages = new ArrayList<>();
    }

    public static void setMaxCount(int count) {
        maxCount = count;
    }

    public static boolean isSelected(XwImageInfoBean image) {
        return selectedImages.contains(image);
    }

    public static void removeSelected(XwImageInfoBean image) {
        selectedImages.remove(image);
    }
}
