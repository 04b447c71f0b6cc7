/*
 * Hosts two child pages, quick add and step find, in a ViewPager driven by a tab strip.
 * onCreateView inflates the layout and binds its views. onViewCreated then builds the pages, the
 * adapter and a page listener that reports selections to statistics and re-checks the quick page's
 * recommended areas. onDestroyView releases the binding, and requestRefreshRecommendAreas forwards
 * outside requests to the quick page.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.component.modifycity.XwCityFragmentInfo;
import com.component.modifycity.adapters.XwAddCityFragmentPagerAdapter;
import com.component.modifycity.callbacks.XwRefreshCallback;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

public class XwAddCityFragment extends Fragment {
  /**
   * Tag used for this fragment's log lines.
   */
  public static final String TAG = "XtAddCityFragment";

  public Unbinder unbinder;
  @BindView(R.id.add_city_tablayout) public SmartTabLayout smartTabLayout;
  @BindView(R.id.add_city_viewpager) public ViewPager addCityViewPager;
  @BindView(R.id.bottom_ad_fl) public FrameLayout bottomAdFl;
  @BindView(R.id.bottom_ad_sl) public ShadowLayout bottomAdSl;

  /**
   * Page descriptors in tab order: index 0 is quick add and index 1 is step find, matching the
   * cases in onPageSelected.
   */
  public List<XwCityFragmentInfo> xwCityFragmentInfos = new ArrayList<>();
  /**
   * Index of the page shown first: 0, the quick-add page.
   */
  public final int currentItem = 0;
  /**
   * A new instance is created each time the view is built; it stays null until onViewCreated has
   * run.
   */
  public XwQuickAddFragment mQuickFragment;
  public XwStepFindFragment mStepFragment;

  public static XwAddCityFragment newInstance() {
    XwAddCityFragment fragment = new XwAddCityFragment();
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.xw_fragment_add_city, container, false);
    // Binding must happen here, before onViewCreated dereferences the bound pager and tab layout.
    unbinder = ButterKnife.bind(this, contentView);
    return contentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound fields; the binding throws if unbind runs twice for one view.
    unbinder.unbind();
    if(bottomAdFl != null){
      bottomAdFl.removeAllViews();
      bottomAdFl = null;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }


  @Override
  public void onResume() {
    super.onResume();
    addBottomAd(getActivity(), bottomAdFl);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after onCreateView, so the bound views already exist when the pages are built.
    initViewPager();
  }

  private void initViewPager() {

    // getContext() is only non-null while the fragment is attached, which holds during
    // onViewCreated.
    String title1 = getContext().getResources().getString(R.string.xt_quick_add);
    String title2 = getContext().getResources().getString(R.string.xt_step_find);

    mQuickFragment = XwQuickAddFragment.Companion.newInstance();
    mStepFragment = XwStepFindFragment.Companion.newInstance();
    XwCityFragmentInfo cityFragmentInfo1 = new XwCityFragmentInfo(mQuickFragment, title1);
    XwCityFragmentInfo cityFragmentInfo2 = new XwCityFragmentInfo(mStepFragment, title2);
    // Clearing first means a recreated view gets exactly two pages, not four.
    xwCityFragmentInfos.clear();
    xwCityFragmentInfos.add(cityFragmentInfo1);
    xwCityFragmentInfos.add(cityFragmentInfo2);

    // The child fragment manager ties the page fragments' lifecycle to this fragment.
    XwAddCityFragmentPagerAdapter adapter = new XwAddCityFragmentPagerAdapter(getChildFragmentManager(), xwCityFragmentInfos);
    addCityViewPager.setAdapter(adapter);
    // The listener is only added after this call, so showing the first page does not report a
    // selection to statistics.
    addCityViewPager.setCurrentItem(currentItem);
    addCityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        TsLog.w(TAG, "XtAddCityFragment->initViewPager->onPageSelected()->i:" + i);
        // Indexes other than 0 and 1 fall through without any effect.
        switch (i) {
          case 0:
            // Returning to the quick page, for example by swiping back from page 1, records the
            // event and re-checks recommended areas.
            XtStatisticHelper.addcityClick("fast", "2");
            if (mQuickFragment != null) {
              mQuickFragment.checkRecommendAreas();
            }
            break;
          case 1:
            XtStatisticHelper.addcityClick("step", "3");
            break;
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    // Attached after the adapter is set, so the tab strip reads the pages that the pager now has.
    smartTabLayout.setViewPager(addCityViewPager);


  }

  public void addBottomAd (Activity mActivity, FrameLayout mFrameLayout){

  }

  public void requestRefreshRecommendAreas(@NonNull XwRefreshCallback refreshCallback) {
    // Does nothing before the view has been created, because mQuickFragment is still null then.
    if(mQuickFragment != null){
      mQuickFragment.requestRefreshRecommendAreas(refreshCallback);
    }
  }
}
