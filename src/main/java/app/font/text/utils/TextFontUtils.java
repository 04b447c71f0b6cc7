package app.font.text.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets a text view's typeface from the app's font families (system fonts; Roboto is the system
 * sans-serif).
 */
public final class TextFontUtils {
    public enum FontFamily {
        Regular(Typeface.DEFAULT),
        RobotoRegular(Typeface.create("sans-serif", Typeface.NORMAL));

        final Typeface typeface;

        FontFamily(Typeface typeface) {
            this.typeface = typeface;
        }
    }

    private TextFontUtils() {
    }

    public static void setFontFamily(TextView textView, FontFamily family) {
        if (textView != null && family != null) {
            textView.setTypeface(family.typeface);
        }
    }

    public static void setFont(TextView textView, FontFamily family) {
        setFontFamily(textView, family);
    }
}
