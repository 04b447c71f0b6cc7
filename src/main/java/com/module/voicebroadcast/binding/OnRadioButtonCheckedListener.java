package com.module.voicebroadcast.binding;

/** A remind switch was tapped; the choice it stands for becomes the checked one. */
public interface OnRadioButtonCheckedListener {
    void onRadioButtonChecked();
}
