/*
 * Runs the add-city screen: a hosted fragment fills the container, typing in the search box asks
 * the presenter for matching cities, and the presenter sends results back through
 * setSearchCityDatas into a RecyclerView adapter. initData sets things up in order: it reads the
 * extras, builds the result adapter, swaps in the fragment, attaches the search listeners and
 * requests the top banner ad. System back, the toolbar home item and the back text view all let
 * XwBackHandlerHelper take the press first. If it does not, they close only when an attention city
 * exists, and otherwise use a two-press exit check. Location restarts from an event-bus event or
 * an activity result, and both use one listener that finishes the activity.
 */
package com.component.modifycity.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.NewStatusBarUtil
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.StatusView
import com.component.modifycity.ad.XwCityRequestAdHelper
import com.component.modifycity.adapters.XwCitySearchResultAdapter
import com.component.modifycity.callbacks.XwRefreshCallback
import com.component.modifycity.di.component.DaggerXwAddCityComponent
import com.component.modifycity.dialog.XwCityDialogHelper
import com.component.modifycity.events.AddLocationEvent
import com.component.modifycity.mvp.contract.XwAddCityContract
import com.component.modifycity.mvp.presenter.XwAddCityPresenter
import com.component.modifycity.mvp.ui.fragment.XwAddCityFragment
import com.component.modifycity.service.XwDBSubDelegateService
import com.component.modifycity.service.XwEdSubDelegateService
import com.component.modifycity.utils.XwBackHandlerHelper
import com.component.modifycity.utils.XwCityKeyboardUtils
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.service.editcity.callback.AddCityListener
import com.sun.moon.weather.R

import app.common.widget.status.StatusViewHelper

import java.util.ArrayList

import kotlin.jvm.JvmField

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 描述：添加城市
 */
@Route(path = "/editModule/addCityActivity")
class XwAddCityActivity : BaseBusinessPresenterActivity<XwAddCityPresenter?>(), XwAddCityContract.View, View.OnClickListener {

    /**
     * Set by replaceFragment and dropped in onDestroy; refreshData only calls into it while it is
     * non-null.
     */
    private var zxAddCityFragment: XwAddCityFragment? = null
    private var mContext: Context? = null

    //双击返回
    private var checkExitTime: Long = 0
    private var isGrantLocation = false
    /**
     * Starts false, and every branch here that makes mAdContainer visible is guarded by this flag,
     * so the ad container stays hidden while it is false.
     */
    private var openAddCityTopOperate = false
    /**
     * Read from the extras in initData; while true, every onResume opens the soft keyboard on the
     * search box.
     */
    private var isShowSoftKeyBoard = false

    //顶部广告
    @BindView(3074)
    @JvmField
    var mAdContainer: FrameLayout? = null

    //返回按钮
    @BindView(2952)
    @JvmField
    var backIv: TextView? = null

    //输入框
    @BindView(3054)
    @JvmField
    var etSearchCityContent: EditText? = null

    //搜索图标
    @BindView(3123)
    @JvmField
    var ivSearchCitySearchIcon: ImageView? = null

    @BindView(3286)
    @JvmField
    var searchCityClear: RelativeLayout? = null

    @BindView(3288)
    @JvmField
    var rlSearchCityResultLayout: RelativeLayout? = null

    @BindView(3287)
    @JvmField
    var searchCityResult: RelativeLayout? = null

    @BindView(3072)
    @JvmField
    var fragmentContainer: FrameLayout? = null

    @BindView(3162)
    @JvmField
    var noSearchCityHint: LinearLayout? = null

    @BindView(3311)
    @JvmField
    var searchResultRecycle: RecyclerView? = null

    @BindView(2953)
    @JvmField
    var jkStatusView: StatusView? = null

    @BindView(3484)
    @JvmField
    var placeholderLlyt: LinearLayout? = null

