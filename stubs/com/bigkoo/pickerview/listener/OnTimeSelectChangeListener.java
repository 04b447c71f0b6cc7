// Stand-in for Android-PickerView's OnTimeSelectChangeListener (com.bigkoo.pickerview.listener), written from this
// project's callers: told the time each time a wheel settles.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
