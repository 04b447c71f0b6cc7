/*
 * Acts as the presenter for the weather home screen: it asks the model for data on the IO
 * scheduler and hands results to the view on the main thread. A location fix enters through
 * onLocationSuccess, which caches coordinates and calls requestAreaCode. That method decompresses
 * and parses the area code, then saveLocationCity builds the located city entity, publishes it to
 * the repository, event bus and view, and uploads the position. requestAttentionWeather fetches
 * daily data for all followed cities and merges it into the stored entities through
 * filterAttentionCities; any failure falls back to loadCachedAttentionCities. requestWeather
 * fetches one city's real-time weather, writes it to the caches, and shows cached data when
 * anything fails. Most methods first check that mModel and mRootView are non-null, because
 * onDestroy may already have run.
 */
package com.alviria.mach.main.fragment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.event.XwLocationCityChangeEvent;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.google.gson.Gson;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.constant.XwConstants;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.bean.XwAttentionEntity;
import com.alviria.mach.main.bean.XwWeatherBean;
import com.alviria.mach.plugs.XwMainPlugin;
import com.alviria.mach.plugs.XwVoicePlayPlugin;
import com.alviria.mach.utils.XwDeskPushPlugin;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.service.dbcitys.entity.event.LocationCompleteEvent;

import com.alviria.mach.business.video.bean.XwWeatherForecastResponseEntity;
import shared.weather.app.city.LocationManager;
import shared.weather.app.data.cache.WeatherCache;
import lib.weather.core.helper.permission.PermissionManager;
import weather.app.core.main.LocalCityHelper;
import weather.app.core.main.fragment.mvp.contract.WeatherHomeContract;
import com.alviria.mach.helper.parser.AreaCodeParser;
import com.comm.common_sdk.utils.UuidHelpUtil;
import com.zalrilor.libary.utils.TsMmkvUtils;
import weather.app.core.utils.LocationRepository;
import weather.app.core.utils.cache.HistoryTodayCache;
import module.weather.app.util.cache.RealTimeCacheHelper;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * Scoped to the fragment component, so one presenter serves one fragment's model and view pair for
 * the fragment's lifetime.
 */
@FragmentScope
public class XwWeatherHomePresenter extends BasePresenter<WeatherHomeContract.Model, WeatherHomeContract.View> {

    /**
     * Every ErrorHandleSubscriber below receives this handler, so its onError default behaviour
     * goes through it; uploadPositionCity returns early once onDestroy has cleared it.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /**
     * This single Gson instance serializes both the cached forecast result and the JSON body of
     * the position upload.
     */
    public final Gson gson = new Gson();

    /**
     * 当前日期格式
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The injected model and view are handed to BasePresenter, and the methods below reach them as
     * mModel and mRootView.
     */
    @Inject
    public XwWeatherHomePresenter(WeatherHomeContract.Model model, WeatherHomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references after super.onDestroy means callbacks arriving later
        // find null fields, and the null checks in the methods turn them into no-ops.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * Formats the present wall-clock time as hours and minutes followed by the literal character
     * 分; for example, 14:05 gives "14:05分". parseRealTimeWeather uses this string as the publish
     * time.
     */
    private String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm分");
        return dateFormat.format(new Date(date.getTime()));
    }

    /**
     * 请求多个城市天气预报信息
     */
    public void requestAttentionWeather() {
        // Reads the stored followed cities and joins their area codes into one comma-separated
        // query. On success it merges the server's daily data back into those same entity objects;
        // every failure path (error, null response, unsuccessful status, null data) shows the
        // stored list through loadCachedAttentionCities instead.
        if (mModel == null) {
            return;
        }

        // An empty or null stored list is reported to the view as empty, and no network request is
        // made.
        List<AttentionCityEntity> mAttentionCityList = mModel.queryAttentionWeatherList();
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            if (mRootView != null) {
                mRootView.onAttentionCitiesEmpty();
            }
            return;
        }

        // The widget request fires only when at least one followed city exists, because the empty
        // case has already returned.
        XwMainPlugin.INSTANCE.firstAddWidgetRequest(application);

