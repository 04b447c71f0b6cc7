// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), written from this
// project's callers: told the chosen time when the picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
