/*
 * Shows typhoon tracks on a map, plays them back as moving markers and measures the distance from
 * the user's position to a typhoon. The presenter delivers data to showTyphoonData. That method
 * fills typhoonList, labels the seek bar with days, draws history and forecast tracks, and starts
 * one SmoothMoveMarker per typhoon. When a moving marker reaches its end, TrackMoveListener adds a
 * spinning typhoon marker and a wind-radius circle. progressHandler moves the seek bar forward
 * while isPaused is true, so that flag means playback is running. The user position comes from
 * cached coordinates and then from AMapLocationClient. initListener dereferences aMap, so initMap
 * must have run before it.
 */
package com.alviria.mach.business.typhoon.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.bumptech.glide.Glide;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.dialog.LoadingProgressDialog;
import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.event.RyStatisticItem;
import com.component.statistic.helper.XtStatisticHelper;
import com.service.videoplayer.OsDialogCallback;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.alviria.mach.business.typhoon.mvp.entity.XwForecastItem;
import com.alviria.mach.business.typhoon.mvp.entity.XwPoints;
import com.alviria.mach.business.typhoon.mvp.entity.XwTyphoonSingle;
import com.alviria.mach.business.typhoon.mvp.presenter.XwTyphoonDetailPresenter;
import com.alviria.mach.main.view.XwMarqueeTextView;
import com.alviria.mach.main.view.XwNewsFlipperChildView;
import com.alviria.mach.widget.XwFixViewFlipper;
import com.alviria.mach.widget.XwMinWaterSeekView1;
import com.jess.arms.di.component.AppComponent;
import com.service.weather.data.WeatherCityParamModel;
import com.sun.moon.weather.R;