        List<String> mAreaCodeList = new ArrayList<>();
        // Maps each area code back to its stored entity, so filterAttentionCities can match server
        // results to the entities it must update.
        Map<String, AttentionCityEntity> attentionMap = new HashMap<>();
        StringBuffer sb = new StringBuffer();
        sb.setLength(0);
        // The first flag puts commas only between codes: codes A, B and C give "A,B,C" with no
        // leading or trailing comma.
        boolean first = true;
        for (AttentionCityEntity entity : mAttentionCityList) {
            if (entity == null) {
                continue;
            }
            String cityAreaCode = "" + entity.getAreaCode();
            if (TextUtils.isEmpty(cityAreaCode)) {
                // An empty area code skips that city; the others are still requested.
                continue;
            }
            if (first) {
                first = false;
            } else {
                sb.append(",");
            }
            sb.append(cityAreaCode);
            mAreaCodeList.add(cityAreaCode);
            // When two entities share an area code, the code appears twice in the query, and the
            // map keeps only the later entity.
            attentionMap.put(cityAreaCode, entity);
        }

        String areaCodes = sb.toString();
        // If every entry was null or skipped, there is nothing to query, and the method returns
        // without any view callback.
        if (TextUtils.isEmpty(areaCodes)) {
            return;
        }
        // The request runs on the IO thread and its callbacks on the main thread, and it is bound
        // to the view's lifecycle so it is disposed together with the view.
        mModel.checkAttention(areaCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AttentionResponse>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the injected RxErrorHandler process the failure
                        // before the stored list is shown.
                        super.onError(t);
                        TsLog.d(TAG, "onError: " + t.getLocalizedMessage());
                        //异常直接返回缓存
                        loadCachedAttentionCities();
                    }

