package core.common.widget.dialog;

import android.content.Context;

import com.comm.widget.dialog.BaseCenterDialog;
import com.sun.moon.weather.R;

/**
 * A life index in detail, over the weather page.
 */
public class LivingDialog extends BaseCenterDialog {

    public LivingDialog(Context context) {
        super(context, R.layout.xw_living_item_dialog);
    }
}
