package news.data.channel;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.api.XwNewsService;
import com.module.weathernews.bean.XwChannelListBean;
import com.module.weathernews.bean.XwHotInforItemBean;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.bean.XwNewsTabChannelBean;
import com.module.weathernews.listener.XwNewsTabChannelListener;
import com.module.weathernews.mvp.ui.fragment.XwHotNewsFragment;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The news feed's channels: asks the server for them and turns them, and a channel's articles,
 * into what the tabs and lists show.
 */
public class NewsChannelManager {
    private static final NewsChannelManager INSTANCE = new NewsChannelManager();

    public static NewsChannelManager getInstance() {
        return INSTANCE;
    }

    public void requestChannels(XwNewsTabChannelListener listener) {
        OsOkHttpWrapper.getInstance().getRetrofit().create(XwNewsService.class).getChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<List<XwNewsTabChannelBean>> response) -> {
                    if (response.isSuccess()) {
                        listener.requestChannelsOk(response.getData());
                    } else {
                        listener.requestChannelError();
                    }
                }, e -> listener.requestChannelError());
    }

    public List<XwChannelListBean.ChannelsBean> convertChannels(Context context, List<XwNewsTabChannelBean> list, boolean highlightSelected) {
        List<XwChannelListBean.ChannelsBean> channels = new ArrayList<>();
        if (list == null) {
            return channels;
        }
        for (XwNewsTabChannelBean bean : list) {
            XwChannelListBean.ChannelsBean channel = new XwChannelListBean.ChannelsBean();
            channel.setChannelId(bean.channelId);
            channel.setChannel_name(bean.channelName);
            channel.setSource(bean.source);
            channels.add(channel);
        }
        return channels;
    }

    public List<String> getChannelNames(List<XwChannelListBean.ChannelsBean> channels) {
        List<String> names = new ArrayList<>();
        if (channels != null) {
            for (XwChannelListBean.ChannelsBean channel : channels) {
                names.add(channel.getChannel_name());
            }
        }
        return names;
    }

    public List<XwInfoItemBean> convertHotInfoList(List<XwHotInforItemBean> list) {
        List<XwInfoItemBean> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (XwHotInforItemBean hot : list) {
            XwInfoItemBean item = new XwInfoItemBean();
            item.setId(hot.id);
            item.setCtype(hot.ctype);
            item.setDtype(hot.dtype);
            item.setTitle(hot.title);
            item.setSource(hot.source);
            item.setInfo_source(hot.source);
            item.setSummary(hot.summary);
            item.setUrl(hot.url);
            item.setImage_url(hot.image_url);
            item.setImage_urls(hot.image_urls);
            item.setUpdate_time(hot.update_time);
            item.setDuration(hot.duration);
            items.add(item);
        }
        return items;
    }

    /** The news page shown on its own: the hot-weather news with its channel tabs. */
    public Fragment getNewsFragment() {
        return XwHotNewsFragment.newInstance();
    }
}
