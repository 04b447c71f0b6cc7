package core.weather.app.main.voice;

import com.jess.arms.mvp.IView;

import java.util.List;

import lib.list.adapter.bean.BaseListItem;

/**
 * The voice tab as a view: it is handed its list.
 */
public interface VoiceContract {
    interface Callback extends IView {
        void setListData(List<BaseListItem> list, boolean hasMore, boolean invalidate);
    }
}
