/*
 * Shows air-quality monitoring stations on an AMap map centred on a city. newInstance packs the
 * station list and the city's latitude and longitude strings into the arguments, and onCreate
 * reads them back. onViewCreated then builds the map once in initMap and draws a city marker plus
 * one marker per station in refreshMarkers. updateLocation later swaps in new coordinates and
 * stations, but only when the rounded position differs. The static zoomLevel is picked in onAttach
 * from the host type and used by every camera move. The fragment forwards its own pause, resume,
 * save and destroy callbacks to the TextureMapView, which needs them to manage its rendering.
 */
package com.alviria.mach.business.aqimap;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.comm.widget.dialog.LoadingProgressDialog;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.airquality.bean.XwAqiPositionBean;
import com.alviria.mach.business.aqimap.mvp.ui.activity.XwAqiMapActivity;
import com.sun.moon.weather.R;

import app.weather.core.feature.aqi.marker.helper.AqiMarkerHelper;
import app.weather.core.feature.map.adapter.AqiInfoWindowAdapter;
import app.weather.core.permission.PermissionHelper;
import app.common.core.utils.NetworkUtils;
import app.weather.core.utils.NumberUtils;

import java.util.ArrayList;

/**
 * As a LocationSource it is installed on the map in setupMapUi, so the map calls activate when its
 * location layer starts. As an AMapLocationListener it receives fixes from locationClient.
 */
public class XwAqiMapFragment extends Fragment implements LocationSource, AMapLocationListener {


    public static final String TAG = "AqiMapFragment";
    @BindView(R.id.aqi_map_map_view)
    public TextureMapView mapView;
    @BindView(R.id.iv_aqi_map_location)
    public ImageView ivAqiMapLocation;
    @BindView(R.id.iv_aqi_map_refresh)
    public ImageView ivAqiMapRefresh;
    @BindView(R.id.image_map_signs)
    public ImageView mImageMapSigns;
    public Unbinder unbinder;


    public OnLocationChangedListener locationChangedListener;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationClientOption = null;
    public final Handler handler = null;
    public final HandlerThread handlerThread = null;

    public AMap aMap;

    public MarkerOptions markerOptions;

    public Context context;

    public static final String KEY_AQI_POSITION_BEANS = "aqiPositionBeans";
    public static final String KEY_CITY_LATITUDE = "aqiCityLatitude";
    public static final String KEY_CITY_LONGITUDE = "aqiCityLongitude";
    public static final String KEY_IS_BIG_ICON = "isBigIcon";

    public ArrayList<XwAqiPositionBean> aqiPositionBeans;
    public String cityLatitude;
    public String cityLongitude;
    /**
     * 默认缩放级别
     */
    public static float zoomLevel = 5f;
    public UiSettings uiSettings;

    public static final int REQUEST_CODE = 456;
    public boolean paused = false;

    public static final int CIRCLE_STROKE_COLOR = Color.argb(180, 3, 145, 255);//圆形边框颜色


