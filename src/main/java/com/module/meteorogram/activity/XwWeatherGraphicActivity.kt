/*
 * Plays weather maps as an animation on the map, one frame at a time, for precipitation,
 * temperature, wind or humidity, driven by a seek-bar timeline, and also handles location,
 * map-click markers and a minute-level precipitation bubble. Presenter callbacks fill four
 * MinutelyShowerImages holders, and `entity` points at the holder for the tab that is checked. On
 * the main looper, countDownTimer re-posts itself every intervalTime and sends frame indices to
 * mChildHandler, which runs on a background HandlerThread. There optionData calls drawAllOverlay,
 * which decodes the frame bitmap and posts the overlay swap back to the main thread. mHandleMarker
 * is raised for the whole of that round trip, so no new frame starts until the previous one has
 * been drawn.
 */
package com.module.meteorogram.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.XwGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.NewStatusBarUtil
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.dialog.LoadingProgressDialog
import com.comm.widget.marqueeview.MarqueeView
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.module.meteorogram.di.component.DaggerXwWeatherGraphicComponent
import com.module.meteorogram.helper.XwRegularHelper
import com.module.meteorogram.mvp.contract.XwWeatherGraphicContract
import com.module.meteorogram.mvp.entity.XwMapImageEntity
import com.module.meteorogram.mvp.presenter.XwWeatherGraphicPresenter
import com.module.meteorogram.plugs.XwPlugsService
import com.module.meteorogram.util.XwBitmapUtils
import com.module.meteorogram.util.XwDateUtils
import com.module.meteorogram.util.XwNumberUtils
import com.module.meteorogram.widget.XwMinWaterSeekView
import com.service.weather.data.WeatherCityParamModel
import com.sun.moon.weather.R
import com.service.videoplayer.OsDialogCallback

import java.util.ArrayList
import kotlin.math.ceil

/**
 * @desc  : 活动-天气实况地图
 */
class XwWeatherGraphicActivity : BaseBusinessPresenterActivity<XwWeatherGraphicPresenter>(), XwWeatherGraphicContract.View, LocationSource, AMapLocationListener, View.OnClickListener {

    private val TAG = XwWeatherGraphicActivity::class.java.simpleName
    //权限请求码
    private val WRITE_COARSE_LOCATION_REQUEST_CODE = 0x05
    /**
     * Taken from mapView once in initMap and set to null in onDestroy, which is why most map
     * callbacks check it before use.
     */
    private var aMap: AMap? = null
    private var mapView: MapView? = null
    private var location: ImageView? = null
    private var backView: ImageView? = null
    private var ivSeekbarStatus: ImageView? = null
    private var tvDetailAddress: MarqueeView? = null
    private var minWaterSeekView: XwMinWaterSeekView? = null
    private var seekBar: SeekBar? = null
    private var radioGroup: RadioGroup? = null
    private var waterRadio: RadioButton? = null
    private var tempRadio: RadioButton? = null
    private var windRadio: RadioButton? = null
    private var humidityRadio: RadioButton? = null

    /**
     * Stays true until the first precipitation result arrives, so the first load skips the
     * seek-view reset and the success toast that later refreshes show.
     */
    private var firstRefreshFlag = true//是否是第一次刷新

    /**
     * A var because setMinutelyShowerImagesData replaces the whole object. The other three holders
     * are vals whose images list is swapped instead, so `entity` must be re-pointed after a
     * precipitation refresh but not after the other refreshes.
     */
    private var waterEntity: MinutelyShowerImages = MinutelyShowerImages()//服务器获取的总降水数据
    private val tempEntity: MinutelyShowerImages = MinutelyShowerImages()//服务器获取的总温度数据
    private val windEntity: MinutelyShowerImages = MinutelyShowerImages()//服务器获取的总风速数据
    private val humidityEntity: MinutelyShowerImages = MinutelyShowerImages()//服务器获取的总湿度数据
    /**
     * The dataset being played. isEmpty, drawAllOverlay, sendUpdate and setGraphicSeekView all
     * read it, and it stays null if initChecked finds extras without a matching "checked" value.
     */
    private var entity: MinutelyShowerImages? = null//降水数据源--将上面接口请求的数据赋值
    /**
     * onCreate divides this by mIndexSize: 6000 / 25 = 240 ms per frame. The delay stays fixed
     * whatever the real frame count is.
     */
    private val totalTime: Long = 6000//数据播放的总时间
    private var intervalTime: Long = 0//每次下张降水图片显示的时间=总时间/总张数
    /**
     * True while the timer chain should run. isPause records that playback was stopped partway, so
     * the play button resumes from mCurIndex instead of frame 0.
     */
    private var isPlay = true//是否播放状态
    private var isPause = false

    /**
     * Index of the next frame the timer sends. sendUpdate resets it to 0 whenever it falls outside
     * the current image list.
     */
    private var mCurIndex = 0
    //默认图片张数
    private val mIndexSize = 25
    /**
     * The play state the user last chose with the button. Releasing the seek bar and waterRunnable
     * restart playback only when it is true, so dragging does not override an explicit pause.
     */
    private var preStatus = true//播放的降水状态=true
    private val lat1 = 17.00
    private val lat2 = 53.95
    private val lng1 = 73.00
    private val lng2 = 135.95
    /**
     * radiogroup 默认选中的radioButton
     */
    private var checked: String? = "checked_water"
    /**
     * 当前位置定位类
     */
    var mLocationClient: AMapLocationClient? = null

    /**
     * 初始化定位参数配置
     */
    var mLocationOption: AMapLocationClientOption? = null

    private var mCurLongitude: String? = ""
    private var mCurLatitude: String? = ""

    /**
     * Written on the background thread in drawAllOverlay and read in the runnable posted to the
     * main thread. If a frame's bitmap cannot be loaded, the previous options remain and that
     * earlier frame is added again.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null

    /**
     * Set by activate. onLocationChanged ignores fixes while it is null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Options for the current-location marker. drawLocationMarker builds them once and moves them
     * to the latest fix on every call.
     */
    private var markerOption: MarkerOptions? = null
    /**
     * Set to null on a successful location fix, so drawClickMarker draws nothing until the next
     * map click or setMinWaterData rebuilds it.
     */
    private var mClickMarkerOption: MarkerOptions? = null

