/*
 * Shows one news channel's articles in a list under a pull-to-refresh layout, with a status view
 * for loading, error, empty and content states. Jump parameters come in through the arguments
 * bundle. setupView builds the presenter and adapter, and lazyFetchData starts the first load.
 * Each load goes through request, which records the page asked for. The presenter answers through
 * getNewsList, which replaces or appends rows and only then commits that page number.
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
import com.module.weathernews.adapter.XwInfoNewsAdapter;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.bean.XwInfoStreamAd;
import com.module.weathernews.bean.XwNewsJumpParamsBean;
import com.module.weathernews.databinding.XwNewsFragmentBinding;
import com.module.weathernews.listener.XwOnNewsScrollListener;
import com.module.weathernews.mvp.contract.XwNewsContract;
import com.module.weathernews.mvp.model.XwNewsModel;
import com.module.weathernews.mvp.presenter.XwCommonNewsPresenter;

import java.util.List;

/**
 * 资讯列表页: one channel's articles, newest first, pulled down to refresh and up for the next page.
 */
public class XwBaseNewsFragment extends AppBaseFragment<XwCommonNewsPresenter> implements XwNewsContract.View {
    /**
     * Bundle key used by withParams, so setupView can read the parameters back after the fragment
     * is recreated.
     */
    public static final String KEY_JUMP_PARAMS = "news_jump_params";

    protected XwNewsFragmentBinding binding;
    protected XwInfoNewsAdapter adapter;
    protected XwNewsJumpParamsBean jumpParams;
    private XwOnNewsScrollListener scrollListener;
    /**
     * page is the last page shown successfully, and requestPage is the page of the latest request.
     * Load more asks for page + 1, and page moves to requestPage only once a non-null list
     * arrives. For example, with page 3 shown, a pull-up asks for 4; if that fails, page stays 3
     * and the next pull-up asks for 4 again.
     */
    private int page = 1;
    private int requestPage = 1;

    public static XwBaseNewsFragment newInstance(XwNewsJumpParamsBean jumpParams) {
        return withParams(new XwBaseNewsFragment(), jumpParams);
    }

    /**
     * Generic so subclasses get their own type back. The field is set as well as the bundle, but
     * only the bundle copy survives recreation.
     */
    static <F extends XwBaseNewsFragment> F withParams(F fragment, XwNewsJumpParamsBean jumpParams) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_JUMP_PARAMS, jumpParams);
        fragment.setArguments(bundle);
        fragment.jumpParams = jumpParams;
        return fragment;
    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        binding = XwNewsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupView(View view) {
        // Falls back to the bundle, then to an empty bean, so jumpParams is never null after this
        // point. An empty bean means a null channel id and source, with refresh enabled.
        if (jumpParams == null && getArguments() != null) {
            jumpParams = (XwNewsJumpParamsBean) getArguments().getSerializable(KEY_JUMP_PARAMS);
        }
        if (jumpParams == null) {
            jumpParams = new XwNewsJumpParamsBean();
        }
        mPresenter = new XwCommonNewsPresenter(new XwNewsModel(null), this);
        adapter = new XwInfoNewsAdapter(getContext(), jumpParams.channelID, getLifecycle());
        binding.newsRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.newsRecyclerview.setAdapter(adapter);
        binding.newsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
        binding.smartRefreshLayout.setEnableRefresh(!jumpParams.disableRefresh);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshNews());
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> request(page + 1, 0));
    }

    @Override
    public void lazyFetchData() {
        binding.commLoadingStatusview.showLoadingView();
        refreshNews();
    }

    public void refreshNews() {
        request(1, 1);
    }

    private void request(int page, int refresh) {
        this.requestPage = page;
        // The fourth argument is 1 for the first page and 2 for any later one. refresh is 1 from
        // refreshNews and 0 from load more.
        mPresenter.requestHotInfoData2(null, jumpParams.channelID, page, page == 1 ? 1 : 2, refresh, jumpParams.source);
    }

    public ChildRecyclerView childRecyclerView() {
        return binding == null ? null : binding.newsRecyclerview;
    }

    public void setScrollListener(XwOnNewsScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void getNewsList(String yddUserId, List<XwInfoItemBean> list) {
        if (binding == null) {
            return;
        }
        // A null list marks a failed request. The error view replaces the list only when no rows
        // exist; otherwise the old rows stay and only the indicators stop.
        if (list == null) {
            if (adapter.getItemCount() == 0) {
                binding.commLoadingStatusview.showErrorView();
            }
            cancelLoading(false);
            return;
        }
        page = requestPage;
        // Page 1 replaces every row, which covers both a refresh and the first load; any other
        // page is appended.
        if (page == 1) {
            adapter.replace(list);
        } else {
            adapter.addData(list);
        }
        if (adapter.getItemCount() == 0) {
            binding.commLoadingStatusview.showEmptyView();
        } else {
            binding.commLoadingStatusview.showContentView();
        }
        // Passes success together with whether this page came back empty.
        binding.smartRefreshLayout.finishLoadMore(0, true, list.isEmpty());
        cancelLoading(true);
        if (scrollListener != null) {
            scrollListener.onRefresh(true);
        }
    }

    @Override
    public void insertAd(XwInfoStreamAd streamAd) {
        adapter.addAd(streamAd);
    }

    @Override
    public void insertHotWeatherFirstAd(XwInfoStreamAd streamAd) {
        adapter.insertFirstPositionAd(streamAd);
    }

    @Override
    public void closeAd(XwInfoStreamAd streamAd) {
        adapter.closeAd(streamAd);
    }

    @Override
    public void cancelLoading(boolean isRequestSuccess) {
        if (binding != null) {
            binding.smartRefreshLayout.finishRefresh(isRequestSuccess);
            binding.smartRefreshLayout.finishLoadMore(isRequestSuccess);
        }
    }
}
