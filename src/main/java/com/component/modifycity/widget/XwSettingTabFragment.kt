/*
 * Shows the settings tab: the list of followed cities, the three push switches with the
 * notification-permission banner, the "more" entries and the ads. Cities are read from
 * XwDBSubDelegateService into attentionCityWeatherModels, sorted and handed to the adapter. Item
 * clicks lead to delete or set-default handlers, which change the database first, then the list
 * and the adapter, then call resetDefaultCityInfo to pass the new city to the location and desk or
 * push services. onResume re-reads the switch values and the permission state on every visit.
 * Adapter positions are used as indexes into attentionCityWeatherModels, so the list and the
 * adapter must stay in the same order.
 */
package com.component.modifycity.widget

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.service.dbcitys.entity.AttentionCityEntity
import app.city.ui.listener.LeftDrawerListener
import app.common.widget.ad.anim.FloatAnimManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.config.AppConfig
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.component.modifycity.ad.XwCityRequestAdHelper
import com.component.modifycity.ad.XwTabInsertAdHelper
import com.component.modifycity.adapters.XwSettingAttentionCityAdapter
import com.component.modifycity.callbacks.XwChooseCallback
import com.component.modifycity.databinding.XwSettingTabLayoutViewBinding
import com.component.modifycity.dialog.XwCityDialogHelper
import com.component.modifycity.mvp.ui.activity.XwFontSettingActivity
import com.component.modifycity.service.XwDBSubDelegateService
import com.component.modifycity.service.XwEdSubDelegateService
import com.component.modifycity.service.XwSettingPlugService
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.event.XtMainTabItem
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.service.dbcitys.entity.event.AddAttentionDistrictEvent
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.callback.AddCityListener
import com.service.editcity.setting.SettingTabDelegate
import com.service.feedback.HelperFeedbackService
import com.sun.moon.weather.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