import app.weather.core.business.typhoon.di.component.DaggerTyphoonDetailComponent;
import app.weather.core.business.typhoon.helper.LocationHelper;
import app.weather.core.business.typhoon.mvp.contract.XwTyphoonContract;
import app.weather.core.news.XwNewsFlipperData;
import app.weather.core.permission.PermissionHelper;
import app.weather.core.utils.CoordinateHelper;
import app.weather.core.utils.SpannableHelper;
import app.weather.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class XwTyphoonDetailActivity extends XwBaseWaterActivity<XwTyphoonDetailPresenter>
        implements XwTyphoonContract.View, LocationSource, AMapLocationListener {

    /**
     * Map controller, taken from mapView once in initMap and set to null in onDestroy. Most
     * drawing helpers dereference it without a check, so they must run between those two points.
     */
    private AMap aMap;
    //标识bottom布局的显示状态 默认为显示
    private boolean bottomExpanded = true;
    @BindView(R.id.typhoon_bottom_view)
    RelativeLayout bottom_view;
    @BindView(R.id.typhoon_expand)
    ImageView expandImageView;
    @BindView(R.id.iv_water_detail_back)
    ImageView ivAlertWarnDetailBack;
    @BindView(R.id.iv_seekbar_status)
    ImageView ivSeekbarStatus;
    @BindView(R.id.landscape_line)
    View landscape_line;
    @BindView(R.id.iv_location)
    ImageView location;
    @BindView(R.id.middle_news_flipper)
    XwFixViewFlipper mFixViewFlipper;
    @BindView(R.id.location_address_tv)
    TextView mLocationAddressTv;
    @BindView(R.id.news_tips_rl)
    ShadowLayout mNewsTipsRl;
    @BindView(R.id.minus_iv)
    ImageView mMinusIV;
    @BindView(R.id.most_typhoon_level)
    TextView mMostTyphoonLevel;
    @BindView(R.id.scale_weather)
    LinearLayout mSaleWeatherLL;
    @BindView(R.id.typhoon_location)
    TextView mTyphoonLocation;
    @BindView(R.id.typhoon_publish_tv)
    TextView mTyphoonPublishTv;
    @BindView(R.id.tv_typhoon_share)
    TextView mTyphoonShare;
    @BindView(R.id.typhoon_strong)
    TextView mTyphoonStrong;
    @BindView(R.id.mine_location)
    TextView mMineLocation;
    @BindView(R.id.plus_iv)
    ImageView mPlusIV;
    @BindView(R.id.wind_direction)
    TextView mWindDirection;
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Touches on this view are consumed in initListener, so only progressHandler and the playback
     * methods change its progress.
     */
    @BindView(R.id.min_water_seek_view)
    XwMinWaterSeekView1 seekBar;
    @BindView(R.id.typhoon_no_permission_view)
    LinearLayout no_permission_view;
    @BindView(R.id.typhoon_info_view)
    View info_view;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;//播放暂停
    //当前自己位置经纬度
    private double latitude;
    private double longitude;
    //你当前点击的位置经纬度
    private LatLng selectedLatLng;
    private LatLng cachedLatLng;
    /**
     * Zoom used at start-up and again after every successful location fix, so each fix resets any
     * zoom the user chose.
     */
    private static final float DEFAULT_ZOOM = 4.9f;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * String form of the point that distances are measured from. Map taps and location fixes
     * overwrite it, and an empty value means no position, in which case cachedPosition returns
     * null.
     */
    private String cachedLon = "";
    private String cachedLat = "";

    /**
     * Given by the map in activate. onLocationChanged ignores fixes while this is null.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Delays location start by 500 ms. onDestroy sets it to null, and startLocation checks for
     * that.
     */
    private Handler handler = new Handler();

    @BindView(R.id.tv_title)
    XwMarqueeTextView tvTitle;

    /**
     * true while playback runs: a tick reschedules itself only when this is true. startPlayback
     * and resetPlayback set it; pausePlayback, a map tap and the tick past 100 clear it.
     */
    private boolean isPaused = true;
    /**
     * Set by a map tap, because aMap.clear() removes the moving markers. The next play press then
     * reloads data instead of resuming.
     */
    private boolean needReload = false;
    /**
     * Typhoons from the last non-null result, in server order. Index 0 is used as the default
     * target for distances and info.
     */
    private final ArrayList<XwTyphoonSingle> typhoonList = new ArrayList<>();

    private MarkerOptions currentLocationOptions;
    private MarkerOptions clickMarkerOptions;
    private final int updateMessage = 1;
    /**
     * Seek bar position, from 0 to 100 in steps of 10.
     */
    private int progress = 0;
    /**
     * At most this many distinct day labels reach the seek bar; extra days are dropped from the
     * end.
     */
    private final int maxTimeLabels = 5;
    /**
     * One SmoothMoveMarker per typhoon of the current result. showTyphoonData empties this list
     * only after the map has been cleared.
     */
    private final List<SmoothMoveMarker> moveMarkers = new ArrayList<>();
    private float zoomLevel = DEFAULT_ZOOM;
    /**
     * Created in a field initializer, so it runs on the thread that builds the activity. Each
     * message is one one-second tick of the seek bar.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == updateMessage) {
                // Worked example: ticks take progress to 10, 20, and so on up to 100, about ten
                // seconds in all. This matches the ten-second setTotalDuration of the moving
                // markers. The eleventh tick gives 110, which resets to 0 and stops.
                progress += 10;
                if (progress > 100) {
                    progress = 0;
                    progressHandler.removeMessages(updateMessage);
                    // Finishing a pass leaves the stopped state with the play icon. Because
                    // progress is 0, the next play press reloads data in startPlayback.
                    isPaused = false;
                    Glide.with(XwTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
                    seekBar.getSeekBar().setProgress(progress);
                    return;
                } else {
                    seekBar.getSeekBar().setProgress(progress);
                    // The next tick is queued only while playing. A pause between ticks lets the
                    // pending message run once and then stop the chain.
                    if (isPaused) {
                        progressHandler.sendEmptyMessageDelayed(updateMessage, 1_000);
                    } else {
                        progressHandler.removeMessages(updateMessage);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * true after a map tap and false after a location fix. It decides whether
     * updateLocationMarkers adds the tapped-point marker again.
     */
    private boolean showClickMarker = true;

    /**
     * Both markers are kept so updateLocationMarkers can remove the old ones before adding new
     * ones and avoid duplicates.
     */
    private Marker currentLocationMarker = null;
    private Marker clickMarker = null;

    // 获取当前要显示的地图中心点
    private LatLng getCameraLocation(LatLng target) {
        // Both branches return target unchanged, so callers centre the camera exactly on the given
        // point.
        if (rlPlay != null && mapView != null) {
            if (mapView.getHeight() == 0) {
                return target;
            }
        }
        return target;
    }


    //查询当前坐标位置名称
    private void getLocationAddress(String cachedLon, String cachedLat) {
        // Skipped when either coordinate is empty. Note the order: longitude comes first, both
        // here and in requestAddress.
        if (!TextUtils.isEmpty(cachedLat) && !TextUtils.isEmpty(cachedLon)) {
            LocationHelper.getInstance().requestAddress(this, Double.parseDouble(cachedLon), Double.parseDouble(cachedLat));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.xw_activity_typhoon_detail;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        locationListener = listener;
        init();
    }

    @Override
    public void deactivate() {

    }

    @Override
    public Activity getActivity() {
        Log.d("TyphoonDetail", "getActivity");
        return this;
    }


    private void init() {
        // Runs only once; later activations reuse the same client. The privacy flags are set
        // before the client is built because both calls sit in the same try block.
        if (locationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                locationClient = new AMapLocationClient(this);

            } catch (Exception e) {
                e.printStackTrace();
            }
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a single, latest fix. onLocationChanged also stops the client after the
            // first success, so only one update is used per request.
            locationOption.setOnceLocationLatest(true);
            locationClient.setLocationOption(locationOption);
        }

    }

    private void initListener() {
        // Consumes every touch, so the user cannot drag the timeline.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 阻止触摸事件继续传递
            }
        });
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XtStatisticHelper.clickEvent(RyStatisticItem.TYPHOON_LOCATION);
                // The network is checked before permission. Offline, only a toast appears and no
                // location request starts.
                if (!TsNetworkUtils.isNetworkAvailable(XwTyphoonDetailActivity.this)) {
                    TsToastUtils.setToastStrShortCenter(getString(R.string.comm_network_error_tips));
                } else {
                    requestLocationWithDialog(true);
                }
            }
        });
        no_permission_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocationWithDialog(true);
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // With no data loaded, every marker tap is consumed and does nothing.
                if (typhoonList.isEmpty()) {
                    return true;
                }
                LatLng markerLatLng = marker.getPosition();
                // A tap counts as the own-location marker when the string form of latitude
                // contains the marker's latitude, or longitude contains its longitude. For
                // example, 30.25 matches 30.25. Any other marker is treated as a typhoon or track
                // point.
                if (!((String.valueOf(latitude)).contains("" + markerLatLng.latitude) || String.valueOf(longitude).contains("" + markerLatLng.longitude))) {
                    selectedLatLng = new LatLng(markerLatLng.latitude, markerLatLng.longitude);
                    String lat = String.valueOf(markerLatLng.latitude);
                    String lon = String.valueOf(markerLatLng.longitude);
                    // A typhoon with an empty points list ends the whole search, not only that
                    // entry.
                    for (int i = 0; i < typhoonList.size(); i++) {
                        XwTyphoonSingle source = typhoonList.get(i);
                        List<XwPoints> list = source.getPoints();
                        if (list.isEmpty()) {
                            break;
                        } else if (list.size() > 0) {
                            XwPoints lp = list.get(0);
                            // Only typhoons whose first track point contains the tapped
                            // coordinates, as substrings, relabel the seek bar.
                            if (!(lp.getLat().contains(lat) && lp.getLng().contains(lon))) {
                                continue;
                            }
                            List<XwPoints> pointss = source.getPoints();
                            List<String> time = new ArrayList<>();
                            String day;
                            for (int i2 = 0; i2 < pointss.size(); i2++) {
                                String date;
                                XwPoints point = pointss.get(i2);
                                // Takes the part before the first space, splits it on '/', and
                                // uses the third field as the day. A single leading zero is
                                // stripped: "x/y/05 08:00" gives "5".
                                String tempTime = point.getTime().split(" ")[0];
                                String[] dateSplit = tempTime.split("/");
                                if (!TextUtils.isEmpty(dateSplit[2])) {
                                    if (dateSplit[2].startsWith("0")) {
                                        date = dateSplit[2].substring(1, 2);
                                    } else {
                                        date = dateSplit[2];
                                    }
                                    day = date;
                                } else {
                                    day = "";
                                }
                                // Keeps distinct days in the order they first appear.
                                if (!time.contains(day)) {
                                    time.add(day);
                                }
                            }
                            String[] titles;
                            try {
                                // Example: seven distinct days give five labels, the first five.
                                // Three days give three labels.
                                if (!time.isEmpty() && time.size() > maxTimeLabels) {
                                    titles = new String[maxTimeLabels];
                                } else {
                                    titles = new String[time.size()];
                                }

                                for (int i2 = 0; i2 < titles.length; i2++) {
                                    // Each label is the day number with the day suffix.
                                    titles[i2] = time.get(i2) + "日";
                                }
                                seekBar.setTimes(titles);
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    // A tap on the own-location marker makes the first typhoon's centre the
                    // distance target.
                    selectedLatLng = new LatLng(typhoonList.get(0).getLocation()[0],
                            typhoonList.get(0).getLocation()[1]);
                }
                // Runs for both kinds of marker, using the tapped position to look up info for a
                // matching point.
                updateInfoForLocation(markerLatLng);
                return true;
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng locationPoint) {
                if (locationPoint == null) {
                    return;
                }
                // A map tap moves the tapped-point marker and takes over the distance origin until
                // the next location fix.
                showClickMarker = true;
                cachedLon = locationPoint.longitude + "";
                cachedLat = locationPoint.latitude + "";
                if (clickMarkerOptions == null) {
                    clickMarkerOptions = new MarkerOptions();
                    clickMarkerOptions.draggable(false);
                }
                // The options are positioned before the clear, so updateLocationMarkers can add
                // the marker again at the new point.
                clickMarkerOptions.position(locationPoint);

                CameraUpdate cu = CameraUpdateFactory.changeLatLng(getCameraLocation(locationPoint));
                aMap.animateCamera(cu);
                if (aMap != null) {
                    // clear() removes every overlay, so the markers, tracks, typhoon symbols and
                    // circles are all drawn again below.
                    aMap.clear();
                }
                updateLocationMarkers();
                getLocationAddress(cachedLon, cachedLat);

                // Tracks and static typhoon symbols are redrawn, but no moving markers start. This
                // is why playback is stopped and needReload is set below.
                drawTracks(typhoonList);
                //添加台风标记
                drawRadiusCircles(typhoonList);
                // When no typhoon marker has been tapped yet, the distance is measured to the
                // first typhoon's location, if any typhoon is loaded.
                if (selectedLatLng == null && !typhoonList.isEmpty()) {
                    updateDistance(locationPoint, new LatLng(typhoonList.get(0).getLocation()[0],
                            typhoonList.get(0).getLocation()[1]));
                } else if (selectedLatLng != null) {
                    updateDistance(locationPoint, selectedLatLng);
                }
                // Stops the moving markers, which clear() already took off the map, so no further
                // end-of-move callbacks fire.
                for (int i = 0; i < moveMarkers.size(); i++) {
                    moveMarkers.get(i).stopMove();
                }
                progressHandler.removeMessages(updateMessage);
                isPaused = false;
                needReload = true;
                progress = 0;
                seekBar.getSeekBar().setProgress(progress);
                Glide.with(XwTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
            }
        });
        mSaleWeatherLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 阻止触摸事件继续传递
            }
        });
    }

    private void initMap() {
        // Runs only once, because aMap stays non-null until onDestroy.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            aMap.showBuildings(false);//不加载 3D 楼块
            initMapConfig();
            cachedLat = OsLbsCache.getLat();
            cachedLon = OsLbsCache.getLon();
            // Both cached values empty means no stored position, so the title shows the selected
            // city instead of waiting for a lookup.
            if (TextUtils.isEmpty(cachedLat) && TextUtils.isEmpty(cachedLon)) {
                showCityName();
            } else {
                cachedLatLng = new LatLng(Double.parseDouble(cachedLat), Double.parseDouble(cachedLon));
            }
            latitude = CoordinateHelper.toDouble(cachedLat);
            longitude = CoordinateHelper.toDouble(cachedLon);

            // The camera moves only when a cached position exists. Otherwise it stays where
            // initMapConfig left it, at the default zoom.
            if (!TextUtils.isEmpty(cachedLat) && !TextUtils.isEmpty(cachedLon)) {
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .changeLatLng(new LatLng(Double.parseDouble(cachedLat), Double.parseDouble(cachedLon)));
                aMap.animateCamera(cameraUpdate); //动画方式移动到指定位置
                aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
            }
            // 启动定位
            startLocationIfPermitted();
        }

    }

    private void initMapConfig() {
        // Must come before setMyLocationEnabled(true), which triggers activate on this activity.
        aMap.setLocationSource(this); // 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false); //返回自己位置按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true); // 显示定位层并可触发定位
        aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));//缩放级别
        setupLocationStyle();
        // Stores the zoom of each finished camera move in zoomLevel. Zoom changes have no other
        // effect.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                float level = position.zoom;
                if (zoomLevel == 0.00f) {
                    zoomLevel = level;
                } else if (level > zoomLevel) {
                    //放大

                } else {
                    //缩小

                }
                zoomLevel = level;
            }
        });
    }

    @Override
    public void showTyphoonData(ArrayList<XwTyphoonSingle> result) {
        // Every overlay, including the user markers, is removed before the new data is drawn.
        if (aMap != null) {
            aMap.clear();
        }
        // A null result means the request failed: a toast is shown, the loading dialog is closed,
        // and the old list and markers stay in memory.
        if (result == null) {
            TsToastUtils.setToastStrShortCenter("获取数据失败");
            LoadingProgressDialog.dismissProgressDialog();
            return;
        }
        typhoonList.clear();
        moveMarkers.clear();
        // Seek bar labels come from the first typhoon's points only, parsed the same way as in the
        // marker click handler.
        if (result.size() > 0) {
            XwTyphoonSingle source = result.get(0);
            List<XwPoints> p = source.getPoints();
            List<String> time = new ArrayList<>();
            if (!p.isEmpty()) {
                String date;
                String day;

                for (int i = 0; i < p.size(); i++) {
                    XwPoints point = p.get(i);
                    String tempTime = point.getTime().split(" ")[0];
                    String[] dateSplit = tempTime.split("/");
                    if (!TextUtils.isEmpty(dateSplit[2])) {
                        if (dateSplit[2].startsWith("0")) {
                            date = dateSplit[2].substring(1, 2);
                        } else {
                            date = dateSplit[2];
                        }
                        day = date;
                    } else {
                        day = "";
                    }
                    if (!time.contains(day)) {
                        time.add(day);
                    }
                }
                String[] titles;
                try {
                    if (!time.isEmpty() && time.size() > maxTimeLabels) {
                        titles = new String[maxTimeLabels];
                    } else {
                        titles = new String[time.size()];
                    }

                    for (int i = 0; i < titles.length; i++) {
                        titles[i] = time.get(i) + "日";
                    }
                    seekBar.setTimes(titles);
                } catch (Exception e) {
                }
            }
        }
        typhoonList.addAll(result);
        // An empty result draws only the user markers and starts neither playback nor ticks.
        if (result.isEmpty()) {
            updateLocationMarkers();
            LoadingProgressDialog.dismissProgressDialog();
            return;
        }
        // getLocation() holds latitude at index 0 and longitude at index 1, as every LatLng built
        // from it here shows.
        LatLng selfPosition = new LatLng(result.get(0).getLocation()[0], result.get(0).getLocation()[1]);

        // With no stored position, null is passed as the origin; updateDistance still chooses the
        // panel by permission.
        if (TextUtils.isEmpty(cachedLat) || TextUtils.isEmpty(cachedLon)) {
            //显示默认的距离
            updateDistance(null, selfPosition);
        } else {
            //使用当前的定位
            updateDistance(new LatLng(Double.parseDouble(cachedLat), Double.parseDouble(cachedLon)), selfPosition);
        }
        // Order: info panel, arrival time, static tracks, moving markers, and then the user
        // markers on top.
        showSingleInfo(result.get(0));
        setPublishTime(result.get(0).getLand_time());
        drawTracks(result);
        startSmoothMoves(result);
        updateLocationMarkers();
        LoadingProgressDialog.dismissProgressDialog();
        // Ticks are scheduled only in the playing state. resetPlayback and startPlayback set that
        // state before they request data.
        if (isPaused) {
            progressHandler.sendEmptyMessageDelayed(updateMessage, 1000);
        }
    }

    /**
     * Returns to the start: the pause icon, moving markers stopped and hidden with alpha 0, ticks
     * removed, progress 0. isPaused ends true, so the data that follows starts playback at once.
     */
    private void resetPlayback() {
        //切回图标
        Glide.with(this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        for (int i = 0; i < moveMarkers.size(); i++) {
            SmoothMoveMarker smoothMarker = moveMarkers.get(i);
            smoothMarker.stopMove();
            Marker marker = smoothMarker.getMarker();
            if (marker != null) {
                marker.setAlpha(0f);
            }
        }
        progressHandler.removeMessages(updateMessage);
        isPaused = true;
        progress = 0;
    }

    private void startPlayback() {
        isPaused = true;
        Glide.with(this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        // A progress of 0 means playback finished or never ran. A fresh request rebuilds the
        // markers and restarts them from the first point. Otherwise ticks and markers continue
        // from where they stopped.
        if (progress == 0) {
            mPresenter.requestTyphoonData();
        } else {
            progressHandler.sendEmptyMessageDelayed(updateMessage, 1_000L);
            for (int i = 0; i < moveMarkers.size(); i++) {
                SmoothMoveMarker smoothMarker = moveMarkers.get(i);
                smoothMarker.startSmoothMove();
            }
        }
    }

    public void startLocationIfPermitted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    public void startLocation() {
        // Needs a map and a live handler. After onDestroy the handler is null, so nothing is
        // posted.
        if (aMap != null) {
            if (handler != null) {
                // Starts location 500 ms after the call, and only if the client was built in init.
                handler.postDelayed(() -> {
                    if (locationClient != null) {
                        locationClient.startLocation();
                    }
                }, 500);
            }
        }
    }

    // 申请定位权限，授权后开始定位
    private void requestLocationWithDialog(boolean showDialog) {
        PermissionHelper.getInstance().requestLocationPermission(this, new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                // The dialog that appears here is closed in onLocationChanged after a successful
                // fix.
                if (showDialog) {
                    LoadingProgressDialog.Companion.showProgressDialog(XwTyphoonDetailActivity.this, "刷新中");
                }
                startLocation();
            }

            @Override
            public void onOkClick(View view) {
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored until activate has supplied a listener and while the map exists.
        if (locationListener != null && amapLocation != null && aMap != null) {
            // An error code of 0 means success; any other code is only logged.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                showClickMarker = false;
                // 定位成功，停止定位
                locationClient.stopLocation();
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .changeLatLng(getCameraLocation(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                aMap.animateCamera(cameraUpdate); //动画方式移动到指定位置
                aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
                cachedLon = amapLocation.getLongitude() + "";
                cachedLat = amapLocation.getLatitude() + "";
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                getLocationAddress(cachedLon, cachedLat);
                //计算当前位置与台风中心的距离
                if (!typhoonList.isEmpty()) {
                    updateDistance(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()),
                            new LatLng(typhoonList.get(0).getLocation()[0],
                                    typhoonList.get(0).getLocation()[1]));
                }
                if (LoadingProgressDialog.Companion.isDialogShowing()) {
                    LoadingProgressDialog.dismissProgressDialog();
                }
                // showClickMarker was cleared above, so the tapped-point marker is removed and not
                // added again.
                updateLocationMarkers();
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    private void startSmoothMoves(ArrayList<XwTyphoonSingle> result) {
        // Builds one path per typhoon from all of its history points, in list order.
        for (int i = 0; i < result.size(); i++) {
            List<LatLng> list = new ArrayList<>();
            XwTyphoonSingle single = result.get(i);
            List<XwPoints> points = single.getPoints();
            for (int j = 0; j < points.size(); j++) {
                XwPoints item = points.get(j);
                LatLng temp = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
                list.add(temp);
            }
            startSmoothMove2(list, single, result);

        }

    }

    /**
     * 显示台风轨迹移动.
     *
     * @param points 轨迹坐标点
     */
    private void startSmoothMove2(List<LatLng> points, XwTyphoonSingle single, ArrayList<XwTyphoonSingle> result) {
        // 取轨迹点的第一个点 ，作为初始位置，参数：地图对象，轨迹坐标点
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // The moving marker uses the same typhoon icon as addTyphoonMarker.
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.xw_typhoon_mark));
        smoothMarker.setPoints(points);
        // Ten seconds for the whole path. This matches the ten one-second ticks that take progress
        // to 100.
        smoothMarker.setTotalDuration(10);
        smoothMarker.startSmoothMove();
        moveMarkers.add(smoothMarker);
        // The listener is attached after startSmoothMove, with references to this typhoon and the
        // whole result for the circle lookup.
        smoothMarker.setMoveListener(
                new TrackMoveListener(this, single, result, smoothMarker));
    }

    private void updateLocationMarkers() {
        // Old markers are removed first so that repeated calls do not stack copies.
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
        }
        if (clickMarker != null) {
            clickMarker.remove();
        }
        // The current-location icon is decoded once and then reused. The position is updated on
        // every call.
        if (currentLocationOptions == null) {
            currentLocationOptions = new MarkerOptions();
            currentLocationOptions.draggable(false);
            currentLocationOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.min_water_current_location)));
        }
        currentLocationOptions.position(new LatLng(latitude, longitude));
        currentLocationMarker = aMap.addMarker(currentLocationOptions);
        // The tapped-point icon is set again on every call. Its options exist only after the first
        // map tap.
        if (clickMarkerOptions != null) {
            clickMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_map_marker)));
        }
        if (showClickMarker) {
            clickMarker = aMap.addMarker(clickMarkerOptions);
        }
    }

    /**
     * Static nested class that holds only the references it needs, instead of an implicit outer
     * instance.
     */
    private static class TrackMoveListener implements SmoothMoveMarker.MoveListener {
        private final XwTyphoonDetailActivity activity;
        private final XwTyphoonSingle single;
        private final ArrayList list;
        private final SmoothMoveMarker marker;

        public TrackMoveListener(XwTyphoonDetailActivity activity,
                                 XwTyphoonSingle single,
                                 ArrayList list,
                                 SmoothMoveMarker marker) {
            this.activity = activity;
            this.single = single;
            this.list = list;
            this.marker = marker;
        }

        @Override
        public void move(double distance) {
            // The callback is posted to the UI thread because the handler changes map overlays.
            activity.runOnUiThread(new TrackMoveRunnable(this, distance));
        }

        private static class TrackMoveRunnable implements Runnable {
            private final TrackMoveListener listener;
            private final double distance;

            public TrackMoveRunnable(TrackMoveListener listener, double distance) {
                this.listener = listener;
                this.distance = distance;
            }

            @Override
            public void run() {
                // A distance of 0 means the marker has reached the end of its path; any other
                // update is ignored.
                if (distance == 0) {
                    // Puts a spinning marker at the typhoon's current centre in place of the
                    // moving one.
                    listener.activity.addTyphoonMarker(listener.single.getLocation());

                    Double[] mLocation = listener.single.getLocation();
                    for (int i = 0; i < listener.list.size(); i++) {
                        XwTyphoonSingle source = (XwTyphoonSingle) listener.list.get(i);
                        List<XwPoints> list = source.getPoints();
                        for (int j = 0; j < list.size(); j++) {
                            XwPoints point = list.get(j);
                            // Looks for a point whose strings contain the centre's Double.toString
                            // form; for example, a lat of "21.5" matches 21.5.
                            if (!(point.getLat().contains(mLocation[0].toString()) && point.getLng().contains(mLocation[1].toString()))) {
                                continue;
                            }
                            // Radius priority is radius7, then radius10, then radius12. Each
                            // typhoon entry scanned adds at most one circle.
                            if (!TextUtils.isEmpty(point.getRadius7())) {
                                listener.activity.addRadiusCircle(mLocation, Double.parseDouble(point.getRadius7()));
                                break;
                            } else if (!TextUtils.isEmpty(point.getRadius10())) {
                                listener.activity.addRadiusCircle(mLocation, Double.parseDouble(point.getRadius10()));
                                break;
                            } else if (!TextUtils.isEmpty(point.getRadius12())) {
                                listener.activity.addRadiusCircle(mLocation, Double.parseDouble(point.getRadius12()));
                                break;
                            }
                        }
                    }
                    // The moving marker is stopped and made fully transparent, so only the
                    // spinning marker remains visible.
                    listener.marker.stopMove();
                    Marker marker = listener.marker.getMarker();
                    if (marker != null) {
                        marker.setAlpha(0f);
                    }
                }
            }
        }
    }

    private void setupLocationStyle() {
        // The location layer uses an icon built from an inflated layout, with a 5px stroke and
        // fill in the same translucent blue.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        View locationView = getLayoutInflater().inflate(R.layout.location_circle_layout, null);
        BitmapDescriptor locationDescriptor =
                BitmapDescriptorFactory.fromView(locationView);
        myLocationStyle.myLocationIcon(locationDescriptor);
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5);
        myLocationStyle.radiusFillColor(FILL_COLOR);

        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d("TyphoonDetail", "initData");
        // initMap runs first, so the updates below see the cached coordinates and the map.
        initMap();
        LocationHelper.getInstance().init(this);
        updateLocationMarkers();
        loadCityName();
        getLocationAddress(cachedLon, cachedLat);
        mTyphoonShare.setOnClickListener(view -> {
        });
        expandImageView.setOnClickListener(view -> {
            // Taps that follow too quickly are ignored, so one double tap cannot toggle twice.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) expandImageView.getLayoutParams();
            // Collapsing hides the bottom panel and sets the button to 27dp. Expanding shows it
            // again at 23dp.
            if (bottomExpanded) {
                bottomExpanded = false;
                bottom_view.setVisibility(View.GONE);
                expandImageView.setImageResource(R.mipmap.xw_typhoon_expand);
                params.height = TsDisplayUtils.dp2px(this, 27);
                expandImageView.setLayoutParams(params);
            } else {
                bottomExpanded = true;
                bottom_view.setVisibility(View.VISIBLE);
                expandImageView.setImageResource(R.mipmap.xw_typhoon_expand1);
                params.height = TsDisplayUtils.dp2px(this, 23);
                expandImageView.setLayoutParams(params);
            }
        });
        // With large fonts on, the title is set to 24dp.
        if (FontSizeHelper.Companion.get().isBigFontSize()) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }

    // 查询当前城市名称并显示在标题上
    private void loadCityName() {
        // The callback writes the title only if the view is still bound.
        LocationHelper.getInstance().requestCityName(this, cityName -> {
            TextView title = this.tvTitle;
            if (title != null) {
                title.setText(cityName);
            }
        });
    }

    // 判断经纬度是否需要重新显示的状态
    public boolean isRefreshLocation(double latH, double LonH, double latN, double LonN) {
        // Compares rounded coordinates. It returns true as soon as the latitudes differ, and
        // otherwise true only if the longitudes differ.
        boolean bol = false;
        double latSyncH = CoordinateHelper.roundCoordinate(latH);
        double latSyncN = CoordinateHelper.roundCoordinate(latN);
        if (latSyncH != latSyncN) {
            bol = true;
            return bol;
        }
        double lonSyncH = CoordinateHelper.roundCoordinate(LonH);
        double lonSyncN = CoordinateHelper.roundCoordinate(LonN);
        if (lonSyncH != lonSyncN) {
            bol = true;
        } else {
            bol = false;
        }
        return bol;
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TyphoonDetail", "onCreate");
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registered here and unregistered in onDestroy, so the pair spans the activity's life.
        EventBus.getDefault().register(this);
        // MapView needs its onCreate before the map is used. The other lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        initListener();
        // Offline, no data request is made and the title shows a placeholder. The seek bar padding
        // is set only on the online path.
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            TsToastUtils.setToastStrShortCenter(getString(R.string.comm_network_error_tips));
            tvTitle.setText("未知区域");
        } else {
            mPresenter.requestTyphoonData();
            seekBar.getSeekBar().setPadding(30, 0, 30, 0);
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed first. Each handler then has its queue cleared and is set to
        // null, so a delayed location start or tick cannot run later.
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The client is stopped before it is destroyed and then dropped.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
        currentLocationOptions = null;
        locationListener = null;
        locationOption = null;
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        XtStatistic.Companion.onViewPageEnd("typhoon_page", "home_page");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("TyphoonDetail", "onRequestPermissionsResult");
        // 定位权限请求码
        if (requestCode == 5) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.d("TyphoonDetail", "PERMISSION_GRANTED");
                location.setVisibility(View.GONE);
                showCityName();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        XtPageId.Companion.getInstance().setPageId("typhoon_page");
        XtStatistic.Companion.onViewPageStart("typhoon_page");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map state is saved before the activity's own state.
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @OnClick({R.id.iv_water_detail_back, R.id.iv_seekbar_status, R.id.iv_refresh, R.id.plus_iv, R.id.minus_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_water_detail_back) {
            XtStatisticHelper.backClick("typhoon_page");
            finish();
        } else if (id == R.id.iv_refresh) {
            XtStatisticHelper.clickEvent(RyStatisticItem.TYPHOON_REFRESH);
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                TsToastUtils.setToastStrShortCenter(getString(R.string.comm_network_error_tips));
            } else {
                resetPlayback();
                mPresenter.requestTyphoonData();
                getLocationAddress(cachedLon, cachedLat);
                LoadingProgressDialog.Companion.showProgressDialog(this, "刷新中");
            }
        } else if (id == R.id.iv_seekbar_status) {//暂停和开始
            // Three states: if playing, pause. If a map tap cleared the markers, reset and reload.
            // Otherwise start or resume.
            if (isPaused) {
                pausePlayback();
            } else if (needReload) {
                resetPlayback();
                mPresenter.requestTyphoonData();
                needReload = false;
            } else {
                startPlayback();
            }
        } else if (id == R.id.plus_iv) {
            XtStatisticHelper.clickEvent(RyStatisticItem.TYPHOON_PLUS);
            moveCamera(CameraUpdateFactory.zoomIn());
        } else if (id == R.id.minus_iv) {
            XtStatisticHelper.clickEvent(RyStatisticItem.TYPHOON_MINUS);
            moveCamera(CameraUpdateFactory.zoomOut());
        }
    }

    private void pausePlayback() {
        // Stops ticks and markers but keeps progress, so startPlayback resumes instead of
        // reloading.
        isPaused = false;
        Glide.with(this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
        for (int i = 0; i < moveMarkers.size(); i++) {
            SmoothMoveMarker smoothMarker = moveMarkers.get(i);
            smoothMarker.stopMove();
        }
        progressHandler.removeMessages(updateMessage);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        NewStatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which onCreate and the playback methods use.
        DaggerTyphoonDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void showCityName() {
        // Uses the city the user selected; nothing changes when there is none.
        WeatherCityParamModel cityParamModel = WeatherDataHelper.Companion.get().getCurrentSelectCityInfo();
        if (cityParamModel != null) {
            tvTitle.setText(cityParamModel.getCityName());
        }
    }

    private void updateDistance(LatLng location, LatLng typhoon) {
        // calculateLineDistance gives metres. For example, 123456 m becomes 123.456 and rounds to
        // 123 km.
        float f = AMapUtils.calculateLineDistance(location, typhoon);
        int distance = Math.round(f / 1000);
        Log.d("TyphoonDetail", distance + "");
        String text;
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Without coarse location permission, the info panel is replaced by the permission prompt
        // and the distance shows a dash, whatever value was computed.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            landscape_line.setVisibility(View.GONE);
            info_view.setVisibility(View.GONE);
            tvTitle.setText("未知区域");
            no_permission_view.setVisibility(View.VISIBLE);
            text = "我的位置: —";
        } else {
            landscape_line.setVisibility(View.VISIBLE);
            info_view.setVisibility(View.VISIBLE);
            no_permission_view.setVisibility(View.GONE);
            text = "我的位置:当前位置距离台风中心" + distance + "公里";
        }
        SpannableStringBuilder ss = new SpannableStringBuilder(text); //此处text为你需要处理的字符串
        // The first four characters, the label, get their own styling.
        SpannableHelper.setSpannableText(this, ss, 0, 4, mMineLocation);
    }

    private void showSingleInfo(XwTyphoonSingle single) {
        mLocationAddressTv.setText(single.getName());
        mMostTyphoonLevel.setText(single.getPower() + "级");
        mTyphoonStrong.setText(single.getStrong());
        // Uses the first history point's move direction, so this needs at least one point.
        mWindDirection.setText(single.getPoints().get(0).getMovedirection());
    }

    private void showPointInfo(XwPoints pointInfo) {
        mMostTyphoonLevel.setText(pointInfo.getPower() + "级");
        mTyphoonStrong.setText(pointInfo.getStrong());
        mWindDirection.setText(pointInfo.getMovedirection());
    }

    private void showForecastInfo(XwForecastItem forecastInfo) {
        mMostTyphoonLevel.setText(forecastInfo.getPower() + "级");// 更新级别
        mTyphoonStrong.setText(forecastInfo.getStrong());
    }

    /**
     * Forecast points are checked first and history points after, so a history match overwrites a
     * forecast match. A later typhoon that matches overwrites an earlier one. Matching is by
     * substring of the coordinate strings. Both branches measure from no location when cachedLat
     * or cachedLon is empty.
     */
    private void updateInfoForLocation(LatLng mLatLng) {
        // These strings are matched as substrings against the stored point coordinates.
        String lat = String.valueOf(mLatLng.latitude);// 点击台风马克，时反馈出级别
        String lon = String.valueOf(mLatLng.longitude);
        for (int i = 0; i < typhoonList.size(); i++) {
            XwTyphoonSingle source = typhoonList.get(i);
            List<XwPoints> list = source.getPoints();
            List<XwForecastItem> forecastList = source.getForecast();
            for (int j = 0; j < forecastList.size(); j++) {
                XwForecastItem forecastInfor = forecastList.get(j);
                updateDistance(cachedPosition(), selectedLatLng);
                if (forecastInfor.getLat().contains(lat) && forecastInfor.getLng().contains(lon)) {
                    showSingleInfo(source);
                    setPublishTime(forecastInfor.getTime());
                    showForecastInfo(forecastInfor);
                    break;
                }
            }
            // Any history match is applied after the forecast loop, so it replaces a forecast
            // match for the same typhoon.
            for (int j = 0; j < list.size(); j++) {
                XwPoints item = list.get(j);
                if (!(item.getLat().contains(lat) && item.getLng().contains(lon))) {
                    continue;
                }
                showSingleInfo(source);
                updateDistance(cachedPosition(), selectedLatLng);
                setPublishTime(item.getTime());// 刷新 时间处
                showPointInfo(item);
                break;
            }
        }
    }

    private void setPublishTime(String time) {
        // An empty time shows the unknown-arrival text.
        if (TextUtils.isEmpty(time)) {
            mTyphoonPublishTv.setText("到达时间:未知");
            return;
        }
        // The text is built by appending. Example: "x/y/07 08:30:00" gives "07日08:30到达". Unlike
        // the seek bar labels, the leading zero is kept.
        mTyphoonPublishTv.setText("");
        String[] times = time.split(" ");
        if (times != null && times.length > 1) {
            if (!TextUtils.isEmpty(times[0])) {
                String[] monthDay = times[0].split("/");
                if (monthDay != null && monthDay.length > 2) {
                    if (!TextUtils.isEmpty(monthDay[2])) {
                        mTyphoonPublishTv.append(monthDay[2] + "日");
                    }
                }
            }
        }
        if (times != null && times.length > 1) {
            if (!TextUtils.isEmpty(times[1])) {
                String[] hourMin = times[1].split(":");
                if (hourMin != null && hourMin.length > 1) {
                    mTyphoonPublishTv.append(hourMin[0] + ":" + hourMin[1] + "到达");
                }
            }
        }
    }

    private void moveCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    private LatLng cachedPosition() {
        // Returns null when either string is empty. Otherwise it parses them into a LatLng.
        if (TextUtils.isEmpty(cachedLat) || TextUtils.isEmpty(cachedLon)) {
            return null;
        }
        return new LatLng(Double.parseDouble(cachedLat), Double.parseDouble(cachedLon));
    }

    private void drawTracks(ArrayList<XwTyphoonSingle> list) {
        // History lines and markers are drawn for every typhoon first, then forecast lines and
        // markers. All are static and are removed by aMap.clear().
        for (int i = 0; i < list.size(); i++) { //历史经纬度
            XwTyphoonSingle item = list.get(i);
            List<XwPoints> points = item.getPoints();
            addPointPolyline(points);
            addPointMarkers(points);
        }
        for (int i = 0; i < list.size(); i++) { //预测经纬度
            XwTyphoonSingle single = list.get(i);
            List<XwForecastItem> forecast = single.getForecast();
            addForecastPolyline(forecast);
            addForecastMarkers(forecast);
        }
    }

    /**
     * 添加历史轨迹点标记
     *
     * @param points 历史轨迹点
     */
    private void addPointMarkers(List<XwPoints> points) {
        for (int j = 0; j < points.size(); j++) {
            int imz = R.mipmap.xw_level_yellow;
            try {
                int power = Integer.parseInt(points.get(j).getPower());
                // The icon depends on wind power. Below 8, or an unparsable value, stays yellow. 8
                // and 9 are red, 10 and 11 are purple, and 12 and above are pink.
                if (power >= 8) {
                    if (power >= 8 && power < 10) {
                        imz = R.mipmap.xw_level_red;
                    } else if (power >= 10 && power < 12) {
                        imz = R.mipmap.xw_level_purple;
                    } else if (power >= 12) {
                        imz = R.mipmap.xw_level_pink;
                    }
                }
            } catch (Exception e) {
            }
            LatLng item = new LatLng(Double.parseDouble(points.get(j).getLat()),
                    Double.parseDouble(points.get(j).getLng()));
            MarkerOptions options = new MarkerOptions();
            options.draggable(false);
            // Centred on its coordinate and laid flat on the map plane.
            options.anchor(0.5f, 0.5f);
            options.setFlat(true);
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), imz)));
            options.position(item);
            aMap.addMarker(options);
        }
    }

    /**
     * Joins the history points, in order, into one solid 6px blue line.
     */
    private void addPointPolyline(List<XwPoints> points) {
        List<LatLng> list = new ArrayList<>();
        for (int j = 0; j < points.size(); j++) {
            XwPoints point = points.get(j);
            LatLng item = new LatLng(Double.parseDouble(point.getLat()),
                    Double.parseDouble(point.getLng()));
            list.add(item);
        }
        aMap.addPolyline(new PolylineOptions()
                .addAll(list)
                .width(6)
                .color(Color.argb(255, 35, 153, 254)));
    }

    /**
     * 添加预测点标记
     *
     * @param forecast 预测点
     */
    private void addForecastMarkers(List<XwForecastItem> forecast) {
        for (int j = 0; j < forecast.size(); j++) {
            int imz = R.mipmap.xw_level_yellow;
            int power = Integer.parseInt(forecast.get(j).getPower());
            // Same power thresholds as history points. For example, 9 gives red, 11 purple and 13
            // pink; below 8 stays yellow.
            if (power >= 8) {
                if (power >= 8 && power < 10) {
                    imz = R.mipmap.xw_level_red;
                } else if (power >= 10 && power < 12) {
                    imz = R.mipmap.xw_level_purple;
                } else if (power >= 12) {
                    imz = R.mipmap.xw_level_pink;
                }
            }
            LatLng item = new LatLng(Double.parseDouble(forecast.get(j).getLat()),
                    Double.parseDouble(forecast.get(j).getLng()));
            MarkerOptions options = new MarkerOptions();
            options.draggable(false);
            options.anchor(0.5f, 0.5f);
            options.setFlat(true);
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), imz)));
            options.position(item);
            aMap.addMarker(options);
        }
    }

    private void addForecastPolyline(List<XwForecastItem> forecast) {
        List<LatLng> list = new ArrayList<>();
        for (int j = 0; j < forecast.size(); j++) {
            XwForecastItem fore = forecast.get(j);
            LatLng item = new LatLng(Double.parseDouble(fore.getLat()),
                    Double.parseDouble(fore.getLng()));
            list.add(item);


            // The dotted style sets forecast tracks apart from the solid history line of the same
            // colour and width.
            aMap.addPolyline(new PolylineOptions()
                    .addAll(list)
                    .width(6)
                    .color(Color.argb(255, 35, 153, 254))
                    .setDottedLine(true)
            );
        }
    }

    /**
     * 添加台风位置符号旋转动画
     *
     * @param mLocation 台风中心经纬度
     */
    private void addTyphoonMarker(Double[] mLocation) {
        // Returns without drawing once the map has been released.
        if (null == aMap) {
            return;
        }
        LatLng position = new LatLng(mLocation[0], mLocation[1]);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(position);
        markerOption.setInfoWindowOffset(0, 0);
        markerOption.anchor(0.5f, 0.5f);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.xw_typhoon_mark)));
        markerOption.setFlat(true);
        Marker maker = aMap.addMarker(markerOption);
        // One turn from 0 to 360 degrees over 1000 ms at constant speed. Restarting on end makes
        // the marker spin without stopping.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, 0, 0, 0);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                maker.startAnimation();
            }
        });
        maker.setAnimation(rotateAnimation);
        maker.startAnimation();
    }

    /**
     * 添加范围圈.
     *
     * @param mLocation 圆心经纬度
     * @param radius    半径（公里）
     */
    private void addRadiusCircle(Double[] mLocation, double radius) {
        if (null == aMap) {
            return;
        }
        LatLng point = new LatLng(mLocation[0], mLocation[1]);
        // The radius is given in kilometres and the map takes metres: 250 km becomes 250000 m.
        aMap.addCircle(new CircleOptions().center(point)
                .radius(radius * 1000)
                .fillColor(Color.argb(153, 30, 157, 255))
                .strokeColor(Color.argb(153, 30, 157, 255))
                .strokeWidth(1));
    }

    private void drawRadiusCircles(ArrayList<XwTyphoonSingle> list) {
        // Each typhoon gets a spinning marker at its centre. Then every typhoon's history is
        // searched for a point matching that centre, and at most one circle is added per typhoon
        // scanned.
        for (int i = 0; i < list.size(); i++) {
            addTyphoonMarker(list.get(i).getLocation());
            Double[] mLocation = list.get(i).getLocation();
            for (int k = 0; k < list.size(); k++) {
                XwTyphoonSingle source = list.get(k);
                List<XwPoints> list2 = source.getPoints();
                for (int j = 0; j < list2.size(); j++) {
                    XwPoints point = list2.get(j);
                    if (!(point.getLat().contains(mLocation[0].toString()) && point.getLng().contains(mLocation[1].toString()))) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(point.getRadius7())) {
                        addRadiusCircle(mLocation, Double.parseDouble(point.getRadius7()));
                        break;
                    } else if (!TextUtils.isEmpty(point.getRadius10())) {
                        addRadiusCircle(mLocation, Double.parseDouble(point.getRadius10()));
                        break;
                    } else if (!TextUtils.isEmpty(point.getRadius12())) {
                        addRadiusCircle(mLocation, Double.parseDouble(point.getRadius12()));
                        break;
                    }
                }
            }
        }
    }


    public void startFlipping(List<XwNewsFlipperData.Item> infoList) {
        // Flipping starts only with two or more items and when it is not already running.
        if (!CollectionUtils.isEmpty(infoList)) {
            if (infoList.size() > 1) {
                if (mFixViewFlipper != null) {
                    if (!mFixViewFlipper.isFlipping()) {
                        mFixViewFlipper.startFlipping();
                    }
                }
            }
        }
    }

    private void setFlipInterval(int loopTime) {
        int flipInterval;
        flipInterval = loopTime;
        // loopTime is in seconds. Zero or a negative value becomes 3 s, and 3 becomes 3000 ms.
        if (flipInterval <= 0) {
            flipInterval = 3;
        }
        mFixViewFlipper.setFlipInterval(flipInterval * 1000);
    }

    private void showNewsFlipper(XwNewsFlipperData data) {
        if (mFixViewFlipper == null) {
            return;
        }
        XwNewsFlipperChildView childView;
        int oldSize = mFixViewFlipper.getChildCount();
        // A changed item count rebuilds every child view. The same count reuses the existing
        // children and only updates their data.
        if (oldSize != data.list.size()) {
            //数量不一样，重新放置
            mFixViewFlipper.removeAllViews();
            for (XwNewsFlipperData.Item item : data.list) {
                childView = new XwNewsFlipperChildView(this, 9876, "typhoon_page");
                childView.setData(item);
                mFixViewFlipper.addView(childView);
            }
        } else {
            //更新数据
            for (int i = 0; i < oldSize; i++) {
                childView = (XwNewsFlipperChildView) mFixViewFlipper.getChildAt(i);
                if (childView != null) {
                    childView.setData(data.list.get(i));
                }
            }
        }
        //是否开启摇摆
        if (data.list.size() > 1) {
            setFlipInterval(data.loopTime);
        } else {
            stopFlipper();
        }
        //开启翻页
        startFlipping(data.list);
    }

    private void stopFlipper() {
        // Stops only a flipper that exists and is flipping.
        if (mFixViewFlipper != null) {
            if (mFixViewFlipper.isFlipping()) {
                mFixViewFlipper.stopFlipping();
            }
        }
    }
}
