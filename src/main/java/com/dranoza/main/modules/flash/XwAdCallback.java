package com.dranoza.main.modules.flash;

/**
 * Result of a start-page ad: loaded (it shows now), or done/failed/closed (goToMain: go on to the main page).
 */
public interface XwAdCallback {
    void loadSuccess();

    void onNextOption(boolean goToMain);
}