class XwSettingTabFragment : AppBaseFragment<XwSettingTabPresenter>(),
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Log tag used by the scroll callbacks and by the delete trace in clickDeleteCity.
     */
    val TAG: String = "LeftDrawerView"
    /**
     * Set through setLeftListener and told about city clicks, deletions and default-city changes;
     * while it is null those notices are skipped.
     */
    var mLeftListener: LeftDrawerListener? = null
    /**
     * Created in initMineCityView and force-unwrapped everywhere else, so initView must run before
     * any refresh, edit or delete.
     */
    var myAdapterXw: XwSettingAttentionCityAdapter? = null

    /**
     * The list the adapter shows and that click positions index into. updateAttentionCityUI
     * replaces it as a whole; the delete and set-default paths change it in place.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()

    /**
     * 0 is normal mode and 1 is edit mode; edit() flips it and passes it to the adapter.
     */
    var editState = 0

    /**
     * Stays null until onActivityCreated, so touches and ad requests made before then pass or use
     * null.
     */
    private var mFloatAnimManager: FloatAnimManager? = null
    /**
     * Looked up through ARouter on first need, in onResume or when the help entry is clicked, and
     * then reused.
     */
    var helperFeedbackService: HelperFeedbackService? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    /**
     * Resolved on first use in initMoreView, where it supplies the current font name shown on the
     * font entry.
     */
    private val fontSizeHelper by lazy { FontSizeHelper.get() }

    override fun getLayoutId(): Int {
        // The view comes from getBindView, not from a layout id.
        return 0
    }

    private lateinit var mBinding: XwSettingTabLayoutViewBinding

    override fun getBindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // mBinding is lateinit, so any member that touches a view before this inflation throws
        // UninitializedPropertyAccessException.
        mBinding = XwSettingTabLayoutViewBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * 初始化数据
     */
    override fun initCurrentData(jumpType: Int) {
        super.initCurrentData(jumpType)
        // With no host activity the method returns here and the insert ad is not loaded.
        activity?.let {
            StatusBarUtil.setLightMode(it)
        } ?: return
        initInsertAd()
    }

    override fun setupView(view: View?) {


    }

    override fun initData(bundle: Bundle?) {
        // Registers with the delegate, then builds the views, listeners and city list in this
        // order. refreshAttentionCity uses the adapter that initView creates, so it must come
        // last.
        getSettingServerDelegate()?.setCurrentFragment(this)
        initView()
        initListener()
        refreshAttentionCity()
    }

    fun initView() {
        setStatusBar()
        initMineCityView()
        initMoreView()
        initPushView()
    }

    override fun setData(message: Any?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The float ad manager needs the inflated small-icon container, so it is created only once
        // the views exist.
        mFloatAnimManager = FloatAnimManager(mBinding.flSmallIconAd)
    }

    private fun initListener() {
        mBinding.moreDeskPlugin.setOnClickListener(this)
        mBinding.morePrivateSetting.setOnClickListener(this)
        mBinding.moreUserAgree.setOnClickListener(this)
        mBinding.moreAppUpdate.setOnClickListener(this)
        mBinding.moreFeedback.setOnClickListener(this)
        mBinding.moreAboutUs.setOnClickListener(this)
        mBinding.moreHelperAndFeedback.setOnClickListener(this)
        mBinding.fontSetting.setOnClickListener(this)
        mBinding.rlTopLocationRoot.setOnClickListener(this)
        mBinding.tvLogout.setOnClickListener(this)
        mBinding.ecEditBtn.setOnClickListener(this)
        mBinding.layoutAddCity.setOnClickListener(this)

        // Weather push is stored straight to MMKV under "WeatherSwitch" with no network check and
        // no tag report, unlike the two switches below.
        mBinding.pushItemWeather.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            XtStatisticHelper.pushClick(if (isChecked) "开" else "关", "0")
            TsMmkvUtils.getInstance().putBoolean("WeatherSwitch", isChecked)
        }

        mBinding.pushItemQuality.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            XtStatisticHelper.pushClick(if (isChecked) "开" else "关", "1")
            // Air-quality changes are stored and reported only when online. Offline, the switch is
            // set back to its previous state, a toast is shown and nothing is written.
            if (TsNetworkUtils.isNetworkAvailable(requireContext())) {
                TsMmkvUtils.getInstance().putBoolean("airQualitySwitch", isChecked)
                XwSettingPlugService.reportTag()
            } else {
                mBinding.pushItemQuality.switchButton.isChecked = !isChecked
                TsToastUtils.setToastStrShortCenter(getString(R.string.xt_toast_string_tips_no_net))
            }
        }

        mBinding.pushItemAlert.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            XtStatisticHelper.pushClick(if (isChecked) "开" else "关", "2")
            // Same rule as the air-quality switch: online it stores "warnWeatherSwitch" and
            // reports tags, offline it puts the switch back and shows a toast.
            if (TsNetworkUtils.isNetworkAvailable(requireContext())) {
                TsMmkvUtils.getInstance().putBoolean("warnWeatherSwitch", isChecked)
                XwSettingPlugService.reportTag()
            } else {
                mBinding.pushItemAlert.switchButton.isChecked = !isChecked
                TsToastUtils.setToastStrShortCenter(getString(R.string.xt_toast_string_tips_no_net))
            }
        }

        mBinding.moreWeatherNotify.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            XtStatisticHelper.setClick(if (isChecked) "开" else "关", "2")
            // The key is written before refreshWeatherNotify so the refresh reads the new value.
            TsMmkvUtils.getInstance().putBoolean("statusNotifySwitchKey", isChecked)
            XwSettingPlugService.refreshWeatherNotify()
        }

        mBinding.scrollView.setOnScrollChanged(object : XwMyScrollView.OnScrollChanged {
            override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
                TsLog.i(TAG, "onScroll")
            }

            override fun onTouch(downOrUp: Boolean) {
                TsLog.i(TAG, "onTouch")
                // Passes the inverse of the touch flag, so the float ad is shown or hidden as the
                // finger goes down or up.
                mFloatAnimManager?.animateShow(!downOrUp)
            }
        })
    }

    private fun initMineCityView() {
        // The adapter is built only when a context exists. Without one myAdapterXw stays null and
        // the force-unwrap on the next line throws.
        this.myAdapterXw = context?.let { XwSettingAttentionCityAdapter(it, attentionCityWeatherModels) }
        myAdapterXw!!.setOnItemChildClickListener(this)
        myAdapterXw!!.onItemClickListener = this
        // Item animations are turned off, so the removals and full refreshes in the delete paths
        // redraw at once.
        mBinding.attentionRcl.itemAnimator = null
        mBinding.attentionRcl.setItemViewCacheSize(13)
        mBinding.attentionRcl.adapter = myAdapterXw
        // A custom layout manager with maxCount 4, set after the decoration so rows use the
        // bottom-line divider.
        val manager = XwMaxCountLayoutManager(context)
        manager.maxCount = 4
        val decoration =
            XwDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.bg_setting_bottom_line))
        mBinding.attentionRcl.addItemDecoration(decoration)
        mBinding.attentionRcl.layoutManager = manager
    }

    private fun initMoreView() {
        // The desk plugin and weather-notify entries are hidden, but they are still set up and get
        // click and switch listeners.
        mBinding.moreDeskPlugin.visibility = View.GONE
        mBinding.moreDeskPlugin.setItemName("桌面插件")
        mBinding.moreWeatherNotify.visibility = View.GONE
        mBinding.moreWeatherNotify.setItemName("通知栏天气").showSwitchButton()
        mBinding.fontSetting.setItemName("字体设置").setRightRemindContent(fontSizeHelper.currentFont, R.color.app_theme_text_color_50)
        // Shows the version name after the label, or only the label when getVersionName returns
        // null.
        mBinding.moreAppUpdate.setItemName("版本 ${TsAppInfoUtils.getVersionName() ?: ""}").showRightArrow(false)
        mBinding.moreHelperAndFeedback.setItemName("帮助与反馈")
        mBinding.moreFeedback.setItemName("意见反馈")
        mBinding.moreAboutUs.setItemName("关于我们").showBottomLine(false)
    }

    private fun initPushView() {
        mBinding.pushItemWeather.setItemData(
            "天气通知",
            context?.resources?.getString(R.string.xt_push_notify_weather_des),
            R.mipmap.xw_setting_weather_notify_icon
        )
        mBinding.pushItemQuality.setItemData(
            "空气质量",
            context?.resources?.getString(R.string.xt_push_notify_qulatiy_des),
            R.mipmap.xw_setting_qulaty_notify_icon
        )
        mBinding.pushItemAlert.setItemData(
            "预警提醒",
            context?.resources?.getString(R.string.xt_push_notify_alert_des),
            R.mipmap.xw_setting_alert_notify_icon
        ).showBottomLine(false)

        // Falls back to an empty string when there is no context; requireContext on the next line
        // still needs a context.
        val permissionTips = context?.resources?.getString(R.string.xt_no_push_permission_tips) ?: ""
        val builder = SpannableString(permissionTips)
        val notifyClickableSpan = XwNotifyClickableSpan(requireContext())
        // The clickable span runs from the first occurrence of the trigger word to the end of the
        // text. The resource must contain that word, since indexOf would give -1 and setSpan
        // rejects a negative start.
        builder.setSpan(
            notifyClickableSpan,
            permissionTips.indexOf("点击"),
            permissionTips.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.noPushPermissionTv.movementMethod = LinkMovementMethod.getInstance()//复制、点击事件一定要设置该movement method
        mBinding.noPushPermissionTv.highlightColor = Color.parseColor("#16ACFF")
        mBinding.noPushPermissionTv.text = builder
    }

    private fun refreshAttentionCity() {
        // Loads every followed city from the database, puts it into the list UI, then updates the
        // city name on the push rows.
        val attentionList = XwDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(attentionList)
        refreshPushCity()
    }

    private fun refreshCurrentData() {
        // The permission banner appears only when the app's notifications are turned off at the
        // system level, and it is checked again on each resume.
        val isEnable = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (isEnable) {
            mBinding.noPermissionLl.visibility = View.GONE
        } else {
            mBinding.noPermissionLl.visibility = View.VISIBLE
        }
        // Every switch defaults to true when nothing is stored, so all show as on before the user
        // changes them.
        val weatherSwitch = TsMmkvUtils.getInstance().getBoolean("WeatherSwitch", true)
        val warnWeatherSwitch = TsMmkvUtils.getInstance().getBoolean("warnWeatherSwitch", true)
        val airQualitySwitch = TsMmkvUtils.getInstance().getBoolean("airQualitySwitch", true)

        // Checked state is set through setSwitchButtonChecked, not through the switch's isChecked
        // used in the listeners.
        mBinding.pushItemWeather.setSwitchButtonChecked(weatherSwitch)
        mBinding.pushItemQuality.setSwitchButtonChecked(airQualitySwitch)
        mBinding.pushItemAlert.setSwitchButtonChecked(warnWeatherSwitch)

        val isOpen = TsMmkvUtils.getInstance().getBoolean("statusNotifySwitchKey", true)
        mBinding.moreWeatherNotify.setSwitchButtonChecked(isOpen)
        // The update entry shows a highlighted hint only when AppConfig reports a newer version,
        // and an empty hint otherwise.
        if (AppConfig.getInstance().isHasNewVersion()) {
            mBinding.moreAppUpdate.setRightRemindContent("有新版本啦", R.color.app_theme_blue_color)
        } else {
            mBinding.moreAppUpdate.setRightRemindContent("", R.color.app_theme_text_color_50)
        }
    }

    private fun refreshPushCity() {
        // All three push rows show the default city's name. When there is no default city the
        // labels keep whatever they showed before.
        val defaultCity = XwDBSubDelegateService.getInstance().defaultedCity
        defaultCity?.let {
            mBinding.pushItemWeather.setItemCityName(it.getCityName())
            mBinding.pushItemQuality.setItemCityName(it.getCityName())
            mBinding.pushItemAlert.setItemCityName(it.getCityName())
        }
    }

    private fun initInsertAd() {
        // Called from initCurrentData, so this ad loads when the tab is entered, not on every
        // resume.
        XwTabInsertAdHelper.getInstance().loadAd("ry_set_insert", activity)
    }

    /**
     * 没来一次加载一次广告
     */
    private fun requestAdInfo() {
        // Run from onResume, so both the banner and the float push ad are requested again each
        // time the tab becomes visible.
        XwCityRequestAdHelper.getInstance().loadAd(mBinding.layoutAdContainer, "ry_set_city")
        XwCityRequestAdHelper.getInstance().requestFloatPushAd(activity, mFloatAnimManager, mBinding.flSmallIconAd)
    }

    /**
     * 状态栏处理
     */
    private fun setStatusBar() {
        val layoutParams = mBinding.weatherPlaceholderLeft.layoutParams
        // The placeholder height is set to the status-bar height. Without a context the method
        // returns and the placeholder keeps its layout height.
        layoutParams.height = context?.let { StatusBarUtil.getStatusBarHeight(it) } ?: return
        mBinding.weatherPlaceholderLeft.layoutParams = layoutParams
    }

    override fun lazyFetchData() {

    }

    /**
     * 当前fragment 显示状态
     */
    override fun onPause() {
        super.onPause()
        XtStatistic.onViewPageEnd("page_end_mine_page", "")

    }

    /**
     * 当前fragment 显示状态
     */
    override fun onResume() {
        super.onResume()
        XtPageId.getInstance().pageId = "set_page"
        // The previous page source is saved before it is overwritten with "set_page" two lines
        // below; reversing the order would save this tab's own id.
        mSourcePage = WeatherDataHelper.get().currentPageSource
        XtStatistic.onViewPageStart("page_start_mine_page")
        WeatherDataHelper.get().currentPageSource = "set_page"
        // Switches and the permission banner are read again on each resume, so changes made in
        // system settings show up on return.
        refreshCurrentData()
        requestAdInfo()
        if (null == helperFeedbackService) {
            helperFeedbackService = ARouter.getInstance().navigation(HelperFeedbackService::class.java)
        }
        // The red dot shows only when the service exists and reports a reply to show; a missing
        // service counts as false.
        if (helperFeedbackService?.canShowFeedbackReplyDialog() == true) {
            mBinding.moreHelperAndFeedback.isShowRedPoint(true)
        } else {
            mBinding.moreHelperAndFeedback.isShowRedPoint(false)
        }
    }

    /**
     * 页面统计
     */
    override fun onStatisticResume(firstPageIn: String?, lastPageIn: String?) {
        // Writes the page ids onto the shared SET_TAB item, then passes that same item to
        // tabClick.
        XtMainTabItem.SET_TAB.apply {
            this.pageId = firstPageIn
            this.elementContent = lastPageIn
        }.also { XtStatisticHelper.tabClick(it) }
    }


    override fun updateNetwork(isNetworkAvailable: Boolean, isFirst: Boolean) {

    }

    override fun onClick(v: View) {
        // Fast repeat clicks are dropped before any branch runs.
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        when (v.id) {
            R.id.rl_top_location_root -> {
                // mAddListener is passed so that, once location finishes, the first city in the
                // list is opened.
                XwEdSubDelegateService.getInstance().startLocation(activity, mAddListener)
            }
            R.id.ec_edit_btn -> {
                // Any open swipe menu is closed before the edit state flips, so no row stays half
                // open across the mode change.
                mBinding.attentionRcl.closeMenuNow()
                edit()
            }
            R.id.layout_add_city -> {
                clickAddCity(false)
            }
            R.id.weather_leftdrawer -> {
            }
            R.id.more_desk_plugin -> {
                XtStatisticHelper.setClick("桌面插件", "1")
                ARouter.getInstance().build("/main/deskPlugIn").navigation(requireContext())
            }
            R.id.more_private_setting -> {
                XtStatisticHelper.setClick("隐私设置", "3")
                ARouter.getInstance().build("/main/PrivacySetting").navigation(requireContext())
            }
            R.id.more_user_agree -> {
                XtStatisticHelper.setClick("用户协议", "4")
                XwSettingPlugService.gotoPrivacyAgreementActivity(requireContext())
            }
            R.id.more_app_update -> {
                XtStatisticHelper.setClick("版本更新", "5")
                activity?.let {
                    XwSettingPlugService.checkAppUpdate(it)
                }
            }
            R.id.more_feedback -> {
                XtStatisticHelper.setClick("意见反馈", "7")
                ARouter.getInstance().build("/main/feedBack").navigation(requireContext())
            }
            R.id.more_aboutUs -> {
                XtStatisticHelper.setClick("关于我们", "8")
                ARouter.getInstance().build("/main/aboutUs").navigation(requireContext())
            }
            R.id.tv_logout -> {
                XwSettingPlugService.appLogout(requireActivity())
            }
            R.id.more_helper_and_feedback -> {
                XtStatisticHelper.setClick("帮助与反馈", "10")
                // The help page opens only when the network is available; the service is resolved
                // lazily like in onResume.
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    if (null == helperFeedbackService) {
                        helperFeedbackService = ARouter.getInstance().navigation(HelperFeedbackService::class.java)
                    }
                    helperFeedbackService?.turnToHelperFeedbackPage(requireContext())
                } else {
                    TsToastUtils.setToastStrShortCenter(
                        resources.getString(R.string.xt_toast_string_tips_no_net)
                    )
                }
            }
            R.id.font_setting -> {
                XtStatisticHelper.setClick("字体设置", "9")
                startActivity(Intent(context, XwFontSettingActivity::class.java))
            }
        }
    }


    fun getCurrentAttentionList(): List<AttentionCityEntity>? {
        // Returns the live list itself, so changes made by the caller also change what the adapter
        // indexes into.
        return attentionCityWeatherModels
    }


    fun updateAttentionCityUI(list: MutableList<AttentionCityEntity>) {
        // The new list replaces the old reference, then the top location entry is updated, then
        // the list is sorted in place by the entity's natural order before the adapter gets it.
        attentionCityWeatherModels = list
        judgeShowTopLocationLayout()
        attentionCityWeatherModels?.sort()
        myAdapterXw!!.setDatas(attentionCityWeatherModels)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        // Same fast-click guard as onClick, applied to every child view in a row.
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        when (view.id) {
            /*是否确认删除*/
            R.id.iv_attention_city_delete_icon,
            R.id.tv_right_delete -> {
                // Both delete views lead to clickDeleteCity, and only when online; offline only a
                // toast is shown.
                if (TsNetworkUtils.isNetworkAvailable(context)) {
                    clickDeleteCity(position)
                } else {
                    TsToastUtils.setToastStrShortCenter(
                        requireContext().resources.getString(R.string.xt_toast_string_tips_no_net)
                    )
                }
            }
            R.id.tv_default_city_set -> {/*默认城市设定*/
                if (TsNetworkUtils.isNetworkAvailable(context)) {
                    // After setting the default, the push rows are refreshed so they show the new
                    // default city's name.
                    setDefaultCity(position)
                    refreshPushCity()
                } else {
                    TsToastUtils.setToastStrShortCenter(
                        requireContext().resources.getString(R.string.xt_toast_string_tips_no_net)
                    )
                }
            }
            R.id.rl_city_item -> {/*item点击事件*/
                // The clicked position indexes attentionCityWeatherModels directly. The area code
                // goes to the left listener and a home-tab event is posted so the app switches to
                // the home tab.
                val attentionCityEntity = attentionCityWeatherModels?.get(position)
                attentionCityEntity?.let {
                    mLeftListener?.onCityClick(it.getAreaCode())
                    EventBusManager.getInstance().post(XwHomeTabEvent(XtMainTabItem.HOME_TAB))
                }
            }
        }

    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A plain row click only refreshes the push city labels.
        refreshPushCity()
    }

    fun locationSuccessUpdate() {
        refreshAttentionCity()
    }

    fun getSettingServerDelegate(): SettingTabDelegate? {
        // The SettingTabDelegate is resolved through ARouter once and cached in
        // settingTabDelegateImpl.
        if (settingTabDelegateImpl == null) {
            settingTabDelegateImpl = ARouter.getInstance().navigation(SettingTabDelegate::class.java)
        }
        return settingTabDelegateImpl
    }

    fun setLeftListener(l: LeftDrawerListener?) {
        mLeftListener = l
    }

    fun edit() {
        XtStatisticHelper.editcityClick("edit", "0")
        // Toggles between 0 and 1 and sets the button label to match, then tells the adapter the
        // state and the current date, followed by a full refresh.
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.text = "完成"
        } else {
            editState = 0
            mBinding.ecEditBtn.text = (requireContext().resources.getString(R.string.xt_hedit_city))
        }
        myAdapterXw!!.setEditState(editState)
        myAdapterXw!!.setCurrentDateYYYYMMDD()
        myAdapterXw!!.notifyDataSetChanged()
    }

    fun startFeedback() {
        // Guarded against fast repeats like the click handlers, and logged before it opens
        // feedback.
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        XtStatisticHelper.editcityClick("feedback", "3")
        XwEdSubDelegateService.getInstance().goToFeedBackActivity(context)

    }

    fun showScoreDialog() {
        XtStatisticHelper.editcityClick("praise", "4")
    }

    fun startSetting() {
    }


    fun clickAddCity(isSearch: Boolean) {
        // A null list counts as 0. With 9 or more cities a limit toast is shown and nothing opens;
        // with 8 the add screen opens with fragment_size = 8.
        val fragmentSize = attentionCityWeatherModels?.size?: 0 /*当前fragment 显示数量*/
        if (fragmentSize >= 9) {
            TsToastUtils.setToastStrShortCenter(
                requireContext().resources.getString(R.string.xt_add_city_max_hint_prefix) +
                        "9" +
                        requireContext().resources.getString(R.string.xt_add_city_max_hint_suffix)
            )
            return
        }
        XtStatisticHelper.editcityClick("add", "1")
        ARouter.getInstance().build("/editModule/addCityActivity")
            .withInt("fragment_size", fragmentSize).navigation(requireContext())
    }


    /**
     * Rules in order: at least one city must remain; an out-of-range position does nothing; a city
     * with an empty area code is not deleted. A default city goes through a confirm dialog. A
     * location city (type 1) clears the stored lat/lon and shows the top location entry again when
     * the delete succeeds.
     */
    fun clickDeleteCity(ar: Int) {
        if (null != attentionCityWeatherModels) {
            if (attentionCityWeatherModels!!.size <= 1) {
                TsToastUtils.setToastStrShortCenter("最少留一个定位或者关注城市")
                return
            } else {
                if (ar >= attentionCityWeatherModels!!.size) {
                    return
                }
                val city = attentionCityWeatherModels!![ar]
                TsLog.e(
                    TAG, "$TAG->clickDeleteCity()->position:$ar" +
                            ",将要被删除的城市:${city.getCityName()}"
                )
                /*没有区域编码的城市不能删除*/
                if (TextUtils.isEmpty(city.getAreaCode())) {
                    return
                }
                XtStatisticHelper.editcityClick(city.getCityName(), "5")
                if (city.isDefaultCity()) {/*判断是否是默认城市*/
                    XwCityDialogHelper.showDeleteDefaultCityConfirmDialog(context, object : XwChooseCallback {
                        override fun clickConfirm() {
                            confirmDeleteDefaultCity(city, ar)
                        }

                        override fun clickCancel() {}
                    })
                } else {
                    if (1 == city.getCityType()) {
                        val isDeleteSucc = XwDBSubDelegateService.getInstance().deleteCity(city)
                        if (isDeleteSucc) {
                            /*删除定位城市后，重新赋值*/
                            XwEdSubDelegateService.getInstance().resetLatLonEmpty()
                            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
                        }
                        // Location cities finish through dealDeleteComplete, which also resets the
                        // default-city info; ordinary cities below do not.
                        dealDeleteComplete(isDeleteSucc, ar, city)
                    } else {
                        val deleteResult = XwDBSubDelegateService.getInstance().deleteCity(city)
                        dealDeleteOrdinaryCityComplete(deleteResult, ar, city)
                    }
                }
            }
        }
    }

    fun dealDeleteComplete(isDeleteSucc: Boolean, ar: Int, city: AttentionCityEntity) {
        // On success the row at ar is removed from both the list and the adapter, listeners and
        // the watch source are told, then resetDefaultCityInfo(null) picks the city to report
        // again. A failure only shows a toast.
        if (isDeleteSucc) {
            attentionCityWeatherModels?.removeAt(ar)
            myAdapterXw!!.notifyItemRemoved(ar)
            mLeftListener?.onCityDeleted(city)
            //更新服务数据源
            XwEdSubDelegateService.getInstance().notificationHWWatch()
            resetDefaultCityInfo(null)
        } else {
            TsToastUtils.setToastStrShortCenter("删除失败")
        }
    }

    private fun dealDeleteOrdinaryCityComplete(
        result: Boolean,
        ar: Int,
        city: AttentionCityEntity
    ) {
        // Same as dealDeleteComplete but without resetting the default-city info, since the
        // default has not changed.
        if (result) {
            attentionCityWeatherModels?.removeAt(ar)
            myAdapterXw!!.notifyItemRemoved(ar)
            mLeftListener?.onCityDeleted(city)
            //更新服务数据源
            XwEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            TsToastUtils.setToastStrShortCenter("删除失败")
        }
    }


    fun dealDeleteDefaultCityComplete(
        result: Boolean,
        ar: Int,
        city: AttentionCityEntity
    ) {
        // Another city became default, so the list is sorted again and the whole adapter refreshed
        // instead of removing one row; the push labels then show the new default.
        if (result) {
            attentionCityWeatherModels?.removeAt(ar)
            /*重新排序*/
            attentionCityWeatherModels?.sort()
            myAdapterXw!!.notifyDataSetChanged()
            //更新服务数据源
            XwEdSubDelegateService.getInstance().notificationHWWatch()
            mLeftListener?.onCityDeleted(city)
            resetDefaultCityInfo(null)
            refreshPushCity()
        } else {
            TsToastUtils.setToastStrShortCenter("删除失败")
        }
    }

    fun confirmDeleteDefaultCity(city: AttentionCityEntity, ar: Int) {
        // The copy holds the same entity references as the list, so setIsDefault below also
        // changes the entry the adapter shows, and the later re-sort sees the new flag.
        val copyList = ArrayList<AttentionCityEntity>()
        copyList.clear()
        copyList.addAll(attentionCityWeatherModels!!)
        Collections.sort(copyList)
        var hasDefCity = false
        var firstCity: AttentionCityEntity? = null
        /*按排序后的顺序取第一个其他城市*/
        for (attetionCityEntiy in copyList) {
            if (null == attetionCityEntiy) {
                continue
            }
            if (attetionCityEntiy == city) {
                continue
            }
            if (attetionCityEntiy.isDefaultCity()) {
                hasDefCity = true
            } else {
                firstCity = attetionCityEntiy
            }
            break
        }
        var result = false
        // If another default already exists, only the delete is done. Otherwise firstCity is made
        // default after a successful delete. With no other city, result stays false and a failure
        // toast follows.
        if (hasDefCity) {
            result = XwDBSubDelegateService.getInstance().deleteCity(city)
        } else {
            firstCity?.let {
                val deleteResult = XwDBSubDelegateService.getInstance().deleteCity(city)
                if (deleteResult) {
                    it.setIsDefault(1)
                    XwDBSubDelegateService.getInstance().updateCity(it)
                }
                result = deleteResult
            }
        }
        // The location reset runs only when the delete succeeded and the deleted city was the
        // location city.
        if (result && 1 == city.getCityType()) {
            /*删除定位城市后，重新赋值*/
            XwEdSubDelegateService.getInstance().resetLatLonEmpty()
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
        dealDeleteDefaultCityComplete(result, ar, city)
    }

    fun setDefaultCity(ar: Int) {
        // Out-of-range positions and a null list are ignored. Picking the city that is already
        // default returns before anything is logged or saved.
        if (attentionCityWeatherModels != null && ar >= 0 && ar < attentionCityWeatherModels!!.size) {
            val city = attentionCityWeatherModels!![ar]
            city.let {
                if (it.isDefaultCity()) {
                    return
                } else {
                    XtStatisticHelper.editcityClick(it.getCityName(), "6")
                }
            }
            var defCity: AttentionCityEntity? = null /*默认城市*/
            // Finds the current default. When none exists the method returns before saving the
            // manual flag or changing anything.
            for (c in attentionCityWeatherModels!!) {
                if (null == c) {
                    continue
                }
                if (c.isDefaultCity()) {
                    defCity = c
                    break
                }
            }
            if (null == defCity) {
                return
            }

            /*save manual set default city flag*/
            XwDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
            if (defCity === city) {
                return
            }
            // The database swap runs first, then the list is sorted in place, the new default is
            // passed to the services, the listener is told and the adapter is fully refreshed.
            XwDBSubDelegateService.getInstance().updateDefaultCity(defCity, city)
            /*update data*/
            Collections.sort<AttentionCityEntity>(attentionCityWeatherModels)
            /*reset default city info: widget ,push service*/
            resetDefaultCityInfo(city)
            mLeftListener?.onDefaultCityChanged()
            myAdapterXw!!.notifyDataSetChanged()
        }
    }


    /**
     * 重新设定默认城市信息
     */
    fun resetDefaultCityInfo(d: AttentionCityEntity?) {
        // With a city given, a location-change event is sent only when there is no location city.
        // With null, the location city is preferred, then the default city. Either way the chosen
        // city, possibly null, goes to the desk and push handling.
        var changDefCity = d
        if (changDefCity != null) {
            val locationCity = XwDBSubDelegateService.getInstance().locationedCity
            if (null == locationCity) {
                XwEdSubDelegateService.getInstance().locationCityChangeEvent(changDefCity.getAreaCode(), changDefCity.getCityName())
            }
        } else {
            changDefCity = XwDBSubDelegateService.getInstance().locationedCity
            if (null == changDefCity) {
                changDefCity = XwDBSubDelegateService.getInstance().getDefaultedCity()
            }
            if (null != changDefCity) {
                XwEdSubDelegateService.getInstance().locationCityChangeEvent(changDefCity.getAreaCode(), changDefCity.getCityName())
            }
        }
        XwEdSubDelegateService.getInstance().dealDeskPushCityInfo(changDefCity)

    }

    /**
     * 有定位城市时隐藏顶部定位入口，否则显示
     */
    fun judgeShowTopLocationLayout() {
        // The top location entry is hidden once any city has type 1 and shown otherwise; a null
        // list counts as having none.
        var hasLocCity = false
        if (null != attentionCityWeatherModels) {
            for (c in attentionCityWeatherModels!!) {
                if (null != c && 1 == c.getCityType()
                ) {
                    hasLocCity = true
                    break
                }
            }
        }
        if (hasLocCity) {
            mBinding.rlTopLocationRoot.visibility = View.GONE
        } else {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
    }


    /**
     * 刷新并更新今日天气信息
     *
     * @param areaCode
     * @param todayWeatherEntity
     */
    fun refreshTodayWeather(areaCode: String?, todayWeatherEntity: EditUpDateEntity?) {
        TsLog.e(
            "SettingFragment",
            "===22222==" + todayWeatherEntity?.skyDayValue
        )
        // An empty or null area code returns before the force-unwrap. The matched entity, possibly
        // null, is saved to the database and the matching adapter row is updated.
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        val content = getUpdateAttentionCity(areaCode!!, todayWeatherEntity)
        XwDBSubDelegateService.getInstance().updateCity(content)
        content?.let { myAdapterXw?.updateItemData(it) }
        refreshPushCity()
    }

    private fun getUpdateAttentionCity(
        modifyCodeParam: String,
        itemWeatherInfo: EditUpDateEntity?
    ): AttentionCityEntity? {
        var modifyContent: AttentionCityEntity? = null
        // Returns null when either input is null. Only a city whose area code matches and whose
        // weather entry is marked as today gets updated.
        if (null == attentionCityWeatherModels || null == itemWeatherInfo) {
            return modifyContent
        }
        for (c in attentionCityWeatherModels!!) {
            if (null == c) {
                continue
            }
            if (TextUtils.equals(modifyCodeParam, c.getAreaCode())
                && itemWeatherInfo.isToday
            ) {
                modifyContent = c
                break
            }
        }
        modifyContent?.let {
            // Sky condition is overwritten only when a value is present, so an empty one keeps the
            // old value.
            if (!TextUtils.isEmpty(itemWeatherInfo.skyDayValue)) {
                it.setSkyCondition(itemWeatherInfo.skyDayValue)
            }
            // The date string is parsed first; an empty result leaves both date fields unchanged.
            val date = TsTimeUtils.parseYyyyMmDdHhMm(itemWeatherInfo.curDate)
            if (!TextUtils.isEmpty(date)) {
                // Each cut needs the string to be at least as long as the cut. A 10-character
                // value gives the day only; 16 or more characters also gives the first 16 as the
                // time.
                if (date.length >= 10) {
                    val contentDay = date.substring(0, 10)
                    it.setWeatherInfoYYYYMMDD(contentDay)
                }
                if (date.length >= 16) {
                    val contentHour = date.substring(0, 16)
                    it.setWeatherDate(contentHour)
                }
            }
            // Temperatures are stored as strings built by concatenation; for example, a max of 25
            // becomes "25".
            it.setHighestTemperature("" + itemWeatherInfo.maxTemp)
            it.setLowestTemperature("" + itemWeatherInfo.minTemp)
            it.setSunRiseTime(itemWeatherInfo.sunRiseTime)
            it.setSunSetTime(itemWeatherInfo.sunSetTime)
        }

        TsLog.e(
            "SettingFragment",
            "===333333==" + modifyContent?.getCityName() + "=====" + modifyContent?.getWeatherInfoYYYYMMDD()
        )
        return modifyContent
    }

    /**
     * Runs on the main thread when a city is added elsewhere, and reloads the whole list from the
     * database.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddAttentionDistrictEvent(addEvent: AddAttentionDistrictEvent) {
        TsLog.e("AddCity", "添加城市，选择热门城市")
        refreshAttentionCity()
    }

    override fun getCurrentPageId(): String? {
        return "set_page"
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): XwSettingTabFragment {
            val args =
                Bundle()
            val fragment =
                XwSettingTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var mSourcePage = ""
    /**
     * Cache filled by getSettingServerDelegate on first call.
     */
    var settingTabDelegateImpl: SettingTabDelegate? = null

    /**
     * Used as the location callback: on finish it opens the first city and switches to the home
     * tab.
     */
    private val mAddListener: AddCityListener = object : AddCityListener {
        override fun finishActivity() {
            try {
                val attentionCityEntity =
                    if (attentionCityWeatherModels == null) null else attentionCityWeatherModels!![0]
                attentionCityEntity?.let {
                    mLeftListener?.onCityClick(it.getAreaCode())
                    EventBusManager.getInstance().post(XwHomeTabEvent(XtMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
