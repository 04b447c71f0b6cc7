/*
 * Runs the voice broadcast detail screen: it binds XwVoiceViewModel to the layout, starts playback
 * and requests news and a video ad preload when created. The view model's LiveData flags
 * pageFinish and toSettingPage act as one-shot events: the observer acts on true and then calls
 * the matching complete method to reset the flag. setPageBackStatus() is called before each way of
 * leaving the screen and is reset with false in onResume. The weather icon and the background
 * animation read the current weather from a service found through ARouter, and the shared
 * animation helper is sent this activity's pause, resume and destroy calls.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.common_sdk.utils.RouterUtils
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.module.voicebroadcast.databinding.XwActivityVoicePlayDetailBinding
import com.module.voicebroadcast.mvp.ui.adapter.NewsListAdapter
import com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener
import com.module.voicebroadcast.mvp.ui.vm.XwVoiceViewModel
import com.module.voicebroadcast.widget.XwVideoGuidePopup
import com.module.voicebroadcast.widget.XwWeatherAnimServiceHelper
import com.service.weather.service.WeatherServerDelegate
import com.sun.moon.weather.R
import app.weather.skycon.anim.SkyconManager

class XwVoicePlayDetailActivity : BaseBusinessActivity() {

    lateinit var binding: XwActivityVoicePlayDetailBinding
    var areaCode: String? = null
    internal val viewModel: XwVoiceViewModel by viewModels()
    private val mSkyconManager by lazy { SkyconManager(this) }
    /**
     * The ARouter lookup can return null, so both animation setups reach it through safe calls and
     * skip weather data when it is absent.
     */
    private val weatherServer by lazy { ARouter.getInstance().navigation(WeatherServerDelegate::class.java) }
    private val newsAdapter by lazy {
        NewsListAdapter(OnItemClickListener {
            // Rapid repeated taps are dropped, so a double tap opens the web page only once.
            if (TsDoubleClickUtils.isFastDoubleClick()) return@OnItemClickListener

            viewModel.setPageBackStatus()
            val bundle = Bundle()
            bundle.putString("url", it.url)
            bundle.putBoolean("isShowTitleBar", true)
            bundle.putBoolean("isDarkFont", false)
            bundle.putBoolean("isBlueStyle", true)
            RouterUtils.navigation(this@XwVoicePlayDetailActivity, "/webPage/webpagenew/webpageactivity", bundle)

            XtStatisticHelper.voicePageOtherClick("今日热点")
        })
    }
    /**
     * Created lazily, but onPause calls videoGuidePopup.onPause(), so the popup is built on the
     * first pause even if it was never shown.
     */
    private val videoGuidePopup by lazy {
        XwVideoGuidePopup(this, object : XwVideoGuidePopup.GuidePopupListener {
            override fun invoke() {
                requestVideoAd()
            }
        }, object : XwVideoGuidePopup.GuidePopupListener {
            override fun invoke() {
                XtStatisticHelper.voicePageOtherClick("取消")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content first, because every init helper below
        // reads its views.
        binding = XwActivityVoicePlayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initStatusBar(binding)
        binding.vm = viewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this

        initRecyclerView(binding)
        initObserver(binding)
        initIconAnimation(binding)
        initBgAnimation(binding)

        areaCode = intent.getStringExtra("areaCode")
        // The area code is passed to the view model before playback starts and before content and
        // news are requested.
        viewModel.setAreaCode(areaCode)
        startPlayVoice()
        viewModel.refreshCurrentSpeechContent()
        viewModel.requestNews()
        viewModel.preloadVideoAd(this)
    }

    private fun initStatusBar(binding: XwActivityVoicePlayDetailBinding) {
        StatusBarUtil.setTransparentForWindow(this)
        val params = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        // The window draws behind a transparent status bar, so the title bar is moved down by the
        // status bar's height.
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.titleBar.layoutParams = params
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed() finishes the activity first, and the back status is still recorded
        // afterwards.
        viewModel.setPageBackStatus()
    }

    private fun initObserver(binding: XwActivityVoicePlayDetailBinding) {
        viewModel.pageFinish.observe(this) {
            if (it) {
                XtStatisticHelper.voicePageOtherClick("返回")
                viewModel.setPageBackStatus()
                finish()
                // The flag is reset after finishing because LiveData gives its last value to new
                // observers, and a stale true would close the page again.
                viewModel.pageFinishComplete()
            }
        }

        viewModel.isPlay.observe(this) {
            // While playing, the button shows the pause icon, and otherwise it shows the play
            // icon.
            if (it) binding.playButton.setImageResource(R.mipmap.xw_voice_pause) else binding.playButton.setImageResource(R.mipmap.xw_voice_play)
        }

        viewModel.toSettingPage.observe(this) {
            if (it) {
                viewModel.setPageBackStatus()
                XtStatisticHelper.voicePageOtherClick("语音设置")
                startActivity(Intent(this, XwVoiceSettingActivity::class.java))
                viewModel.turnToSettingPageComplete()
            }
        }

        viewModel.showVideoGuideWindow.observe(this) {
        }

        viewModel.newsList.observe(this) {
            // An empty list leaves the news section at its layout default visibility.
            if (it.isNotEmpty()) {
                binding.newsLayout.visibility = View.VISIBLE
                newsAdapter.setData(it)
            }
        }
    }

    private fun initIconAnimation(binding: XwActivityVoicePlayDetailBinding) {
        // The container is cleared first, so it holds only the icon view if this runs again.
        binding.skyconContainer.removeAllViews()
        binding.skyconContainer.addView(mSkyconManager.getIconView())

        //初始化动画
        weatherServer?.currentWeatherInfo?.let { curWeatherInfo ->
            mSkyconManager.setAnimEnabled(true)
            mSkyconManager.setIconSize(24 * 1f)
            mSkyconManager.setSkycon(curWeatherInfo.skycon, curWeatherInfo.isNight)
        }
    }

    private fun initBgAnimation(binding: XwActivityVoicePlayDetailBinding) {
        XwWeatherAnimServiceHelper.getInstance().init()
        //添加view
        val weatherAnimView = XwWeatherAnimServiceHelper.getInstance().getWeatherView(this)
        if (weatherAnimView != null) binding.weatherAnimContainer.addView(weatherAnimView)
        //关闭重力感应
        XwWeatherAnimServiceHelper.getInstance().setGyroscope(false)
        //设置天气信息
        weatherServer?.currentWeatherInfo?.let { curWeatherInfo ->
            val builder = UpdateBgEntity().apply {
                isCache = false
                animStatus = 2
                this@XwVoicePlayDetailActivity.areaCode?.let { areaCode = it }
                // A null skycon becomes an empty string because the entity field is assigned a
                // non-null value here.
                skycon = curWeatherInfo.skycon ?: ""
                isNight = curWeatherInfo.isNight
            }
            XwWeatherAnimServiceHelper.getInstance().updateBackground(builder)
        }

        // The code is posted so the heights are read after layout. The content height is the real
        // screen height minus the header height minus the tab layout's top, so 2400 − 300 − 200
        // gives 1900 px.
        binding.headerLayout.post {
            val titleHeight = binding.headerLayout.height
            val tabHeight = binding.tabLayout.top

            val params = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
            params.height = TsDisplayUtils.getRealScreenHeight(this@XwVoicePlayDetailActivity) - titleHeight - tabHeight
            binding.contentLayout.layoutParams = params
        }
    }

    private fun initRecyclerView(binding: XwActivityVoicePlayDetailBinding) {
        binding.newsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.newsRecyclerView.adapter = newsAdapter
    }

    fun startPlayVoice() {
        viewModel.startPlayVoice()
    }

    private fun requestBottomAd() {

    }

    private fun requestVideoAd() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is a shared singleton, so its animation must be released when this screen is
        // destroyed.
        XwWeatherAnimServiceHelper.getInstance().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onHomeClick() runs on every pause, including when the user moves to the web page or the
        // settings page.
        viewModel.onHomeClick()

        // The page end is reported under the last page id, while onResume starts the page under
        // "voice_page".
        XtStatistic.onViewPageEnd("voice_page", XtPageId.getInstance().lastPageId)

        XwWeatherAnimServiceHelper.getInstance().onPause()
        videoGuidePopup.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before onViewPageStart, so anything that later reads the current id
        // gets this page.
        XtPageId.getInstance().pageId = "voice_page"
        XtStatistic.onViewPageStart("voice_page")

        // Clears the back status set on the way out, so returning from the settings or web page
        // counts as being on the screen again.
        viewModel.setPageBackStatus(false)
        XwWeatherAnimServiceHelper.getInstance().onResume()
        requestBottomAd()
    }
}
