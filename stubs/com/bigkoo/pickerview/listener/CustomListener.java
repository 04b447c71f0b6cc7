// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), written from this project's
// callers: handed the picker's custom layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
