/*
 * Checks that choosing the big font on the font-setting activity takes effect only when the
 * confirm dialog's yes button is pressed. Starting from the normal option, the test selects big
 * and taps confirm. It then checks that FontSizeHelper still reports normal and records a fresh
 * FontSizeTextView's size. Finally it presses yes and checks that a new FontSizeTextView is
 * larger.
 */
package com.component.modifycity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.mvp.ui.activity.XwFontSettingActivity;
import com.jess.arms.base.BaseApplication;
import com.sun.moon.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Font size: the big font is taken only after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FontSettingTest {

    @Test
    public void bigFontAfterConfirm() {
        XwFontSettingActivity activity = Robolectric.buildActivity(XwFontSettingActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.button_select_normal)).isChecked());
        ((RadioButton) activity.findViewById(R.id.button_select_big)).setChecked(true);
        activity.findViewById(R.id.text_font_confirm).performClick();
        // Confirm only opens the dialog; the setting is still normal at this point.
        assertFalse(FontSizeHelper.get().isBigFontSize());
        // Measured before yes is pressed, as the baseline for the size comparison below.
        float normal = new FontSizeTextView(activity).getTextSize();
        // The latest dialog is the one the confirm tap just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(FontSizeHelper.get().isBigFontSize());
        // the texts made from then on are bigger
        assertTrue(new FontSizeTextView(activity).getTextSize() > normal);
    }
}
