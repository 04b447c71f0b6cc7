/*
 * Drives the air-quality page. getWeatherGroup requests the combined weather response. On success
 * it splits the response into real-time AQI, health advice, hourly data, sorted daily AQI and
 * nearby positions, caches each part as JSON under the city code, and hands the assembled
 * XwAirQualityCollection to the view. When the response is not a success, or a refresh fails,
 * loadFromCache rebuilds the collection from those same caches and tells the view whether any part
 * is missing or stale. Network work runs on the io scheduler, results arrive on the main thread,
 * and the subscription ends with the view's lifecycle.
 */
package com.alviria.mach.business.airquality.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.reflect.TypeToken;
import com.alviria.mach.bean.XwHealthAdviceBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityCollection;
import com.alviria.mach.business.airquality.bean.XwDayAqiBean;
import com.alviria.mach.business.airquality.bean.XwRealAqiBean;
import com.alviria.mach.business.airquality.mvp.contract.XwAirQualityFragmentContract;
import com.alviria.mach.entitys.XwWeatherCombinationBean;
import com.alviria.mach.helper.parser.AreaCodeParser;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.alviria.mach.main.bean.item.XwHours72ItemBean;
import com.alviria.mach.main.listener.XwHour72Callback;
import com.alviria.mach.utils.cache.XwAqiPositionCache;
import com.alviria.mach.utils.cache.XwDayAqiCache;
import com.alviria.mach.utils.cache.XwHealthAdviceCache;
import com.alviria.mach.utils.cache.XwHours72Cache;
import com.alviria.mach.utils.cache.XwRealAqiCache;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/*****
 * 空气质量页面P层
 */
