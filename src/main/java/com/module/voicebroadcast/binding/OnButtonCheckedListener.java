package com.module.voicebroadcast.binding;

/** A settings switch changed its state. */
public interface OnButtonCheckedListener {
    void onButtonChecked(boolean isChecked);
}
