package app.voice.broadcast.binding.callback;

import com.module.voicebroadcast.binding.OnRadioButtonCheckedListener;

/**
 * Radio-checked callback of the remind switch binding: passes its source id back to the binding.
 */
public final class RadioCheckedCallback implements OnRadioButtonCheckedListener {
    final Listener mListener;
    final int mSourceId;

    public RadioCheckedCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRadioButtonChecked() {
        mListener.onRadioButtonCheckedCallback(mSourceId);
    }

    public interface Listener {
        void onRadioButtonCheckedCallback(int sourceId);
    }
}
