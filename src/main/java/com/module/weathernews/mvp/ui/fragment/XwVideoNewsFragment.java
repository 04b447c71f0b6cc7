/*
 * Shows the short-video feed in a list under a pull-to-refresh layout, loading pages through
 * XwNewsVideoPresenter and receiving them in onLoadDataFinish. A row's play address is fetched on
 * demand through requestVideoUrl. The one playing row is held in the static
 * XwBaseNewsInfoVideoHolder.playingHolder: it is cleared when the rows are replaced on refresh and
 * paused when the fragment pauses. Scroll-state changes and finished loads are forwarded to an
 * optional listener set by the hosting page.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.module.weathernews.adapter.XwVideoNewsAdapter;
import com.module.weathernews.bean.XwInfoStreamAd;
import com.module.weathernews.bean.XwWeatherVideoBean;
import com.module.weathernews.databinding.XwFragmentNewsVideoLayoutBinding;
import com.module.weathernews.holders.video.XwBaseNewsInfoVideoHolder;
import com.module.weathernews.listener.XwOnNewsScrollListener;
import com.module.weathernews.listener.XwVideoUrlCallback;
import com.module.weathernews.mvp.contract.XwVideosContract;
import com.module.weathernews.mvp.model.XwVideosModel;
import com.module.weathernews.mvp.presenter.XwNewsVideoPresenter;

import java.util.List;

/**
 * 视频资讯页 (channel "ziying" 7): the short-video feed, ten videos a page, pulled down to refresh
 * and up for the next page; the first video plays in its row.
 */
public class XwVideoNewsFragment extends AppBaseFragment<XwNewsVideoPresenter> implements XwVideosContract.View {
    private static final String KEY_CHANNEL_NAME = "channel_name";

    private XwFragmentNewsVideoLayoutBinding binding;
    private XwVideoNewsAdapter adapter;
    private XwOnNewsScrollListener scrollListener;
    private boolean weatherHot;
    /**
     * Last page loaded successfully. Load more asks for page + 1; success increments it and a
     * refresh resets it to 1. For example, with page 2 shown, a pull-up asks for 3, success makes
     * page 3, and a failure leaves it at 2.
     */
    private int page = 1;

    public static XwVideoNewsFragment newInstance(String channelName) {
        XwVideoNewsFragment fragment = new XwVideoNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CHANNEL_NAME, channelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the model and presenter by hand from the app component: the model gets the repository
     * manager, Gson and application, and the presenter gets the error handler, application and app
     * manager.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        XwVideosModel model = new XwVideosModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        mPresenter = new XwNewsVideoPresenter(model, this);
        mPresenter.errorHandler = appComponent.rxErrorHandler();
        mPresenter.application = appComponent.application();
        mPresenter.appManager = appComponent.appManager();
    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        binding = XwFragmentNewsVideoLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupView(View view) {
        adapter = new XwVideoNewsAdapter(requireActivity());
        binding.videoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.videoRecyclerView.setAdapter(adapter);
        binding.videoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
        // weatherHot is read only here, so setWeatherHot must be called before the view is set up
        // for it to disable pull-to-refresh.
        binding.smartRefreshLayout.setEnableRefresh(!weatherHot);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshVideos());
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadVideoList(false, page + 1));
    }

    @Override
    public void lazyFetchData() {
        binding.statusView.showLoadingView();
        refreshVideos();
    }

    public void refreshVideos() {
        mPresenter.loadVideoList(true, 1);
    }

    public ChildRecyclerView childRecyclerView() {
        return binding == null ? null : binding.videoRecyclerView;
    }

    public void setOnNewsScrollListener(XwOnNewsScrollListener listener) {
        scrollListener = listener;
    }

    public void setWeatherHot(boolean weatherHot) {
        this.weatherHot = weatherHot;
    }

    public void onCeilingChanged(boolean isCeiling) {
    }

    /** Shows the asked video when the feed holds it, else loads the feed anew. */
    public void switchToChannel(String videoId) {
        // Rows can hold non-video items, which the instanceof check skips. The first video whose
        // id matches is scrolled to. If no row matches, the feed reloads from page 1 rather than
        // jumping to that video.
        if (adapter == null || videoId == null) {
            return;
        }
        List<Object> rows = adapter.getList();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof XwWeatherVideoBean && videoId != null
                    && videoId.equals(((XwWeatherVideoBean) rows.get(i)).videoId)) {
                binding.videoRecyclerView.scrollToPosition(i);
                return;
            }
        }
        refreshVideos();
    }

    @Override
    public void requestVideoUrl(String id, XwVideoUrlCallback callback) {
        // Rows ask for their play address through the view, and the presenter loads it by id and
        // hands it back through the callback.
        mPresenter.loadVideoUrl(id, callback);
    }

    @Override
    public void onLoadDataFinish(boolean isRefresh, List<? extends XwWeatherVideoBean> data) {
        if (binding == null) {
            return;
        }
        // Both indicators stop before the null check, so they stop on failure too, marked as
        // unsuccessful.
        binding.smartRefreshLayout.finishRefresh(data != null);
        binding.smartRefreshLayout.finishLoadMore(data != null);
        if (data == null) {
            // On failure the error view shows only when there are no rows yet; otherwise the rows
            // already shown stay.
            if (adapter.getItemCount() == 0) {
                binding.statusView.showErrorView();
            }
            return;
        }
        if (isRefresh) {
            page = 1;
            // The old rows are about to be replaced, so the shared playing-row reference is
            // dropped along with them.
            XwBaseNewsInfoVideoHolder.playingHolder = null;
            adapter.replace(data);
        } else {
            page++;
            adapter.addData(data);
        }
        if (adapter.getItemCount() == 0) {
            binding.statusView.showEmptyView();
        } else {
            binding.statusView.showContentView();
        }
        if (scrollListener != null) {
            scrollListener.onRefresh(true);
        }
    }

    @Override
    public void insertHotWeatherFirstAd(XwInfoStreamAd streamAd) {
    }

    @Override
    public void closeAd(XwInfoStreamAd streamAd) {
        adapter.closeAd(streamAd);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the row that is playing, if any, so the video does not keep playing while the
        // page is not in front.
        if (XwBaseNewsInfoVideoHolder.playingHolder != null) {
            XwBaseNewsInfoVideoHolder.playingHolder.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the adapter release what it holds once the views are gone; adapter is null if
        // setupView never ran.
        if (adapter != null) {
            adapter.onDestroy();
        }
    }
}