    private var citySearchResultAdapter: XwCitySearchResultAdapter? = null
    /**
     * Passed to the adapter when it is built; clearSearchData empties this list and then clears
     * the adapter.
     */
    private val searchResultList: MutableList<SearchCityResponseEntity>? = ArrayList()
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the contract view and injects its
        // fields.
        DaggerXwAddCityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.xw_activity_select_city
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_white_color), 0)
        NewStatusBarUtil.setLightStatusBar(this, true, false)
        mContext = this
        // Stays 0 when there are no extras or no "fragment_size" key. Any value of 0 or below
        // hides the back control, so 0 hides it and 3 shows it.
        var fragmentSize = 0
        val bundle = intent.extras
        if (bundle != null) {
            fragmentSize = bundle.getInt("fragment_size", 0)

            //从外部进入城市添加页时,自动调起系统的输入法
            isShowSoftKeyBoard = bundle.getBoolean("isShowSoftKeyBoard", false)
        }
        // The focus listener moves this hint into the view's tag while the box has focus and puts
        // it back when focus leaves.
        etSearchCityContent!!.hint = "输入关键字搜索城市/乡镇"
        if (FontSizeHelper.get().isBigFontSize) {
            etSearchCityContent!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
        Log.w("dkk", "城市列表大小：$fragmentSize")
        if (fragmentSize <= 0) {
            backIv!!.visibility = View.GONE
        } else {
            backIv!!.visibility = View.VISIBLE
        }
        backIv!!.setOnClickListener(this)
        // Must run before initSearchListener, because the text watcher's empty branch calls
        // clearSearchData, which dereferences the adapter with !!.
        initSearchResultCities()
        replaceFragment()
        initSearchListener()
        initLocation()

        //设置顶部广告位
        requestHomeTopBannerAd()
    }

    /**
     * If XwBackHandlerHelper consumes the press, nothing else happens. Otherwise the default back
     * runs only when at least one attention city is stored, and with none it goes to checkExit.
     */
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed: ")
        if (XwBackHandlerHelper.handleBackPress(this)) {
            return
        } else {
            Log.d(TAG, "onBackPressed: 退出城市选择页")
            //如果已经添加过城市，则直接退出城市选择页面
            if (hasAttentionedCity()) {
                super.onBackPressed()
            } else {
                checkExit()
            }
        }
    }

    /**
     * For the home item this returns true when the press is consumed or the exit check runs. With
     * attention cities it calls finish() and still passes the item to super; other items go
     * straight to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            Log.d(TAG, "onOptionsItemSelected: ")
            if (XwBackHandlerHelper.handleBackPress(this)) {
                return true
            } else {
                Log.d(TAG, "onOptionsItemSelected->1111: ")
                if (hasAttentionedCity()) {
                    finish()
                    return super.onOptionsItemSelected(item)
                } else {
                    checkExit()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Marks this page as current before the page-start statistic; onPause ends the same page
        // name.
        XtPageId.getInstance().pageId = "addctiy_page"
        XtStatistic.onViewPageStart("addctiy_page")
        // Runs on every resume, so the ad container hides when the device is offline when the
        // screen comes back.
        isNetworkAvailable()
        if (isShowSoftKeyBoard) {
            XwCityKeyboardUtils.showSoftInput(etSearchCityContent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onViewPageStart in onResume and passes the last page id; the keyboard is
        // hidden so it does not stay open off screen.
        XtStatistic.onViewPageEnd("addctiy_page", XtPageId.getInstance().lastPageId)
        XwCityKeyboardUtils.hideSoftInput(this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Returns nothing and only adjusts views. When online it clears the no-network state and shows
     * the ad only if the flag is set and the result layout is GONE, so the ad never sits over
     * search results. When offline the ad is hidden.
     */
    private fun isNetworkAvailable() {
        if (TsNetworkUtils.isNetworkAvailable()) {
            StatusViewHelper.getInstance().showNoNetwork(false, jkStatusView)
            if (openAddCityTopOperate) {
                if (rlSearchCityResultLayout!!.visibility == View.GONE) {
                    mAdContainer!!.visibility = View.VISIBLE
                }
            }
        } else {
            mAdContainer!!.visibility = View.GONE
        }
    }

    @OnClick(3286)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.rl_search_city_clear -> {
                // Clearing the text fires the watcher's empty branch, which hides the result views
                // and clears data; clearSearchData then runs again here.
                etSearchCityContent!!.text.clear()
                clearSearchData()
            }
            else -> {
            }
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun launchActivity(intent: Intent) {
    }

    /**
     * Also used as the context for the result list's LinearLayoutManager.
     */
    override val activity: Activity
        get() = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Location is restarted when request 1356 comes back with RESULT_CANCELED, using the same
        // listener as the location event.
        if (requestCode == 1356) {
            if (resultCode == Activity.RESULT_CANCELED) {
                XwEdSubDelegateService.getInstance().startLocation(this, mAddListener)
            }
        }
    }

    private fun checkExit() {
        // The check uses a 2000 ms window. Example: checkExitTime starts at 0, so a first press at
        // 10000 shows the dialog and stores 10000. A second press at 11500 differs by 1500 and
        // exits the app, while one at 12500 shows the dialog again.
        if (System.currentTimeMillis() - checkExitTime > 2000) {
            checkExitTime = System.currentTimeMillis()
            mDialog = XwCityDialogHelper.showAddCityDialog(this)
        } else {
            XwEdSubDelegateService.getInstance().exitApp(this)
        }
    }

    /**
     * Holds the last dialog from checkExit so onDestroy can dismiss it; each first press replaces
     * the reference.
     */
    private var mDialog: Dialog? = null
    override fun onDestroy() {
        super.onDestroy()

        //销毁定位能力
        XwEdSubDelegateService.getInstance().destroyLocation()
        if (mDialog != null) {
            mDialog!!.dismiss()
            mDialog = null
        }
        if (zxAddCityFragment != null) {
            zxAddCityFragment = null
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
    }

    /**
     * 初始化搜索搜索监听
     */
    private var isFirstEntry = true
    private fun initSearchListener() {
        noSearchCityHint!!.setOnClickListener(null)
        // Reset on each call, so the search-click statistic below fires on the first focus change
        // only.
        isFirstEntry = true
        etSearchCityContent!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                try {
                    val editText = v as EditText
                    // Losing focus restores the hint saved in the tag; gaining focus saves the
                    // hint to the tag and blanks it, so a focused empty box shows no hint.
                    if (!hasFocus) {
                        val tag = editText.tag
                        if (tag != null) {
                            editText.hint = tag.toString()
                        }
                    } else {
                        val hint = editText.hint
                        if (hint != null) {
                            editText.tag = hint.toString()
                            editText.hint = null
                        }
                    }
                    if (isFirstEntry) {
                        isFirstEntry = false
                        XtStatisticHelper.addcityClick("search", "0")
                    }
                } catch (e: Exception) {
                    TsLog.d(TAG, "$TAG->initSearchListener()->onFocusChange()->e: " + e.message)
                    e.printStackTrace()
                }
            }
        }
        etSearchCityContent!!.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == 3) {
                val content = etSearchCityContent!!.text.toString().trim { it <= ' ' }
                Log.i("dkk---", "搜索操作执行,searchContent:$content")
                if (!TextUtils.isEmpty(content)) {
                    mPresenter!!.requestGaoDeSearchCity(content)
                }
            }
            false
        })

        //搜索内容监听
        etSearchCityContent!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    val searchContent = s.toString().trim { it <= ' ' }
                    // The length check is on the raw text, not the trimmed text, so "  " takes
                    // this branch and requests a search with "". Each keystroke sends a new
                    // presenter request and hides the ad.
                    if (s.length > 0) {
                        searchCityClear!!.visibility = View.VISIBLE
                        rlSearchCityResultLayout!!.visibility = View.VISIBLE
                        searchCityResult!!.visibility = View.VISIBLE
                        noSearchCityHint!!.visibility = View.GONE
                        mPresenter!!.requestGaoDeSearchCity(searchContent)
                        mAdContainer!!.visibility = View.GONE
                    } else {
                        if (openAddCityTopOperate) {
                            mAdContainer!!.visibility = View.VISIBLE
                        }
                        searchCityClear!!.visibility = View.GONE
                        clearSearchData()
                        searchCityResult!!.visibility = View.GONE
                        rlSearchCityResultLayout!!.visibility = View.GONE
                    }
                } catch (p: NullPointerException) {
                    p.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun setSearchCityDatas(searchText: String?, searchCityResponseEntities: List<SearchCityResponseEntity>?) {
        // A null or empty list shows the no-result hint. Otherwise the adapter receives the search
        // text with the list, and the list scrolls back to row 0 so new results start at the top.
        if (searchCityResponseEntities == null || searchCityResponseEntities.size == 0) {
            searchCityResult!!.visibility = View.GONE
            noSearchCityHint!!.visibility = View.VISIBLE
        } else {
            searchCityResult!!.visibility = View.VISIBLE
            noSearchCityHint!!.visibility = View.GONE
            citySearchResultAdapter!!.setData(searchText, searchCityResponseEntities)
            searchResultRecycle!!.smoothScrollToPosition(0)
        }
    }

    /**
     * 判断是否有关注的城市
     */
    private fun hasAttentionedCity(): Boolean {
        // A count above 0 means at least one attention city is stored; that decides between
        // closing and the exit check.
        val cityCounts = XwDBSubDelegateService.getInstance().queryAttentionCityCounts()
        return if (cityCounts > 0) {
            true
        } else false
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Records the back-click statistic, then follows the same rule as onBackPressed but
            // closes with finish().
            backIv!!.id -> {
                XtStatisticHelper.backClick("addctiy_page")
                if (XwBackHandlerHelper.handleBackPress(this)) {
                    return
                } else {
                    Log.d(TAG, "onOptionsItemSelected->1111: ")
                    if (hasAttentionedCity()) {
                        finish()
                    } else {
                        checkExit()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun setStatusBar() {
        // Uses plain white and the base activity's full-screen flag, while initData sets the theme
        // white color with full screen off.
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        NewStatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode())
    }

    private fun initLocation() {
    }

    //region 收到定位切换的消息
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddLocationEvent(addLocationEvent: AddLocationEvent?) {
        XwEdSubDelegateService.getInstance().startLocation(this, mAddListener)
    }

    /**
     * Its only callback finishes this activity; it is shared by the event path and the
     * onActivityResult path.
     */
    private val mAddListener: AddCityListener = object : AddCityListener {
        override fun finishActivity() {
            this@XwAddCityActivity.finish()
        }
    }
    //endregion

    /**
     * 清除搜索城市关键字等相关数据
     */
    private fun clearSearchData() {
        if (searchResultList != null) {
            searchResultList.clear()
        }
        // Requires initSearchResultCities to have run first, since the adapter is dereferenced
        // with !!.
        citySearchResultAdapter!!.clearData()
    }

    private fun initSearchResultCities() {
        searchResultRecycle!!.layoutManager = LinearLayoutManager(activity)
        // The adapter is built on the same list object that clearSearchData empties.
        citySearchResultAdapter = XwCitySearchResultAdapter(searchResultList, this)
        searchResultRecycle!!.adapter = citySearchResultAdapter
    }

    /**
     * replace fragment
     */
    private fun replaceFragment() {
        // A new fragment instance replaces whatever is already in fragment_container on each call.
        zxAddCityFragment = XwAddCityFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, zxAddCityFragment!!)
        // On N and above the commit runs now, so the fragment is attached before initData
        // continues; older versions queue it. Both variants allow state loss, so a commit after
        // the state is saved does not throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.commitNowAllowingStateLoss()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        if (zxAddCityFragment != null) {
            // When the fragment reports completion, the no-network state is cleared and the ad
            // container is shown again if the flag allows it.
            zxAddCityFragment!!.requestRefreshRecommendAreas(object : XwRefreshCallback {
                override fun complete() {
                    StatusViewHelper.getInstance().showNoNetwork(false, jkStatusView)
                    if (openAddCityTopOperate) {
                        mAdContainer!!.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * 设置顶部广告位
     */
    private fun requestHomeTopBannerAd() {
        // Loads the banner into mAdContainer under the "ry_addcity_topbanner" position key.
        XwCityRequestAdHelper.getInstance().requestHomeTopBannerAd(this, mAdContainer, "ry_addcity_topbanner", true)
    }
}