    public static final int CIRCLE_FILL_COLOR = Color.argb(180, 3, 145, 255);//圆形填充颜色
    public AqiInfoWindowAdapter infoWindowAdapter;

    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        // The null check creates at most one client per view lifetime; onDestroyView nulls
        // locationClient so a rebuilt view creates a fresh one. The privacy calls sit before the
        // constructor inside the same try because the location SDK expects consent to be recorded
        // before a client is built.
        if (null == locationClient) {
            try {
                //设置是否已经包含高德隐私政策并弹窗展示显示给用户
                AMapLocationClient.updatePrivacyShow(context, true, true);
                //设置是否已经获取用户同意
                AMapLocationClient.updatePrivacyAgree(context, true);
                //初始化定位
                locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //初始化定位参数
            locationClientOption = new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置是否只定位一次
            locationClientOption.setOnceLocationLatest(true);

            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationClientOption);
        }
    }

    /**
     * The location source is set before the location layer is enabled, because enabling the layer
     * is what lets the map call activate on this fragment. Both the built-in location button and
     * the zoom controls are hidden; the layout's own location button replaces the former.
     */
    private void setupMapUi() {
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings = aMap.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
            uiSettings.setZoomControlsEnabled(false);
        }
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));

    }

    /**
     * aMap.clear removes every overlay, so the city marker is re-added first and the station
     * markers after it. A null or empty list, or a map not yet built, leaves the current markers
     * untouched.
     */
    private void refreshMarkers() {
        Log.d(TAG, "AqiMapFragment->setData()");
        if (aqiPositionBeans != null && !aqiPositionBeans.isEmpty()) {
            Log.d(TAG, "AqiMapFragment->setData()->mAqiPositionBeansSize:" + aqiPositionBeans.size());
            if (aMap != null) {
                aMap.clear();
                addCityMarker();
                for (int i = 0; i < aqiPositionBeans.size(); i++) {
                    AqiMarkerHelper.addMarker(context, aMap, aqiPositionBeans.get(i));
                }
            }
        }
    }

    //添加城市实际位置
    private void addCityMarker() {
        // If either coordinate is empty or fails to parse, the position call is skipped and the
        // error is printed, but the marker is still added with the current-location icon and no
        // info window.
        markerOptions = new MarkerOptions();
        try {
            if (!TextUtils.isEmpty(cityLongitude) && !TextUtils.isEmpty(cityLatitude)) {
                markerOptions.position(new LatLng(Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude)));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        markerOptions.draggable(false);
        markerOptions.infoWindowEnable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location)));

        aMap.addMarker(markerOptions);
    }

    public XwAqiMapFragment() {
        // Required empty public constructor
    }

    /**
     * 根据空气质量站点列表和城市经纬度创建实例
     *
     * @return 新的地图界面
     */
    public static XwAqiMapFragment newInstance(ArrayList<XwAqiPositionBean> aqiPositionBeans, final String cityLatitude, final String cityLongitude) {
        // Values go into the arguments Bundle rather than fields so they survive the fragment
        // being recreated by the system; onCreate reads them back.
        XwAqiMapFragment fragment = new XwAqiMapFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_AQI_POSITION_BEANS, aqiPositionBeans);
        args.putString(KEY_CITY_LATITUDE, cityLatitude);
        args.putString(KEY_CITY_LONGITUDE, cityLongitude);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // onCreate runs after onAttach and before onCreateView, so these fields are set before
            // initMap and refreshMarkers use them.
            aqiPositionBeans = bundle.getParcelableArrayList(KEY_AQI_POSITION_BEANS);
            cityLatitude = bundle.getString(KEY_CITY_LATITUDE);
            cityLongitude = bundle.getString(KEY_CITY_LONGITUDE);
        }

    }

    /**
     * Runs only while aMap is null; onDestroyView nulls it, so a recreated view sets the map up
     * again. The coordinates must be numeric here, since parseDouble throws on anything else and
     * no catch surrounds it. The pan is animated, but the zoom is applied at once.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMapUi();
            String latitude = cityLatitude;
            String longitude = cityLongitude;
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latitude),
                        Double.parseDouble(longitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            }
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    } else {
                        marker.showInfoWindow();
                    }
                    // Each marker tap, whether it opens or closes the info window, is reported
                    // with the marker's title and model id "4".
                    reportClick(marker.getTitle(), "4");
                    // Returning true consumes the click, so the map's default marker handling
                    // does not run after the toggle.
                    return true;
                }
            });
            infoWindowAdapter = new AqiInfoWindowAdapter();
            aMap.setInfoWindowAdapter(infoWindowAdapter);
        }
    }

    /**
     * The statistic chosen depends on the host: airmapClick when the fragment sits in
     * XwAqiMapActivity, siteClick for any other host, including a null context.
     */
    private void reportClick(String locaName, String modelId) {
        if (context != null && context instanceof XwAqiMapActivity) {
            XtStatisticHelper.airmapClick(locaName, modelId);
        } else {
            XtStatisticHelper.siteClick(locaName, modelId);
        }
    }

    /**
     * Builds a my-location style with an icon inflated from location_circle_layout and a circle
     * whose border, width 5, and fill both use the same 180-alpha blue.
     */
    private void setLocationStyle() {

        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(R.layout.location_circle_layout, null)));
        myLocationStyle.strokeColor(CIRCLE_STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(CIRCLE_FILL_COLOR);// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.xw_fragment_aqi_map, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity, not the passed context, is stored. Because zoomLevel is static, the
        // most recently attached instance sets it for all instances: 11 inside XwAqiMapActivity,
        // 14 in any other host.
        this.context = getActivity();
        if (this.context != null && this.context instanceof XwAqiMapActivity) {
            zoomLevel = 11f;
        } else {
            zoomLevel = 14f;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mapView.onCreate must run before initMap calls getMap, and initMap must run before
        // refreshMarkers, which needs aMap.
        mapView.onCreate(savedInstanceState);
        initMap();
        refreshMarkers();
        if (context != null && context instanceof XwAqiMapActivity) {
            ivAqiMapRefresh.setVisibility(View.VISIBLE);
            // The cast assumes the location button's parent is a FrameLayout. In the full-screen
            // activity the button grows to 45dp square and the larger level legend is shown.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAqiMapLocation.getLayoutParams();
            layoutParams.width = TsDisplayUtils.dip2px(XwMainApp.getContext(), 45);
            layoutParams.height = TsDisplayUtils.dip2px(XwMainApp.getContext(), 45);
            mImageMapSigns.setImageResource(R.drawable.xw_aqi_level_list_big);

        } else {
            ivAqiMapRefresh.setVisibility(View.GONE);
        }

        // Without coarse location permission the location button is hidden.
        if (!PermissionHelper.getInstance().hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ivAqiMapLocation.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_aqi_map_location, R.id.iv_aqi_map_refresh})
    public void onClick(View view) {
        // The location button pans to the stored city coordinates, not to a device fix, and then
        // reports "location" with model id "0". The refresh button acts only inside
        // XwAqiMapActivity: with a network it shows a progress dialog, dismisses it after 200 ms
        // and shows a success toast; without one it shows a no-network toast. The refresh
        // statistic is sent in every case.
        switch (view.getId()) {
            case R.id.iv_aqi_map_location:
                String latitude = cityLatitude;
                String longitude = cityLongitude;
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
                }
                if (context != null && context instanceof XwAqiMapActivity) {
                    XtStatisticHelper.airmapClick("location", "0");
                } else {
                    XtStatisticHelper.siteClick("location", "0");
                }
                break;
            case R.id.iv_aqi_map_refresh:
                try {
                    if (context != null) {
                        if (context instanceof XwAqiMapActivity){
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                LoadingProgressDialog.Companion.showProgressDialog(getContext(), "刷新中");
                                XwMainApp.postDelay(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoadingProgressDialog.dismissProgressDialog();
                                        // getHostContext reads the fragment's context field when
                                        // the Runnable runs, 200 ms after the click.
                                        TsToastUtils.setToastStrShortCenter(getHostContext(XwAqiMapFragment.this).getResources().getString(R.string.water_refresh_success));
                                    }
                                }, 200);
                            } else {
                                TsToastUtils.setToastStrShortCenter(context.getResources().getString(R.string.toast_string_tips_no_net));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                XtStatisticHelper.airmapClick("刷新", "3");
                break;
        }
    }


//=============================更新数据的方法============================

    public void updateLocation(final ArrayList<XwAqiPositionBean> aqiPositionBeans, final String latitude, final String longitude) {
        // Nothing happens until initMap has built the map or when either new coordinate is empty.
        if (aMap == null || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }
        // When set, cityLatitude and cityLongitude must hold numeric strings here. Double.parseDouble
        // throws on non-numeric input. Missing city coordinates count as a change.
        if (!TextUtils.isEmpty(cityLatitude) && !TextUtils.isEmpty(cityLongitude)
                && !isLocationChanged(Double.parseDouble(latitude), Double.parseDouble(longitude), Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude))) {
            return;
        }
        // The fields are written before refreshMarkers so that addCityMarker places the city
        // marker at the new coordinates. When the position is unchanged, the early return above
        // also drops the new station list.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(
                latitude), Double.parseDouble(longitude))));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        this.cityLatitude = latitude;
        this.cityLongitude = longitude;
        this.aqiPositionBeans = aqiPositionBeans;
        refreshMarkers();
    }

    /**
     * Both positions pass through NumberUtils.round before comparison. A difference in latitude or
     * in longitude counts as a change; only a match in both returns false.
     */
    public boolean isLocationChanged(final double currentLatitude, final double currentLongitude, final double lastLatitude, final double lastLongitude) {
        boolean changed = true;
        if (NumberUtils.round(currentLatitude) != NumberUtils.round(lastLatitude)) {
            return changed;
        }
        if (NumberUtils.round(currentLongitude) != NumberUtils.round(lastLongitude)) {
            return changed;
        }
        return false;
    }

//=======================================生命周期======================================

    @Override
    public void onPause() {
        super.onPause();
        // The map view needs its own pause; paused records the state until onResume clears it.
        mapView.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused is set in onPause and cleared here after the map resumes.
        mapView.onResume();
        paused = false;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The map view is destroyed before unbind, because unbind nulls mapView. unbind throws if the
     * bindings were already cleared. aMap is cleared and nulled so initMap rebuilds the map, and
     * its markers, on the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
        unbinder.unbind();
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        markerOptions = null;
        locationChangedListener = null;
        locationClientOption = null;
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }


    }

//==========================================地图监听===================================

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Creates and configures the location client the first time the map activates its location
        // layer; later activations reuse it.
        initLocation();
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (locationChangedListener == null || aMapLocation == null) {
            return;
        }
        // With error code 0 the client is stopped and the camera pans to the fix and applies
        // zoomLevel; any other code is logged with its error info.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            locationClient.stopLocation();
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        } else {
            String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
            Log.e("AmapErr", errText);
        }
    }


//=================================================getters================================================

    public static Context getHostContext(XwAqiMapFragment fragment) {
        return fragment.context;
    }
}