                    @Override
                    public void onNext(BaseResponse<AttentionResponse> response) {
                        if (response == null) {
                            loadCachedAttentionCities();
                            return;
                        }

                        if (!response.isSuccess()) {
                            loadCachedAttentionCities();
                            return;
                        }

                        AttentionResponse attentionResponse = response.getData();
                        if (attentionResponse == null) {
                            loadCachedAttentionCities();
                            return;
                        }

                        // The today field arrives gzip-compressed; once decompressed,
                        // AreaCodeParser turns it into one daily entry per city.
                        String decompress = GZipUtils.decompress(attentionResponse.today);
                        List<XwAttentionEntity> parseWeatherResultsList = AreaCodeParser.parseAttentionList(XwMainApp.getContext(), decompress);
                        // The result can be null when no server entry matched today and no local
                        // city was added; the view receives that null as it is.
                        List<AttentionCityEntity> realAttentionCityList = filterAttentionCities(parseWeatherResultsList, attentionMap);
                        if (mRootView != null) {
                            mRootView.onAttentionListUpdated(realAttentionCityList);
                        }
                    }
                });
    }

    /**
     * 获取日历背景信息
     */
    public void syncCalendarBackground() {
        // Fetches the calendar background image URL and stores it in key-value storage under
        // XwConstants.CALENDAR_BACKGROUND for later reads; nothing is sent to the view.
        if (mModel == null) {
            return;
        }
        // retryWhen resubscribes once after a delay before the error reaches the subscriber.
        mModel.loadBanner()
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        String imgUrl = response.getData();
                        // An empty URL stores an empty string rather than leaving the key alone,
                        // so an earlier background is not shown again.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            TsMmkvUtils.getInstance().putString(XwConstants.CALENDAR_BACKGROUND, imgUrl);
                        } else {
                            TsMmkvUtils.getInstance().putString(XwConstants.CALENDAR_BACKGROUND, "");
                        }
                    }
                });
    }

    /*
     * 获取历史上的日期信息
     */
    public void loadHistoryToday() {
        // Downloads the "history today" data, decompresses it and saves it through
        // HistoryTodayCache; the view is not involved.
        if (mModel == null) {
            return;
        }
        mModel.loadStaticData().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        TsLog.e("zjh", "历史上的今天获取异常：" + t.toString());
                    }

                    @Override
                    public void onNext(BaseResponse<String> resultsEntity) {
                        // A null response, a decompression failure or a failed save all end in
                        // this catch, so the subscriber never receives an error from this stage
                        // and the cache keeps its previous content.
                        try {
                            if (resultsEntity == null) {
                                throw new RuntimeException("获取历史上今天数据失败");
                            }
                            String result = resultsEntity.getData();
                            result = GZipUtils.decompress(result);
                            //保存历史上的今天
                            HistoryTodayCache.save(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 读取缓存的关注城市并展示
     */
    public void loadCachedAttentionCities() {
        // Serves as the fallback for requestAttentionWeather: it shows the stored list without
        // contacting the server, and needs both model and view to do so.
        TsLog.w("dkk", "获取缓存关注城市");
        if (mModel == null || mRootView == null) {
            return;
        }

        List<AttentionCityEntity> cityEntities = mModel.queryAttentionWeatherList();
        if (cityEntities == null) {
            return;
        }

        for (AttentionCityEntity entity : cityEntities) {
            if (entity == null) {
                continue;
            }
            String cache = entity.getWeatherDate();
            // A stored weather date longer than ten characters is cut to its first ten; for
            // example, the pattern "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd", which is written to
            // the YYYYMMDD field.
            if (!TextUtils.isEmpty(cache) && cache.length() > 10) {
                cache = cache.substring(0, 10);
                entity.setWeatherInfoYYYYMMDD(cache);
            }
        }

        // The whole stored list goes to the view, including any null entries that the loop
        // skipped.
        mRootView.onAttentionListUpdated(cityEntities);
    }

    /**
     * 请求天气预报信息
     */
    public void requestWeatherForecast() {
        TsLog.d(TAG, TAG + "->requestWeatherForecastInfo()");
        // addDispose registers the subscription with the presenter's own disposables, instead of
        // binding it to the view lifecycle as checkAttention does.
        addDispose(mModel.loadForecast()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<XwWeatherForecastResponseEntity>>() {
                    @Override
                    public void accept(BaseResponse<XwWeatherForecastResponseEntity> response) throws Exception {
                        TsLog.d(TAG, "requestWeatherForecastInfo->accept: ");
                        if (response == null) {
                            return;
                        }
                        // Only the view's presence is checked, even though this callback only
                        // writes to storage.
                        if (mRootView == null) {
                            return;
                        }
                        // The forecast is kept as JSON under "HOME_WEATHER_FORECAST_VIDEO_NEW" for
                        // other screens to read; a null data field leaves the earlier stored value
                        // in place.
                        XwWeatherForecastResponseEntity result = response.getData();
                        if (result != null) {
                            //缓存到本地
                            TsMmkvUtils.getInstance().putString("HOME_WEATHER_FORECAST_VIDEO_NEW", gson.toJson(result));
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so a failed request leaves the stored forecast JSON as
                    // it was.
                    @Override
                    public void accept(Throwable t) throws Exception {
                    }
                }));
    }

    //加载实时天气数据缓存
    private void loadRealTimeWeatherFromCache(String areaCode, String cityName) {
        // Shows the cached real-time weather for the area code and city name, if any exists; with
        // no cache entry the view is left untouched.
        if (mRootView == null) {
            return;
        }
        XwRealTimeWeatherBean realTimeWeatherBean = WeatherCache.getRealTimeWeather(mRootView.getHostActivity(), areaCode, cityName);
        if (realTimeWeatherBean != null) {
            mRootView.showRealTimeWeather(realTimeWeatherBean);
        }
    }

    /**
     * 解析实时天气
     *
     * @param weatherBean
     * @param areaCode
     * @param cityName
     * @return
     */
    private XwRealTimeWeatherBean parseRealTimeWeather(XwWeatherBean weatherBean, String areaCode, String cityName) {
        // Called only from requestWeather, which has already rejected a null weatherBean. A null
        // return makes requestWeather throw and fall back to the cache.
        if (mRootView == null) {
            return null;
        }
        // With real-time data present, a successfully parsed result is written to the persistent cache and to
        // memory under areaCode. Without it, only the cache is read.
        if (weatherBean.realTime != null) {
            XwRealTimeWeatherBean realTimeWeatherBean = AreaCodeParser.parseRealTime(mRootView.getHostActivity(), weatherBean.realTime);

            if (realTimeWeatherBean != null) {
                // Stamps the parsed bean with the requested area code, the display name and the
                // current time, so the cached copy carries them too.
                realTimeWeatherBean.areaCode = areaCode;
                realTimeWeatherBean.cityName = cityName;
                realTimeWeatherBean.publishTime = getCurrentTime();

                //保存缓存数据
                RealTimeCacheHelper.put(areaCode, TsGsonUtils.toJson(realTimeWeatherBean));
                //内存缓存
                WeatherDataHelper.Companion.get().saveRealTimeWeatherBeanInMemory(areaCode, TsGsonUtils
                        .toJson(realTimeWeatherBean));
            }
            // When parsing failed, this returns null even though real-time data was present, and
            // nothing is written to either cache.
            return realTimeWeatherBean;
        } else {
            //加载实时天气数据缓存
            return WeatherCache.getRealTimeWeather(mRootView.getHostActivity(), areaCode, cityName);
        }
    }

    /**
     * 获取关注城市
     */
    public void loadAttentionCities() {
        // Sends the stored followed cities to the view; when there are none, it reports the list
        // as empty and opens the permission page. Exceptions from the query are logged, and the
        // view is then not called.
        TsLog.d("dkk", "获取关注城市 ...");
        if (mModel == null) {
            return;
        }

        try {
            List<AttentionCityEntity> cityList = mModel.queryAttentionWeatherList();

            if (cityList == null || cityList.size() == 0) {
                //没有关注城市
                if (mRootView != null) {
                    mRootView.onAttentionCitiesEmpty();
                }
                // The permission page is requested even when the view is already gone, since this
                // call sits outside the view check.
                PermissionManager.getInstance().requestPermissionPage(3, 4);
            } else {
                if (mRootView != null) {
                    mRootView.onAttentionCitiesLoaded(cityList);
                }
            }
        } catch (Exception e) {
            TsLog.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 保存定位城市信息
     *
     * @param city              定位城市基础信息
     * @param areaCodeResponses 定位城市行政区域码信息
     */
    private void saveLocationCity(OsLocationCityInfo city, AreaCodeResponse areaCodeResponses) {
        // Builds the located city's entity from the location fix and the resolved area code. It
        // stores that entity, notifies listeners and the view, and then uploads the position; a
        // null city or a missing view stops it before anything is saved.
        if (city == null || mRootView == null) {
            return;
        }

        // The entity is marked with setAddType(0) and setIsPosition(1); the area code, parent code
        // and area level 4 are set only when an area code response exists.
        AttentionCityEntity entity = new AttentionCityEntity();
        if (areaCodeResponses != null) {
            entity.setAreaCode(areaCodeResponses.areaCode);
            entity.setParentAreaCode(areaCodeResponses.parentAreaCode);
            entity.setAreaLevel(4);
        }
        entity.setAddType(0);
        entity.setIsPosition(1);
        entity.setDistrict(city.getDistrict());
        entity.setCityName(city.getCity());
        entity.setReset(city.isReset());
        entity.setDistrict(city.getDistrict());

        // The point name prefers the AOI name, then the POI name, and otherwise falls back to the
        // street, which may itself be empty.
        String poiName = "";
        if (!TextUtils.isEmpty(city.getAoiName())) {
            poiName = city.getAoiName();
        } else if (!TextUtils.isEmpty(city.getPoiName())) {
            poiName = city.getPoiName();
        } else {
            poiName = city.getStreet();
        }
        entity.setPoiName(poiName);
        //添加数据并保存
        XwDeskPushPlugin.INSTANCE.saveCityInfo();
        if (areaCodeResponses != null) {
            // Listeners receive the new area code and city name only when an area code response
            // exists; from requestAreaCode this is always the case, because null parses return
            // earlier.
            EventBus.getDefault().post(new XwLocationCityChangeEvent(areaCodeResponses.areaCode, city.getCity()));
        }
        // The repository is updated before the view check, so the located city is stored even if
        // the view disappears at this point.
        LocationRepository.getInstance().updateLocationCity(entity);
        if (mRootView == null) {
            return;
        }
        mRootView.onLocationCityReady(entity);
        // The area code is also kept under "Location_AreaCode_Key"; when areaCodeResponses was
        // null, this stores the entity's unset area code.
        TsMmkvUtils.getInstance().putString("Location_AreaCode_Key", entity.getAreaCode());
        // The position text is the district followed by the same AOI, POI or street choice as
        // above; for example, district "X" with AOI "Y" gives "XY".
        uploadPositionCity(
                entity,
                city.getLatitude(),
                city.getLongitude(),
                !TextUtils.isEmpty(city.getAoiName()) ?
                        city.getDistrict() + city.getAoiName() :
                        !TextUtils.isEmpty(city.getPoiName()) ?
                                city.getDistrict() + city.getPoiName() :
                                city.getDistrict() + city.getStreet());
    }

    /**
     * 根据经纬度获取行政区域码
     */
    public void requestAreaCode(OsLocationCityInfo info) {
        // Asks the server for the area code of the given coordinates. A successful parse goes on
        // to saveLocationCity; every failure reports onLocationError to the view if it is still
        // attached.
        if (mModel == null) {
            return;
        }

        String longitude = info.getLongitude();
        String latitude = info.getLatitude();

        //根据经纬度查询行政区域码
        mModel.getAreaCode(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error handler runs first through super.onError, and then the view is
                        // told that location resolution failed.
                        TsLog.e("dkk", "获取异常" + t.toString());
                        if (mRootView != null) {
                            mRootView.onLocationError();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> areaCodeResultsResponse) {
                        // A null response, an unsuccessful status, empty data, an unparseable
                        // payload and an exception while saving each end in the same
                        // onLocationError callback.
                        if (areaCodeResultsResponse == null) {
                            if (mRootView != null) {
                                mRootView.onLocationError();
                            }
                            return;
                        }

                        if (!areaCodeResultsResponse.isSuccess()) {
                            if (mRootView != null) {
                                mRootView.onLocationError();
                            }
                            return;
                        }
                        String result = areaCodeResultsResponse.getData();

                        if (info == null || TextUtils.isEmpty(result)) {
                            if (mRootView != null) {
                                mRootView.onLocationError();
                            }
                        } else {
                            // The area code payload arrives gzip-compressed and must be
                            // decompressed before AreaCodeParser can read it.
                            String areaCodeString = GZipUtils.decompress(result);
                            //解析行政区域码信息
                            AreaCodeResponse areaCodeResultList =
                                    AreaCodeParser.parseAreaCode(XwMainApp.getContext(), areaCodeString);
                            if (areaCodeResultList == null) {
                                if (mRootView != null) {
                                    mRootView.onLocationError();
                                }
                                return;
                            }
                            // Exceptions thrown while building or publishing the city are caught
                            // here, so a failure there is reported as a location error instead of
                            // ending the stream.
                            try {
                                saveLocationCity(info, areaCodeResultList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (mRootView != null) {
                                    mRootView.onLocationError();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 更新或者修改2
     *
     * @param incomingEntity
     */
    private void insertOrReplacePositionAttentionCity2(@NonNull AttentionCityEntity incomingEntity) {
        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity()");
        if (incomingEntity == null) {
            return;
        }

        AttentionCityEntity mPositionCityEntity = LocationManager.get().findByAreaCode(incomingEntity.getAreaCode());
        AttentionCityEntity defaultEntity = LocationManager.get().getLocationCity();
        LocationManager.get().clearLocationCity();
        if (mPositionCityEntity == null) {
            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先没有被添加过，后续是插入操作");
        } else {
            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先已经被添加过，后续是更新操作");
        }

        if (defaultEntity != null) {
            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市存在");

            if (!TextUtils.isEmpty(defaultEntity.getAreaCode())) {
                if (defaultEntity.getAreaCode().equals(incomingEntity.getAreaCode())) {
                    //旧的定位城市与新的定位城市相等
                    //判断该城市是否是默认城市
                    if (defaultEntity.getIsDefault() == 1) {
                        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等,旧的定位城市已经是默认城市，无须处理");
                        return;
                    }
                    if (LocationManager.get().isDefaultCitySet()) {
                        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等,旧的定位城市不是默认城市，用户手动设置过默认城市，无须处理");
                        return;
                    }
                } else {
                    TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等");
                    //旧的定位城市与新的定位城市不相等
                    //判断该城市是否是默认城市
                    if (defaultEntity.getIsDefault() == 1) {
                        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，是默认城市");
                        if (defaultEntity.getIsDefault() != 1) {
                            defaultEntity.getLocateMode();
                        }
                    } else if (defaultEntity.getLocateMode() == 0) {
                        TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，自动定位完成添加");
                    }
                }
            }
        } else {
            TsLog.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市不存在");
        }

        if (incomingEntity != null) {
            TsLog.w("dkk", "==================================== location city isDefault = " + incomingEntity.getIsDefault());
        }
        EventBus.getDefault().post(new LocationCompleteEvent());
    }

    /**
     * 组装本地列表和行政区域码列表
     */
    private List<AttentionCityEntity> filterAttentionCities(@Nullable List<XwAttentionEntity> weatherResultsList,
                                                            @NonNull Map<String, AttentionCityEntity> realAttentionCityMap) {
        // The LinkedHashSet keeps insertion order and drops entities that are equal to ones
        // already added, so a local city matching a server result appears once.
        LinkedHashSet<AttentionCityEntity> cityEntityLinkedHashSet = new LinkedHashSet<>();

        Date today = TsTimeUtils.getDateToday();

        if (weatherResultsList != null && !weatherResultsList.isEmpty()) {
            for (XwAttentionEntity mDailyWeatherEntity : weatherResultsList) {
                if (mDailyWeatherEntity == null) {
                    continue;
                }
                // Server entries whose area code is not among the queried cities are ignored.
                AttentionCityEntity attentionCityEntity = realAttentionCityMap.get(mDailyWeatherEntity.areaCode);
                if (attentionCityEntity == null) {
                    continue;
                }

                String time = mDailyWeatherEntity.getDate();

                // Only entries dated today update an entity; a city whose entry falls on another
                // day is not added from server data, though LocalCityHelper may still add it
                // below.
                Date date = TsTimeUtils.timeStrToDate(mDailyWeatherEntity.date);
                boolean sameDate = TsTimeUtils.isSameDate(today, date);
                if (!sameDate) {
                    continue;
                }

                // The temperatures and date are stored as strings, built by concatenating the
                // values with an empty string.
                attentionCityEntity.setLowestTemperature("" + mDailyWeatherEntity.getTemperMin());
                attentionCityEntity.setHighestTemperature("" + mDailyWeatherEntity.getTemperMax());
                attentionCityEntity.setWeatherDate("" + mDailyWeatherEntity.getDate());
                // The same ten-character cut as in loadCachedAttentionCities fills the YYYYMMDD
                // field from the date.
                if (!TextUtils.isEmpty(time) && time.length() > 10) {
                    time = time.substring(0, 10);
                    attentionCityEntity.setWeatherInfoYYYYMMDD(time);
                }
                attentionCityEntity.setSkyCondition(mDailyWeatherEntity.getSkyConValue());
                attentionCityEntity.setSunRiseTime(mDailyWeatherEntity.getSunrise());
                attentionCityEntity.setSunSetTime(mDailyWeatherEntity.getSunset());

                cityEntityLinkedHashSet.add(attentionCityEntity);
            }
        }

        //补充本地城市到数据列表
        try {
            // Local cities are derived from the same area code map. If this lookup throws, the
            // list continues with the server matches alone.
            List<AttentionCityEntity> localInsertCityList = LocalCityHelper.getLocalCities(realAttentionCityMap);
            for (AttentionCityEntity entity : localInsertCityList) {
                if (entity == null) {
                    continue;
                }
                cityEntityLinkedHashSet.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty result is returned as null rather than as an empty list, and callers pass it
        // straight to the view.
        if (cityEntityLinkedHashSet.isEmpty()) {
            return null;
        }

        //升序排列
        List<AttentionCityEntity> cityEntityList = new ArrayList<>(cityEntityLinkedHashSet);

        if (cityEntityList.isEmpty()) {
            return null;
        }

        // Sorting uses AttentionCityEntity's natural ordering. The sorted list is then saved
        // through the model, so the stored display order follows it.
        Collections.sort(cityEntityList);
        //更新显示的顺序
        if (mModel != null) {
            mModel.saveWeatherList(cityEntityList);
        }
        return cityEntityList;
    }

    //删除当前城市
    public void removeAttentionCity(AttentionCityEntity toString) {

        // Deletes the given city through XwVoicePlayPlugin, then tells the view which area code to
        // remove; a null model, view or entity stops it before either step.
        if (mModel == null || mRootView == null || toString == null) {
            return;
        }

        XwVoicePlayPlugin.Companion.get()
                .deleteAttentionCity(toString);

        mRootView.deleteCity(toString.getAreaCode());
    }

    //显示天气预报信息
    @Deprecated
    public void showAttentionMap(Map<String, AttentionCityEntity> cityEntityMap) {
        // Forwards a non-empty map of cities to the view's removal callback; a null or empty map,
        // or a missing model or view, does nothing.
        if (mModel == null || mRootView == null) {
            return;
        }

        if (cityEntityMap == null || cityEntityMap.isEmpty()) {
            return;
        }

        mRootView.onAttentionCitiesRemoved(cityEntityMap);
    }

    //定位成功，缓存定位信息并请求行政区域码
    public void onLocationSuccess(OsLocationCityInfo info) {
        // Records the success time in milliseconds, stores the coordinates, address and district
        // in OsLbsCache, and copies the coordinates to OsCurrentCity. The area code request is
        // issued only after all of this is stored.
        if (info == null) {
            return;
        }

        TsMmkvUtils.getInstance().putLong("last_location_success_time", System
                .currentTimeMillis());

        OsLbsCache.saveLon(info.getLongitude());
        OsLbsCache.saveLat(info.getLatitude());
        OsLbsCache.saveAddress(info.getAddress());
        OsLbsCache.saveDistrictName(info.getDistrict());
        OsCurrentCity.getInstance().setLatitude(info.getLatitude());
        OsCurrentCity.getInstance().setLongitude(info.getLongitude());
        requestAreaCode(info);
    }

    //上传归属地城市
    public void uploadPositionCity(@NonNull AttentionCityEntity positionAttentionCityEntity,
                                   @NonNull String latitude,
                                   @NonNull String longitude,
                                   @NonNull String position) {
        // Posts the located city's coordinates and position text as a JSON body; a missing entity,
        // model, view or error handler skips the upload.
        TsLog.d("", "uploadPositionCity");
        if (positionAttentionCityEntity == null) {
            return;
        }
        if (mModel == null) {
            return;
        }
        if (mRootView == null) {
            return;
        }
        if (errorHandler == null) {
            return;
        }
        // The body holds exactly five keys: uuid, areaCode, latitude, longitude and position.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", UuidHelpUtil.getUuid());
        params.put("areaCode", positionAttentionCityEntity.getAreaCode());
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("position", position);
        // The charset in the media type sets how OkHttp encodes the JSON string into the request
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(params));
        mModel.postRequestBody(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    // The response body is ignored; failures reach only the injected error
                    // handler.
                    @Override
                    public void onNext(BaseResponse<String> positionCityResultsResponseBaseResponse) {

                    }
                });
    }

    /**
     * @param attentionCityEntity
     * @param adcodeFromLocation
     */
    public void requestWeather(AttentionCityEntity attentionCityEntity,
                               String adcodeFromLocation) {
        // Fetches the weather group for one city and shows its real-time part. Each failure path
        // shows the cached real-time weather for the same area code and display name instead.
        if (mModel == null || attentionCityEntity == null) {
            return;
        }
        String areaCode = attentionCityEntity.getAreaCode();
        // The display name is the district when it is set, and the city name otherwise; it is used
        // both for the cache lookup and for stamping parsed data.
        String cityName = !TextUtils.isEmpty(attentionCityEntity.getDistrict()) ?
                attentionCityEntity.getDistrict() :
                attentionCityEntity.getCityName();
        mModel.requestWeatherGroup(attentionCityEntity, adcodeFromLocation)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XwWeatherBean>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // onError does not call super here, so the error handler never sees this
                        // failure; only the cache fallback runs.
                        Log.e("dkk", "请求天气数据接口失败...");
                        loadRealTimeWeatherFromCache(areaCode, cityName);
                    }

                    @Override
                    public void onNext(BaseResponse<XwWeatherBean> weatherResultsResponseBaseResponse) {
                        // When the view is gone, the fallback call returns immediately, because
                        // loadRealTimeWeatherFromCache itself needs the view.
                        if (weatherResultsResponseBaseResponse == null || mRootView == null) {
                            loadRealTimeWeatherFromCache(areaCode, cityName);
                            return;
                        }

                        if (weatherResultsResponseBaseResponse.isSuccess()) {
                            // Null data and a failed parse are both turned into exceptions, so the
                            // single catch below handles them with the same cache fallback.
                            try {
                                XwWeatherBean weatherBean = weatherResultsResponseBaseResponse.getData();
                                if (weatherBean == null) {
                                    throw new RuntimeException("实时天气-获取服务端数据异常");
                                }
                                XwRealTimeWeatherBean realTimeWeatherBean = parseRealTimeWeather(weatherBean,
                                        areaCode, cityName);
                                if (realTimeWeatherBean != null) {
                                    if (mRootView != null) {
                                        mRootView.showRealTimeWeather(realTimeWeatherBean);
                                    }
                                } else {
                                    throw new RuntimeException("实时天气-解析数据异常");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadRealTimeWeatherFromCache(areaCode, cityName);
                            }
                        } else {
                            // A response with an unsuccessful status is logged, and the cached
                            // weather is shown as for a network error.
                            TsLog.e("dkk", "服务端返回状态码异常");
                            loadRealTimeWeatherFromCache(areaCode, cityName);
                        }
                    }
                });
    }

}
