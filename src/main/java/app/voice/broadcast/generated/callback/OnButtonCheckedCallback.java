package app.voice.broadcast.generated.callback;

import com.module.voicebroadcast.binding.OnButtonCheckedListener;

/**
 * Checked-change callback of the switch binding: passes its source id and the new state back to the binding.
 */
public final class OnButtonCheckedCallback implements OnButtonCheckedListener {
    final Listener mListener;
    final int mSourceId;

    public OnButtonCheckedCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onButtonChecked(boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, boolean isChecked);
    }
}
