/*
 * Bolds one range of the given builder and puts the text into the view.
 */
package app.weather.core.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 文本中一段加粗后显示
 */
public class SpannableHelper {

    public static void setSpannableText(Context context, SpannableStringBuilder text, int start, int end, TextView view) {
        if (view == null || text == null) {
            return;
        }
        // Only a non-empty range inside the text is bolded; any other range still shows the text,
        // unbolded. The span goes onto the caller's builder itself.
        if (start >= 0 && end <= text.length() && start < end) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }
}
