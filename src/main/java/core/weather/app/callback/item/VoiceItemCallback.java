package core.weather.app.callback.item;

import android.view.View;

/**
 * What the voice tab's cards tell the tab: play or stop a broadcast (type day or month), a tap for more.
 */
public interface VoiceItemCallback {
    void onClickTabForMore();

    void onStopVoiceClick(View view, int type);

    void onPlayVoiceClick(View view, int type);
}