    /**
     * The last known location as doubles. It starts from the city coordinates in initMap and is
     * compared with each new fix in isRefreshLocation.
     */
    private var mLocationLat: Double = 0.0
    private var mLocationLon: Double = 0.0
    /**
     * Set when a refresh request starts and cleared by waterRunnable.
     */
    private var mIsRequest = false
    private var mClickMarker: Marker? = null
    private var mLocationMarker: Marker? = null
    private val firstRequest = true
    /**
     * Set by showWaterDescription and cleared by closeWaterDescriptionDialog. Because frame 0
     * clears the whole map, this flag decides whether the bubble is put back afterwards.
     */
    private var canShowWaterMarker = false
    /**
     * The ground overlay currently on the map. It is removed and destroyed each time the next
     * frame's overlay is added.
     */
    var lastGroundOverlay: GroundOverlay? = null
    /**
     * Started in onCreate and quit in onDestroy. Its looper backs mChildHandler.
     */
    private var mHandlerThread: HandlerThread? = null
    private var mShowDialog = false
    private var mIsFromNotification = false

    //分钟级降水
    private var mWaterMarker: Marker? = null
    /**
     * Marker options whose icon is rendered from the description layout and placed at
     * mCurLatitude/mCurLongitude.
     */
    private var mWaterMarkerOption: MarkerOptions? = null

    var currentSelectCityInfo: WeatherCityParamModel? = null
    /**
     * The last city or address text. It feeds statistics and the bubble title, and setTitle stores
     * it even when the title shows the fixed precipitation label.
     */
    private var detailAddress: String? = null//标题的显示内容
    /**
     * True after a map click or setMinWaterData with a click marker, false after a location fix.
     * Frame 0 redraws the click marker only when it is true, and drawLocationMarker removes that
     * marker when it is false.
     */
    var showClickMarker = true
    /**
     * Shared by both data callbacks, so only the first load matching the checked tab starts the
     * animation automatically.
     */
    var first = true//第一次设置滑动条
    /**
     * Date format used by assembleBean to parse each frame's time string.
     */
    var pattern = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Read once, when the activity is constructed. When true, the bubble's address text is
     * enlarged to 18dp.
     */
    private val isFontSize = FontSizeHelper.get().isBigFontSize
    /**
     * The first precipitation request may use the city's area code; later requests always send
     * coordinates.
     */
    var firstRequestWater = true

    //region 子线程Handler
    private var mChildHandler: Handler? = null
    //endregion


    companion object {
        /**
         * The `what` code of frame-index messages sent to mChildHandler.
         */
        const val MSG_UPDATE = 456

        /**
         * Zoom applied when the map is set up and again after every location fix.
         */
        const val originalZoom: Float = 4.9f

        /**
         * Lives in the companion, so every instance shares it and it outlives the activity.
         * onCameraChangeFinish keeps it current.
         */
        var lastZoom = originalZoom

        /**
         * Handler on the main looper. The timer ticks and every map mutation posted by
         * drawAllOverlay run through it.
         */
        val sHandler: Handler? = Handler(Looper.getMainLooper())

        /**
         * Posts to the main looper and silently skips a null runnable, which matters once
         * onDestroy sets countDownTimer to null.
         */
        fun post(runnable: Runnable?) {
            val handlerSafe = sHandler
            if (handlerSafe != null && runnable != null) {
                handlerSafe.post(runnable)
            }
        }

        /**
         * Same null guard as post, with a delay in milliseconds.
         */
        fun postDelay(runnable: Runnable?, delayTime: Long) {
            val handlerSafe = sHandler
            if (handlerSafe != null && runnable != null) {
                handlerSafe.postDelayed(runnable, delayTime)
            }
        }

        /**
         * Removes every pending post of the runnable from the shared handler. Anything posted here
         * is only cancelled by an explicit call, which onDestroy makes for the timer and
         * waterRunnable.
         */
        fun removeTask(runnable: Runnable?) {
            val handlerSafe = sHandler
            if (handlerSafe != null && runnable != null) {
                handlerSafe.removeCallbacks(runnable)
            }
        }

        /**
         * 圆形区域外线颜色
         */
        val STROKE_COLOR: Int = Color.argb(180, 3, 145, 255)
        /**
         * 圆形区域填充色
         */
        val FILL_COLOR :Int = Color.argb(180, 3, 145, 255)

    }