@FragmentScope
public class XwAirQualityFragmentPresenter extends BasePresenter<XwAirQualityFragmentContract.Model, XwAirQualityFragmentContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public XwAirQualityFragmentPresenter(XwAirQualityFragmentContract.Model model, XwAirQualityFragmentContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are nulled after super.onDestroy so the destroyed presenter holds no injected
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    public void getWeatherGroup(String cityCode, String lat, String lon, String languageCode, final int loadType, final boolean isCurrent) {//{获取天气实体数据}
        TsLog.d(TAG,TAG + "->getWeatherGroup()");
        // Only loadType 2 shows the loading view; other load types update quietly, though
        // hideLoading is still called afterwards.
        if (loadType == 2) {//刷新加载
            mRootView.showLoading();
        }
        TsLog.d(TAG,TAG + "->getWeatherGroup(),1");
        // RetryWithDelay(1, 1) resubscribes once after a one-second wait before an error reaches
        // onError.
        mModel.getWeatherGroup(cityCode, lat, lon, languageCode)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XwWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XwWeatherCombinationBean> response) {
                        TsLog.d(TAG,TAG + "->getWeatherGroup()->onNext()");
                        // Starts empty; each block below fills only the parts present in the
                        // response, so absent parts stay unset.
                        XwAirQualityCollection cityWeatherCollection = new XwAirQualityCollection();
                        if (response.isSuccess()){
                            XwWeatherCombinationBean weatherGroup = response.getData();
                            if (weatherGroup == null) {
                                // A success with no data still reaches the view, with an empty
                                // collection and false flags, and nothing is cached.
                                mRootView.setAirQualityCollection(cityWeatherCollection, loadType, false, false, false, isCurrent);
                                mRootView.hideLoading();
                                return;
                            }
                            //实时空气质量
                            XwRealAqiBean realAqi = weatherGroup.getRealAqi();
                            if (realAqi != null) {//实时空气质量
                                // Release time comes from the device clock at receipt, for example
                                // 14:05 plus the suffix, and it is saved into the cache along with
                                // the bean.
                                realAqi.setReleaseTime(TsTimeUtils.getHhMmByDate(new Date()) + "发布");
                                XwRealAqiCache.saveRealAqi(cityCode, TsGsonUtils.toJson(realAqi));
                                cityWeatherCollection.setRealAqiBean(realAqi);
                            }
                            //建议信息
                            List<XwHealthAdviceBean> weatherAdvices = weatherGroup.getHealthAdviceList();
                            if (weatherAdvices != null) {
                                XwHealthAdviceCache.saveHealthAdvice(cityCode, TsGsonUtils.toJson(weatherAdvices));
                                cityWeatherCollection.setHealthAdviceBeanList(weatherAdvices);
                            }
                            //72小时＋24小时天气
                            XwHours72ItemBean hours72ItemBean = new XwHours72ItemBean();
                            List<XwHours72Bean.HoursEntity> hours72Bean = weatherGroup.getHours72List();
                            XwHours72Bean weatherHourBean = new XwHours72Bean();
                            weatherHourBean.hours = hours72Bean;
                            // Hours are cached only when the list is non-empty; the list is
                            // wrapped in XwHours72Bean so the cache holds the shape that
                            // loadFromCache parses back.
                            if (hours72Bean != null && !hours72Bean.isEmpty()) {
                                XwHours72Cache.saveHours72(cityCode, TsGsonUtils.toJson(weatherHourBean));
                                //解析小时的结构
                                AreaCodeParser.parseHours72(mRootView.getActivity(), null, weatherHourBean, new XwHour72Callback() {
                                    @Override
                                    public void hour24Data(ArrayList<XwHours72Bean.HoursEntity> hour24Data) {
                                        hours72ItemBean.hour24Data = hour24Data;
                                    }

                                    @Override
                                    public void hour72Data(ArrayList<XwHours72Bean.HoursEntity> hour72Data) {
                                    }
                                });
                                cityWeatherCollection.setHours72ItemBean(hours72ItemBean);
                            }
                            //空气质量预测
                            List<XwDayAqiBean> weatherDayAqiList = weatherGroup.getDayAqiList();
                            if (weatherDayAqiList != null) {
                                // Sorts in place by date through XwDayAqiBean.compareTo, so the
                                // cache and the view both get the earliest day first.
                                Collections.sort(weatherDayAqiList);
                                XwDayAqiCache.saveDayAqiList(cityCode, TsGsonUtils.toJson(weatherDayAqiList));
                                cityWeatherCollection.setDayAqiBeanList(weatherDayAqiList);
                            }

                            XwWeatherCombinationBean.AqiCityBean cityAqiBean = weatherGroup.getAqiCity();//空气质量的相关城市集合
                            // Coordinates and the nearby-position list all come from the same
                            // aqiCity object and are cached under the same city code.
                            if (cityAqiBean != null) {//设置对应的经纬度
                                cityWeatherCollection.setAqiCityLatitude(weatherGroup.getAqiCity().getLatitude());
                                cityWeatherCollection.setAqiCityLongitude(weatherGroup.getAqiCity().getLongitude());
                                XwAqiPositionCache.saveLatitude(cityCode, weatherGroup.getAqiCity().getLatitude());
                                XwAqiPositionCache.saveLongitude(cityCode, weatherGroup.getAqiCity().getLongitude());
                                //周边城市
                                XwAqiPositionCache.savePositionList(cityCode, TsGsonUtils.toJson(cityAqiBean.getPositionList()));
                                cityWeatherCollection.setAqiPositionBeanList(cityAqiBean.getPositionList());
                            }
                            // Fresh data is passed with true as the third argument, where the
                            // cache path and the empty-data path pass false.
                            mRootView.setAirQualityCollection(cityWeatherCollection, loadType, true, false, false, isCurrent);
                        }else {//兜底
                            // Fallback path: isResultCache true skips the cached real-time AQI,
                            // and the returned refresh flag is not used here.
                            loadFromCache(cityCode, loadType, true, isCurrent);
                        }
                        // Guards against a view reference that has already been cleared.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the injected RxErrorHandler before the
                        // local handling below.
                        super.onError(t);
                        TsLog.d(TAG,TAG + "->getWeatherGroup()->onError():" + t.getMessage());
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // Only a refresh falls back to the cache; other load types leave the page
                        // as it was.
                        if (loadType == 2) {//刷新失败后取缓存
                            loadFromCache(cityCode, loadType, true, isCurrent);
                        }
                    }
                });
    }

    /**
     * Returns true when any section is missing or its cache reports needRefresh, and passes the
     * same value to the view as the fourth argument; callers in this file ignore the return value.
     */
    private boolean loadFromCache(String cityCode, int loadType, boolean isResultCache, boolean isCurrent) {//加载提取缓存
        // Each section sets its own flag: true when its cache string is empty, otherwise the
        // answer of that cache's needRefresh.
        boolean isNeedRequestNetwork = false;
        boolean isNeedRequestNetwork1 = false;//兜底相关
        boolean isNeedRequestNetwork2 = false;//兜底相关
        boolean isNeedRequestNetwork3 = false;//兜底相关
        boolean isNeedRequestNetwork4 = false;//兜底相关
        boolean isNeedRequestNetwork5 = false;//兜底相关
        //1. 缓存结果
        XwAirQualityCollection resultCache = new XwAirQualityCollection();
        //2. 小时天气
        String realFootAdviceCache = XwHours72Cache.getHours72(cityCode);
        // Cached hours go back through the same 24-hour callback path as fresh data.
        if (!TextUtils.isEmpty(realFootAdviceCache)) {//有缓存保存
            XwHours72ItemBean hours72ItemBean = new XwHours72ItemBean();
            AreaCodeParser.parseHours72(mRootView.getActivity(), null, TsGsonUtils.fromJson(realFootAdviceCache, XwHours72Bean.class), new XwHour72Callback() {
                @Override
                public void hour24Data(ArrayList<XwHours72Bean.HoursEntity> hour24Data) {
                    hours72ItemBean.hour24Data = hour24Data;
                }

                @Override
                public void hour72Data(ArrayList<XwHours72Bean.HoursEntity> hour72Data) {

                }
            });
            resultCache.setHours72ItemBean(hours72ItemBean);
            isNeedRequestNetwork1 = XwHours72Cache.needRefresh(cityCode);
        } else {//无缓存所以需要获取
            isNeedRequestNetwork1 = true;
        }

        //3. 空气质量预测
        String dayAqiCache = XwDayAqiCache.getDayAqiList(cityCode);
        if (TextUtils.isEmpty(dayAqiCache)) {//无缓存所以需要获取
            isNeedRequestNetwork2 = true;
        } else {//有缓存保存
            try {
                Type type = new TypeToken<List<XwDayAqiBean>>(){}.getType();
                List<XwDayAqiBean> dayAqiList = TsGsonUtils.fromJson(dayAqiCache, type);
                resultCache.setDayAqiBeanList(dayAqiList);
                isNeedRequestNetwork2 = XwDayAqiCache.needRefresh(cityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 4. 健康建议
        String healthCache = XwHealthAdviceCache.getHealthAdvice(cityCode);
        if (TextUtils.isEmpty(healthCache)) {//无缓存所以需要获取
            isNeedRequestNetwork3 = true;
        }else {//有缓存保存
            resultCache.setHealthAdviceBeanList(AreaCodeParser.parseHealthAdviceList(mRootView.getActivity(), healthCache));
            isNeedRequestNetwork3 = XwHealthAdviceCache.needRefresh(cityCode);
        }
        //5. 位置信息
        String healthCache1 = XwAqiPositionCache.getPositionList(cityCode);//地理位置
        if (TextUtils.isEmpty(healthCache1)) {//无缓存所以需要获取
            isNeedRequestNetwork4  = true;
        }else {//有缓存保存
            // Latitude and longitude are read only when the position list is cached; their own
            // presence is not checked.
            resultCache.setAqiPositionBeanList(AreaCodeParser.parsePositionList(mRootView.getActivity(), healthCache1));
            resultCache.setAqiCityLatitude(XwAqiPositionCache.getLatitude(cityCode));
            resultCache.setAqiCityLongitude(XwAqiPositionCache.getLongitude(cityCode));
            isNeedRequestNetwork4 = XwAqiPositionCache.needRefresh(cityCode);//地理位置
        }
        // 6. 实时空气质量
        if (!isResultCache) {
            String realAqiCache = XwRealAqiCache.getRealAqi(cityCode);
            if (TextUtils.isEmpty(realAqiCache)) {//无缓存所以需要获取
                isNeedRequestNetwork5 = true;
            } else {
                try {
                    XwRealAqiBean realAqi = TsGsonUtils.fromJson(realAqiCache, XwRealAqiBean.class);
                    resultCache.setRealAqiBean(realAqi);
                    isNeedRequestNetwork5 = XwRealAqiCache.needRefresh(cityCode);
                } catch (Exception e) {
                    // As with the daily list, a bad cached bean is only logged and leaves flag 5
                    // false.
                    e.printStackTrace();
                }

            }
        }
        // Example: hours present and fresh, daily list missing, every other section fresh gives
        // true, so the view is told another network request is needed.
        isNeedRequestNetwork = isNeedRequestNetwork1 || isNeedRequestNetwork2 || isNeedRequestNetwork3 || isNeedRequestNetwork5 || isNeedRequestNetwork4;
        mRootView.setAirQualityCollection(resultCache, loadType, false, isNeedRequestNetwork, !isResultCache, isCurrent);//是否需要再次请求api
        return isNeedRequestNetwork;
    }
}