    /**
     * 设置内容布局
     *
     * @param savedInstanceState Bundle?
     * @return Int
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        // Layout that provides the map, the seek view, the radio group and the buttons found in
        // initData.
        return R.layout.xw_activity_weather_graphic
    }


    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerXwWeatherGraphicComponent.builder()
                .appComponent(appComponent)
                ?.view(this)
                ?.build()
                ?.inject(this)
    }

    /**
     * Order matters here. Views and city coordinates must be set before initMap reads them,
     * initMap must run before setClickListener dereferences aMap, and initChecked must set
     * `checked` before requestMinuteWater, which returns early unless the precipitation tab is
     * active.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.weather_graphic_map)
        location = findViewById(R.id.weather_graphic_location)
        backView = findViewById(R.id.weather_graphic_back)
        ivSeekbarStatus = findViewById(R.id.weather_graphic_iv_seekbar_status)
        minWaterSeekView = findViewById(R.id.weather_graphic_min_water_seek_view)
        tvDetailAddress = findViewById(R.id.weather_graphic_title)
        radioGroup = findViewById(R.id.weather_graphic_radio_group)
        waterRadio = findViewById(R.id.weather_graphic_radio_water)
        tempRadio = findViewById(R.id.weather_graphic_radio_wendu)
        windRadio = findViewById(R.id.weather_graphic_radio_fengsu)
        humidityRadio = findViewById(R.id.weather_graphic_radio_shidu)
        currentSelectCityInfo = WeatherDataHelper.get().currentSelectCityInfo
        if (currentSelectCityInfo != null) {
            // Seeds the current point from the selected city; initMap then centres the camera on
            // it.
            mCurLongitude = currentSelectCityInfo!!.longitude
            mCurLatitude = currentSelectCityInfo!!.latitude
            setTitle(currentSelectCityInfo!!.cityName, false)
        }
        // The geocoder is prepared before setClickListener registers its listener and before any
        // getLocationAddress call.
        XwPlugsService.instance!!.initGeocodeSearch(this)
        initMap()   //地图参数的初始化
        setClickListener()
        requestRefreshData(true)
        initChecked()
        requestMinuteWater()
    }

    /**
     * 初始化选中的数据类型
     */
    private fun initChecked() {
        // With no extras, `checked` keeps its default and `entity` stays null until the
        // precipitation data arrives. With extras but no "checked" key, `checked` becomes null, no
        // branch matches and no tab is selected.
        val intent = intent
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            checked = bundle!!.getString("checked")
            when {
                TextUtils.equals(checked, "checked_water") -> {
                    waterRadio!!.isChecked = true
                    entity = waterEntity
                }
                TextUtils.equals(checked, "checked_temp") -> {
                    tempRadio!!.isChecked = true
                    entity = tempEntity
                }
                TextUtils.equals(checked, "checked_wind") -> {
                    windRadio!!.isChecked = true
                    entity = windEntity
                }
                TextUtils.equals(checked, "checked_humidity") -> {
                    humidityRadio!!.isChecked = true
                    entity = humidityEntity
                }
            }
        }
    }

    /**
     * 1.处理进度条滑动的时候的监听
     * 2.暂停播放
     * 3.恢复播放
     */
    private val mSeekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Only reacts while playback is stopped and no frame is being drawn, so progress changes
        // made by optionData during play are ignored. A redraw is sent only when the seek view's
        // index actually changes, which avoids repeated redraws while dragging within one step.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!isEmpty() && !isPlay && !mHandleMarker) {
                val index = minWaterSeekView!!.progressIndex
                if (index != mCurIndex) {
                    mCurIndex = index
                    sendUpdate(index)
                }
            }
        }

        // Touching the bar stops the timer, so the frames the user drags to are not overwritten.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            Log.w("dkk", "----->>>>> onStartTrackingTouch")
            pauseWaterAnim()
        }

        // Resumes only if the user had left playback on, because preStatus is unaffected by the
        // pause on touch.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Log.w("dkk", "----->>>>> onStopTrackingTouch")
            if (preStatus)
                resumeWaterAnim()
        }
    }

    /**
     * 停止降水动画
     */
    private fun pauseWaterAnim() {
        // Leaves preStatus unchanged, which is what lets onStopTrackingTouch tell a drag pause
        // from a button pause.
        isPlay = false
        isPause = true
        Glide.with(activity).load(R.mipmap.ic_water_play).into(ivSeekbarStatus!!)
        if (countDownTimer != null)
            stopTimer()
    }

    /**
     * Set on the background thread in optionData and cleared at the end of the posted main-thread
     * runnable. While it is set, timer ticks neither send a frame nor advance mCurIndex.
     */
    private var mHandleMarker = false

    /**
     * 绘制降水图片
     */
    private fun drawAllOverlay(position: Int) {
        // Runs on the background thread. The bounds checks mean an empty list or an out-of-range
        // position leaves mGroundOverlayOptions unchanged.
        if (entity != null && entity!!.images != null && entity!!.images.size > 0 && entity!!.images.size > position) {
            val bean = entity!!.images[position]
            if (bean != null) {
                var image: Bitmap?
                try {
                    // The resize query is tried first. The plain URL is tried only if that call
                    // throws; a null result is not retried.
                    image = XwBitmapUtils.getCacheBitmap(this, "${bean.url}?x-oss-process=image/resize,l_200,m_lfit")
                } catch (e: Exception) {
                    image = XwBitmapUtils.getCacheBitmap(this, bean.url)
                }
                if (image != null) {
                    // The frame is stretched over the rectangle spanned by its two corner
                    // coordinates.
                    val bounds = LatLngBounds.Builder().include(LatLng(bean.lat1, bean.lng1)).include(LatLng(bean.lat2, bean.lng2)).build()
                    mGroundOverlayOptions = GroundOverlayOptions()
                    // Centre anchor and zero transparency, so the frame covers the whole bounds
                    // fully opaque.
                    mGroundOverlayOptions?.anchor(0.5f, 0.5f)
                            ?.image(BitmapDescriptorFactory.fromBitmap(image))
                            ?.transparency(0.0f)
                            ?.positionFromBounds(bounds)

                }
            }
        }
        // Map objects are changed only on the main thread, so this block is posted rather than run
        // on the background thread.
        post(Runnable {
            try {
                if (aMap != null) {
                    // Frame 0 clears the whole map, including markers and the bubble, which is why
                    // the block below redraws them on that frame.
                    if (position == 0) {
                        aMap!!.clear()
                    }
                    // When no options were ever built, no overlay is added in this pass.
                    val groundOverlay = if (mGroundOverlayOptions != null) aMap!!.addGroundOverlay(mGroundOverlayOptions) else null
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    if (groundOverlay != null)
                        lastGroundOverlay = groundOverlay

                    // Restores what aMap.clear() removed: the click marker only when
                    // showClickMarker is true, then the location marker and the bubble.
                    if (position == 0) {
                        if (showClickMarker) drawClickMarker()
                        drawLocationMarker()
                        showWaterDescriptionDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w("dkk", "error = ${e.message}")
            }

            // Cleared on every path, including after an exception, so the timer can send the next
            // frame.
            mHandleMarker = false
        })
    }

    /**
     * 绘制点击标记位置
     */
    private fun drawClickMarker() {
        // Adds a new marker from the stored options. Nothing is drawn before the first map click,
        // or after a location fix has set the options to null.
        if (null != mClickMarkerOption) {
            mClickMarker = aMap!!.addMarker(mClickMarkerOption)
        }
    }

    /**
     * 绘制定位点位置
     */
    private fun drawLocationMarker() {
        // When the view is showing the located position rather than a clicked point, the click
        // marker is taken off first.
        if (!showClickMarker && mClickMarker != null) {
            mClickMarker!!.remove()
        }

        if (null != mLocationMarker) {
            mLocationMarker!!.remove()
        }
        // Options are built once; each call moves them to mLocationLat/mLocationLon and replaces
        // the previous marker.
        if (markerOption == null) {
            markerOption = MarkerOptions()
            markerOption!!.draggable(true)
            markerOption!!.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources,
                    R.mipmap.min_water_current_location)))
        }

        markerOption!!.position(LatLng(mLocationLat, mLocationLon))
        mLocationMarker = aMap!!.addMarker(markerOption)
    }

    /**
     * 根据经纬度请求地理解析
     */
    private fun getLocationAddress(longitude: String?, latitude: String?) {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            // The result arrives asynchronously through the listener registered in
            // setClickListener, which passes it to setTitle.
            XwPlugsService.instance!!.setGeocodeSearchLocationAsyn(this, longitude!!.toDouble(), latitude!!.toDouble())
        }
    }

    // 配置地图点击和地址解析的监听
    private fun setClickListener() {
        //监听地图被点击事件
        aMap!!.setOnMapClickListener { lng ->
            XtStatisticHelper.minuteClick(detailAddress, "2")

            // A click makes the tapped point current. It closes the bubble, moves the click
            // marker, recentres the camera, requests precipitation for the new point (on the
            // precipitation tab only) and resolves the address.
            if (null != lng && null != aMap) {
                showClickMarker = true
                closeWaterDescriptionDialog()
                mCurLongitude = "${lng.longitude}"
                mCurLatitude = "${lng.latitude}"
                mClickMarker?.remove()
                setClickMarkerOption(lng)//定位标签的Option
                drawClickMarker()//定位标签的位置
                // getCameraLocation returns its argument unchanged, so the camera centres exactly
                // on the clicked point.
                val update: CameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(lng))
                aMap!!.animateCamera(update)
                requestMinuteWater()
                getLocationAddress(mCurLongitude, mCurLatitude)//需要去请求地址
            }
        }


        //监听地理位置解析结果的回调
        XwPlugsService.instance!!.setGeocodeSearchListener(this) { address ->
            if (tvDetailAddress != null) {
                // Stores the resolved address in detailAddress. The visible title changes only
                // when a non-precipitation tab is active.
                setTitle(address, false)
            }
        }
    }

    /**
     * 点击标签的持续显示
     */
    private fun setClickMarkerOption(latLng: LatLng?) {
        // Options are created once with a fixed icon; later calls only move the position.
        if (mClickMarkerOption == null) {
            mClickMarkerOption = MarkerOptions()
            //设置是否可拖动
            mClickMarkerOption!!.draggable(false)
            mClickMarkerOption!!.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources,
                    R.mipmap.ic_map_marker)))
        }
        mClickMarkerOption!!.position(latLng)
    }

    /**
     * 设置标题内容
     */
    private fun setTitle(text: String?, isLocation: Boolean) {
        // The text is stored before the null check, so switching tabs can restore the address
        // later through setTitle(detailAddress).
        detailAddress = text
        if (tvDetailAddress == null) {
            return
        }
        if (TextUtils.equals(checked, "checked_water")) {
            // The precipitation tab always shows a fixed label, whatever text is passed.
            tvDetailAddress?.setLocationAndText("分钟级降水", isLocation)
        } else {
            tvDetailAddress?.setLocationAndText(text ?: "", isLocation)
        }
        tvDetailAddress?.setTextColorAndStyle(R.color.app_theme_text_color, false)
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // Runs only once. The map is configured before the camera is moved to the city.
        if (aMap == null) {
            aMap = mapView!!.map
            if (aMap != null) {
                //隐藏交通务图层
                aMap!!.isTrafficEnabled = false
            }
            if (null != aMap) {
                //不显示建筑物
                aMap!!.showBuildings(false)
            }
            initMapConfig()

            // Seeds the location marker position from the city coordinates before any fix arrives.
            mLocationLat = XwNumberUtils.getDouble(mCurLatitude!!)
            mLocationLon = XwNumberUtils.getDouble(mCurLongitude!!)

            // The camera move waits for mapView.post, so it runs after the view has been laid out.
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                mapView!!.post {
                    if (null != aMap) {
                        val update: CameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(mCurLatitude!!.toDouble(), mCurLongitude!!.toDouble())))
                        aMap!!.animateCamera(update)
                        // The centre change animates, while the zoom is applied at once.
                        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                    }
                }
            }
        }
    }

    /**
     * Registering this activity as LocationSource and enabling the my-location layer makes the map
     * call activate, which creates the location client.
     */
    private fun initMapConfig() {
        // 设置定位监听
        aMap!!.setLocationSource(this)
        // 是否显示定位按钮
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        //隐藏缩放条
        aMap!!.uiSettings.isZoomControlsEnabled = false
        // 是否可触发定位并显示定位层
        aMap!!.isMyLocationEnabled = true
        //修改缩放比例
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
        //设置定位蓝点样式
        setupLocationStyle()
        //实时获取地图缩放比例
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Records the zoom after each pan or zoom gesture ends.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                lastZoom = cameraPosition.zoom
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {

            }
        })
    }

    /**
     * 修改中心定位点默认显示
     */
    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // Inflates a layout and uses its rendering as the location dot icon.
        val viewSourceLocation = layoutInflater.inflate(R.layout.location_circle_layout, null)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(viewSourceLocation))
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR)
        // 设置圆形的边框粗细
        myLocationStyle.strokeWidth(5f)
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR)
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap!!.setMyLocationStyle(myLocationStyle)
    }

    /**
     * 按保留一位小数比较，判断位置是否发生变化
     */
    fun isRefreshLocation(OldLocationLat: Double, OldLocationLon: Double, newLocationLat: Double, newLocationLon: Double): Boolean {
        // True when latitude or longitude differs after XwNumberUtils.getDoubleDecimal1 reduces
        // both values to one decimal. Smaller moves count as unchanged, so the camera is not
        // re-animated for them.
        return XwNumberUtils.getDoubleDecimal1(OldLocationLat) != XwNumberUtils.getDoubleDecimal1(newLocationLat) || XwNumberUtils.getDoubleDecimal1(OldLocationLon) != XwNumberUtils.getDoubleDecimal1(newLocationLon)
    }

    /**
     * 返回地图镜头的中心位置
     */
    private fun getCameraLocation(latLng: LatLng): LatLng {
        // Returns its argument unchanged; every camera target goes through here.
        return latLng
    }

    /**
     * 方法必须重写
     */
    override fun onResume() {
        // MapView needs onResume forwarded. isResume lets optionData draw again, and showImage
        // restarts the timer if playback was on.
        super.onResume()
        XtStatistic.onViewPageStart("minute_page")
        XtPageId.instance.pageId = "minute_page"
        mapView!!.onResume()
        isResume = true
        showImage()
    }

    /**
     * Checked on the background thread in optionData, so frames are not drawn while the activity
     * is paused.
     */
    private var isResume: Boolean = false

    /**
     * Removing first ensures only one timer chain is pending after each start.
     */
    private fun startTimer() {
        removeTask(countDownTimer)
        post(countDownTimer)
    }

    private fun stopTimer() {
        removeTask(countDownTimer)
    }

    /**
     * 开始轮播
     */
    private fun showImage() {
        // Requires isPlay but not any frames. With an empty list the timer still ticks but sends
        // nothing.
        if (entity != null && entity!!.images != null && isPlay) {
            if (countDownTimer != null) {
                startTimer()
            }
            TsLog.w("lpb", "-->showImage()")
        }
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        // Stops the timer but leaves isPlay alone, so onResume restarts playback.
        super.onPause()
        XtStatistic.onViewPageEnd("minute_page", XtPageId.instance.lastPageId)
        mapView!!.onPause()
        isResume = false
        stopTimer()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Forwarded to the MapView before the activity saves its own state.
        mapView!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        // Tears down in sequence: map view, background thread (quitSafely on API 18+), child
        // handler messages, timer chain, location client, waterRunnable and map objects. Setting
        // countDownTimer to null makes any later startTimer a no-op.
        mapView?.onDestroy()
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            mHandlerThread!!.quitSafely()
        else mHandlerThread!!.quit()
        mHandlerThread = null
        mChildHandler?.removeCallbacksAndMessages(null)
        mChildHandler = null
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }
        if (null != mLocationClient) {
            mLocationClient!!.stopLocation()
            mLocationClient = null
        }
        removeTask(waterRunnable)
        markerOption = null
        mListener = null
        mLocationOption = null
        mClickMarkerOption = null
        if (aMap != null) {
            aMap!!.clear()
            aMap = null
        }
    }

    /**
     * 延迟开始定位
     */
    fun startLocation() {
        // Runs only while the map exists. It starts the location client 500 ms later on the
        // background handler, so mChildHandler must already exist from onCreate.
        if (aMap != null) {
            mChildHandler!!.postDelayed(Runnable {
                if (mLocationClient != null) {
                    mLocationClient!!.startLocation()
                }
            }, 500)
        }
    }

    /**
     * Re-posts itself before doing any work, so the chain continues even when a tick is skipped.
     * Because intervalTime is fixed, 12 temperature frames loop every 12 × 240 = 2880 ms.
     */
    private var countDownTimer: Runnable? = object : Runnable {
        override fun run() {
            postDelay(this, intervalTime)
            if (!isEmpty() && !mHandleMarker) {
                sendUpdate(mCurIndex)
                mCurIndex++
            }
        }
    }

    /**
     * Maps a negative index, an index at or past the image count, or a missing dataset to 0 and
     * resets mCurIndex. For example, with 12 images index 12 becomes 0, and the timer then
     * advances mCurIndex to 1.
     */
    private fun sendUpdate(index: Int) {
        var update = index
        update = if (update >= 0) {
            if (entity != null && entity!!.images != null) {
                if (update >= entity!!.images.size) {
                    mCurIndex = 0
                    0
                } else {
                    update
                }
            } else {
                mCurIndex = 0
                0
            }
        } else {
            mCurIndex = 0
            0
        }
        if (mChildHandler != null) {
            val updateMsg = Message()
            updateMsg.what = MSG_UPDATE
            updateMsg.obj = update
            // The index travels boxed in msg.obj. mChildHandler unboxes it in handleMessage before
            // calling optionData.
            mChildHandler!!.sendMessage(updateMsg)
        }
    }

    /**
     * 处理定位的回调
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // Fixes are ignored until activate has supplied a listener and while the map exists.
        if (null != mListener && aMap != null) {
            // A successful fix ends location updates, then makes the fix the current point. It
            // always resets the zoom, recentres only when isRefreshLocation reports a change,
            // switches the view to the location marker, re-requests precipitation on that tab and
            // resolves the address.
            if (aMapLocation.errorCode == 0) {
                closeWaterDescriptionDialog()
                mClickMarkerOption = null
                mLocationClient!!.stopLocation()
                if (isRefreshLocation(aMapLocation.latitude, aMapLocation.longitude, mLocationLat, mLocationLon)) {
                    aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(aMapLocation.latitude, aMapLocation.longitude))))
                }
                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                mCurLongitude = "${aMapLocation.longitude}"
                mCurLatitude = "${aMapLocation.latitude}"
                mLocationLat = aMapLocation.latitude
                mLocationLon = aMapLocation.longitude
                showClickMarker = false
                requestMinuteWater()
                drawLocationMarker()
                getLocationAddress(mCurLongitude, mCurLatitude)
            } else {
                // On error the client is stopped as well, so each tap on the location button
                // yields at most one attempt.
                mLocationClient!!.stopLocation()
                val errText = "定位失败," + aMapLocation.errorCode + ": " + aMapLocation.errorInfo
                Log.e("AmapErr", errText)
                if (resources != null) {
                    TsToastUtils.setToastStrShortCenter(resources.getString(R.string.xt_water_location_failed))
                }
            }
        }
    }

    /**
     * 启动定位系统：配置定位系统的参数，启动定位功能
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        // Called by the map after initMapConfig enables the location layer. The stored listener is
        // what onLocationChanged checks.
        mListener = onLocationChangedListener
        init()
    }

    /**
     * Builds the client once. Privacy consent is reported to the SDK before the client is
     * constructed.
     */
    private fun init() {
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mLocationOption = AMapLocationClientOption()
            mLocationClient!!.setLocationListener(this)
            // High-accuracy mode, with isOnceLocationLatest set so the SDK returns the latest fix.
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationOption!!.isOnceLocationLatest = true
            mLocationClient!!.setLocationOption(mLocationOption)
        }
    }

    /**
     * Nothing is released here; onDestroy stops the client instead.
     */
    override fun deactivate() {
    }

    /**
     * 界面点击的view
     */
    override fun onClick(view: View) {
        // Every clickable control is routed here by the listeners set in initListener.
        val id = view.id
        if (id == R.id.weather_graphic_back) {
            XtStatisticHelper.backClick("gram_page")
            finish()
        } else if (id == R.id.weather_graphic_refresh) {
            XtStatisticHelper.minuteClick(detailAddress, "1")
            // Refresh reloads both the graphic frames and the precipitation data for the current
            // point.
            requestRefreshData(true)
            requestMinuteWater()
        } else if (id == R.id.weather_graphic_iv_seekbar_status) {
            // Play restarts from frame 0 unless playback was stopped partway, in which case it
            // continues from mCurIndex.
            if (!isPlay) {
                ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_pause)
                isPlay = true
                mCurIndex = if (isPause) mCurIndex else 0
                preStatus = isPlay
                showImage()
            } else {
                // Pausing records the choice in preStatus, so a later seek-bar release does not
                // resume.
                if (countDownTimer != null) {
                    isPause = true
                    ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_play)
                    isPlay = false
                    preStatus = isPlay
                    stopTimer()
                }
            }
        } else if (id == R.id.weather_graphic_plus) {
            XtStatisticHelper.minuteClick(detailAddress, "3")
            // Zoom buttons animate one zoom step; the new level reaches lastZoom through the
            // camera listener.
            aMap!!.animateCamera(CameraUpdateFactory.zoomIn())

        } else if (id == R.id.weather_graphic_minus) {
            XtStatisticHelper.minuteClick(detailAddress, "4")
            aMap!!.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Calls finish after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * 显示提示信息
     */
    override fun showMessage(message: String) {
        // Presenter messages are shown as a short centred toast.
        TsToastUtils.setToastStrShortCenter(message)
    }

    override fun launchActivity(intent: Intent) {}

    /**
     * Supplies the context for Glide.with(activity) in pauseWaterAnim.
     */
    override fun getActivity(): Activity {
        return this
    }

    override fun hideLoading() {}


    override fun showLoading() {}

    /**
     * Closes the screen when the presenter asks.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Colours the status bar with the theme background and switches to light status-bar icons.
     */
    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        NewStatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode())
    }


    //region 请求数据
    private fun assembleBean(bean: XwGraphicBean, time: String, imageUrl: String?): MinutelyShowerImages.ImagesBean {
        // Every frame gets the corner coordinates of the top-level bean, so all frames share the
        // same bounds. The checks run in the order lat1, lat2, lng1, lng2; if any corner is null,
        // the remaining corners, the url and the date stay unset.
        val imagesBean = MinutelyShowerImages.ImagesBean()
        val beanLat1 = bean.lat1
        if (beanLat1 != null) {
            imagesBean.lat1 = beanLat1
            val beanLat2 = bean.lat2
            if (beanLat2 != null) {
                imagesBean.lat2 = beanLat2
                val beanLng1 = bean.lng1
                if (beanLng1 != null) {
                    imagesBean.lng1 = beanLng1
                    val beanLng2 = bean.lng2
                    if (beanLng2 != null) {
                        imagesBean.lng2 = beanLng2
                        imagesBean.url = imageUrl
                        imagesBean.date = XwDateUtils.getDate(time, pattern)
                    }
                }
            }
        }
        return imagesBean
    }

    /**
     * 将服务器获取的数据bean进行逐条判断，如果符合条件，逐一的添加到enity
     */
    override fun setGraphicData(data: XwGraphicBean?) {

        // Any null list, or any item with a null url, returns before anything is assigned, so all
        // three holders keep their previous frames. The wind list is processed first.
        LoadingProgressDialog.dismissProgressDialog()
        if (null == data) return
        val rh2mImages: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        val t2mImages: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        val wspImages: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        val windList = data.windList ?: return
        for (dto in windList) {
            // The time is turned into text, so a null time becomes the string "null" before
            // parsing.
            val date = "" + dto.time
            val url = dto.url ?: return
            val imagesBean = assembleBean(data, date, url)

            wspImages.add(imagesBean)
        }
        val t2mList = data.t2mList ?: return
        for (dto in t2mList) {
            val date = "" + dto.time
            val url = dto.url ?: return
            val imagesBean = assembleBean(data, date, url)
            t2mImages.add(imagesBean)
        }
        val rh2mList = data.rh2mList ?: return
        for (dto in rh2mList) {
            val date = "" + dto.time
            val url = dto.url ?: return
            val imagesBean = assembleBean(data, date, url)
            rh2mImages.add(imagesBean)
        }
        // The lists are replaced inside the existing holders, so a tab already playing one of them
        // sees the new frames on its next tick.
        humidityEntity.images = rh2mImages
        tempEntity.images = t2mImages
        windEntity.images = wspImages
        // The animation starts only on the first graphic load, and only when a non-precipitation
        // tab is active.
        if (first && !TextUtils.equals(checked, "checked_water")) {
            resumeWaterAnim()
            first = false
        }

        if (!TextUtils.equals(checked, "checked_water")) {
            setGraphicSeekView()
        }
    }

    override fun setMapShowerImagesData(data: MutableList<XwMapImageEntity>?) {
    }

    /**
     * Replaces the precipitation holder with the new object. On every load after the first, the
     * seek view is reset and a success toast is shown.
     */
    override fun setMinutelyShowerImagesData(data: MinutelyShowerImages?) {
        val context = resources
        LoadingProgressDialog.dismissProgressDialog()
        val bean = data ?: return
        waterEntity = bean
        if (!firstRefreshFlag) {
            if (minWaterSeekView != null) {
                minWaterSeekView!!.setDatas()
                if (context != null) {
                    TsToastUtils.setToastStrShortCenter(context.getString(R.string.xt_water_refresh_success))
                }
            }
        }
        firstRefreshFlag = false
        // First load on the precipitation tab: point `entity` at the new data and start playback
        // once.
        if (first && TextUtils.equals(checked, "checked_water")) {
            entity = waterEntity
            resumeWaterAnim()
            first = false
        }

        // Re-points `entity`, because waterEntity is now a different object from the one
        // previously played.
        if (TextUtils.equals("checked_water", checked)) {
            entity = waterEntity
            setWaterSeekView()
        }
    }

    override fun setMinWaterData(entity: WaterEntity?, showClickMarker: Boolean) {
        // With no description or no location, a no-data message is shown at the current point, but
        // only when that point is known.
        if (entity == null || TextUtils.isEmpty(entity.description) || entity.location == null) {
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                showWaterDescription(detailAddress, "当前城市暂无分钟级降水数据，请重新定位")
            }
        } else {
            val location = entity.location

            if (null != location) {
                // location[0] is read as latitude and location[1] as longitude. These are written
                // before the bubble is built, because initWaterMarkerOption places it at
                // mCurLatitude/mCurLongitude.
                mCurLatitude = location[0].toString()
                mCurLongitude = location[1].toString()
                if (aMap != null) {
                    aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(location[0], location[1]))))
                }
                if (showClickMarker) {
                    this.showClickMarker = true
                    setClickMarkerOption(LatLng(location[0], location[1]))
                    drawClickMarker()
                    // The bubble appears 500 ms later. With a click marker its title is the
                    // selected city name; otherwise it is detailAddress.
                    Handler().postDelayed({
                        showWaterDescription(currentSelectCityInfo!!.cityName, entity.description)
                    }, 500L)
                } else {
                    Handler().postDelayed({
                        showWaterDescription(detailAddress, entity.description)
                    }, 500L)
                }
            }
        }

    }


    //endregion

    //region waterAbout

    private fun showWaterDescription(address: String?, description: String) {
        // Renders the address and description into a view, turns that view into a marker icon and
        // adds the bubble.
        canShowWaterMarker = true
        val view = LayoutInflater.from(this).inflate(R.layout.xw_weather_graphic_water_description_layout, null)
        val tvAddress = view.findViewById<TextView>(R.id.water_description_address)!!
        tvAddress.text = address
        if (isFontSize) {
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        val desc = view.findViewById<TextView>(R.id.water_description_content)!!
        desc.text = description
        initWaterMarkerOption(view)
        showWaterDescriptionDialog()
    }

    /**
     * Adds the bubble only on the precipitation tab while canShowWaterMarker is set. Frame 0 also
     * calls this after clearing the map.
     */
    private fun showWaterDescriptionDialog() {
        if (aMap != null && mWaterMarkerOption != null && TextUtils.equals(checked, "checked_water")
                && canShowWaterMarker) {
            mWaterMarker = aMap!!.addMarker(mWaterMarkerOption)
            if (mWaterMarker != null) {
                // The bubble is made non-clickable.
                mWaterMarker!!.isClickable = false
            }
        }
    }

    /**
     * 初始化自定义WaterDescription的 MarkerOption 对象
     */
    private fun initWaterMarkerOption(view: View) {
        // Options are built once; each call replaces the icon and moves them to the current point.
        if (mWaterMarkerOption == null) {
            mWaterMarkerOption = MarkerOptions()
                    .draggable(false)
        }
        mWaterMarkerOption!!.icon(BitmapDescriptorFactory.fromView(view))
                .position(LatLng(mCurLatitude!!.toDouble(), mCurLongitude!!.toDouble()))
    }

    /**
     * Clears the flag as well as removing the marker, so a later frame-0 redraw does not bring the
     * bubble back.
     */
    private fun closeWaterDescriptionDialog() {
        if (mWaterMarker != null) {
            mWaterMarker!!.remove()
        }
        canShowWaterMarker = false
    }

    //endregion

    //region//设置滑动条

    override fun onCreate(savedInstanceState: Bundle?) {
        // mapView and the other views are dereferenced right after super.onCreate, so they must
        // already be bound by initData at that point. MapView also needs onCreate forwarded.
        super.onCreate(savedInstanceState)
        mapView!!.onCreate(savedInstanceState)

        tvDetailAddress!!.setSelectColor(true)
        tvDetailAddress!!.setContentGravity(Gravity.CENTER)

        seekBar = minWaterSeekView!!.getSeekBar()
        initListener()
        // 6000 / 25 = 240 ms between frames; the seek view starts with 25 steps.
        intervalTime = totalTime / mIndexSize
        minWaterSeekView!!.setInterval(mIndexSize)
        // Frame decoding runs on this thread, so bitmap loading stays off the main thread.
        mHandlerThread = HandlerThread("water_detail_activity").apply { start() }
        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_UPDATE) {
                    val index = msg.obj as Int
                    optionData(index)
                }
            }
        }
    }

    /**
     * 处理更新面板数据
     */
    private fun optionData(index: Int) {
        // Runs on the background thread. The flag is raised before the resumed check so no tick
        // slips in, and it is lowered on both early exits because no main-thread runnable will be
        // posted to lower it.
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        try {
            drawAllOverlay(index)
        } catch (e: Exception) {
            e.printStackTrace()
            mHandleMarker = false
        }

        // During playback the seek view follows the frame just drawn. The check against mIndexSize
        // (25) can only pass when a dataset holds more than 25 frames, since sendUpdate wraps
        // indices at the image count.
        if (isPlay && minWaterSeekView != null) {
            minWaterSeekView!!.setProgress(index)
            if (index >= mIndexSize) {
                isPlay = true
                isPause = false
            }
        }
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        // Binds the seek bar listener and routes the buttons to onClick.
        seekBar!!.setOnSeekBarChangeListener(mSeekBarListener)
        backView!!.setOnClickListener { v -> onClick(v) }
        ivSeekbarStatus!!.setOnClickListener { v -> onClick(v) }
        findViewById<View>(R.id.weather_graphic_refresh)!!.setOnClickListener { v -> onClick(v) }
        findViewById<View>(R.id.weather_graphic_plus)!!.setOnClickListener { v -> onClick(v) }
        findViewById<View>(R.id.weather_graphic_minus)!!.setOnClickListener { v -> onClick(v) }
        //定位按钮：申请定位权限后开始定位
        location!!.setOnClickListener {
            // Rapid repeat taps are ignored. Location starts only after the permission dialog
            // reports success.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            XtStatisticHelper.minuteClick(detailAddress, "0")
            XwRegularHelper.instance.showLocationPermissionDialog(this, object : OsDialogCallback {
                override fun onPermissionSuccess() {
                    startLocation()
                }

                override fun onOkClick(view: View?) {

                }
            })
        }

        // Switching tabs swaps `entity` and rebuilds the seek labels. Only the precipitation tab
        // requests new data; the others close the bubble.
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.weather_graphic_radio_water) {
                XtStatisticHelper.minuteClick("降水", "5")
                checked = "checked_water"
                entity = waterEntity
                setWaterSeekView()
                requestMinuteWater()
            } else if (checkedId == R.id.weather_graphic_radio_wendu) {
                XtStatisticHelper.minuteClick("温度", "5")
                checked = "checked_temp"
                entity = tempEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            } else if (checkedId == R.id.weather_graphic_radio_fengsu) {
                XtStatisticHelper.minuteClick("风力", "5")
                checked = "checked_wind"
                entity = windEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            } else if (checkedId == R.id.weather_graphic_radio_shidu) {
                XtStatisticHelper.minuteClick("湿度", "5")
                checked = "checked_humidity"
                entity = humidityEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            }
            // resumeWaterAnim first copies the seek position into mCurIndex, and the reset right
            // after overrides it, so the new tab starts at frame 0. If the new dataset is empty,
            // resumeWaterAnim returns without starting anything.
            resumeWaterAnim()
            mCurIndex = 0
            setTitle(detailAddress, false)
        }

    }

    /**
     * 初始化分钟级降水时间轴view
     */
    private fun setWaterSeekView() {
        // Resets to the default labels and, when precipitation frames exist, sets one step per
        // frame.
        minWaterSeekView!!.setDatas()
        if (waterEntity.images != null && waterEntity.images.size > 0) {
            minWaterSeekView!!.setInterval(waterEntity.images.size)
        }
    }

    /**
     * 设置时间轴view
     */
    fun setGraphicSeekView() {
        // Example with fewer than 6 frames: four frames starting at hour 14 are labelled 14, 15,
        // 16, 17, with the hour suffix appended to each.
        val entity = this.entity ?: return
        val imageSize = entity.images ?: return
        // An empty or missing list leaves the seek view unchanged.
        if (imageSize.size == 0) return

        //按图片数量设置滑动条
        minWaterSeekView!!.setInterval(imageSize.size)
        //第一张图片的小时
        var startHour = XwDateUtils.getHour(imageSize[0].date)
        //当数据不足的时候显示为间隔1小时
        if (imageSize.size < 6) {
            val textViews: Array<String?> = arrayOfNulls(imageSize.size)
            for (index in textViews.indices) {
                textViews[index] = ""
            }
            textViews[0] = "${startHour}时"
            for (index in 1 until textViews.size) {
                textViews[index] = "${startHour + index}时"
            }
            minWaterSeekView!!.setDatas(textViews)
            return
        }
        //开始时间提前一小时，最小为0时
        if (--startHour < 0) startHour = 0
        // Example: first frame at 8 and last at 20 gives a start of 7 and ceil(13 / 4) = 4, and
        // since 7 + 16 = 23 does not exceed 24, the labels are 7, 11, 15, 19, 23.
        var endHour = XwDateUtils.getHour(imageSize[imageSize.size - 1].date)

        endHour = if (endHour > 24) 24 else endHour
        var intervalDuration: Int = ceil(((endHour - startHour) / 4.0)).toInt()
        // Shortens the step when four steps from the start would pass 24.
        if ((intervalDuration * 4) + startHour > 24) {
            intervalDuration--
        }
        //如果都在同一个时间点的时候
        if (intervalDuration <= 0) {
            // When the last hour is before the start, the step is zero or negative. For example,
            // first 22 and last 2 give ceil(-19 / 4) = -4, and the default labels are shown.
            minWaterSeekView!!.setDatas()
        } else {
            val textViews = arrayOf("${startHour}时", "${startHour + intervalDuration}时", "${startHour + (2 * intervalDuration)}时", "${startHour + (3 * intervalDuration)}时", "${startHour + (4 * intervalDuration)}时")
            minWaterSeekView!!.setDatas(textViews)
        }

    }

    //endregion

    /**
     * 获取经纬度去请求降水接口
     */
    private fun requestMinuteWater() {
        // Does nothing off the precipitation tab.
        if (!TextUtils.equals(checked, "checked_water")) return
        if (firstRequestWater) {
            // The first request for a city that was not located uses its area code without
            // coordinates and clears the flag before returning.
            if (currentSelectCityInfo != null && !currentSelectCityInfo!!.isLocationCity) {
                mPresenter!!.requestWaterForM(currentSelectCityInfo!!.areaCode, "", "", 0)
                firstRequestWater = false
                return
            }
            // Otherwise the first request uses the city's coordinates, and every later request
            // uses the current point.
            mPresenter!!.requestWaterForM("", currentSelectCityInfo?.longitude, currentSelectCityInfo?.latitude, 0)
        } else {
            mPresenter!!.requestWaterForM("", mCurLongitude, mCurLatitude, 0)
        }
        firstRequestWater = false
    }

    /**
     * 网络请求刷新数据
     */
    private fun requestRefreshData(showDialog: Boolean) {
        // Without a network connection a toast is shown and nothing is requested.
        if (!XwWeatherGraphicPresenter.isNetWorkAvailable(this)) {
            showMessage("您还没有连接网络")
        } else {
            // Skips the request once the activity is finishing or destroyed. The loading dialog is
            // dismissed by the data callbacks.
            if (!isFinishing && !isDestroyed) {
                mShowDialog = showDialog
                if (showDialog) {
                    LoadingProgressDialog.showProgressDialog(this, "刷新中")
                }
                mIsRequest = true
                mPresenter!!.requestGraphicShowerImages()
                getLocationAddress(mCurLongitude, mCurLatitude)
            }
        }

    }

    /**
     * 继续动画
     */
    private fun resumeWaterAnim() {
        // Returns at once when the current dataset is empty. Otherwise playback continues from the
        // seek bar's position, and any exception is only logged.
        if (isEmpty()) return
        try {
            mCurIndex = minWaterSeekView!!.progressIndex
            isPlay = true
            ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_pause)
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * True when there is no dataset, no image list or an empty one. Timer ticks, seek changes and
     * resumeWaterAnim all check it.
     */
    private fun isEmpty(): Boolean {
        return entity == null || entity!!.images == null || entity!!.images.size <= 0
    }

    /**
     * Clears mIsRequest and restarts playback only if the user's last choice was to play.
     * onDestroy removes any pending post.
     */
    var waterRunnable: Runnable = Runnable {
        mIsRequest = false
        if (preStatus) resumeWaterAnim()
    }

}
