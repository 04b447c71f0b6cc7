/*
 * Singleton front for an EditCityServerDelegate obtained through ARouter. The delegate is looked
 * up lazily and cached once found. Each delegate-backed method returns early, or returns null,
 * when no delegate is found. updateCityWeather finds the AttentionCityEntity matching an area code
 * and copies the sky condition, update time and temperatures from a D45WeatherX into it. It then
 * passes the area code with that entity, or with null when nothing matches, to the delegate's k0.
 * openAddCity alone does not use the delegate and navigates by route path.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.D45WeatherX;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.EditCityServerDelegate;

import java.util.List;

public class EditCityManager {
    public static EditCityManager INSTANCE;
    public EditCityServerDelegate delegate;

    /**
     * Creates the instance lazily, taking the class lock only while it is still null.
     */
    public static EditCityManager getInstance() {
        if (INSTANCE == null) {
            synchronized (EditCityManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EditCityManager();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * The ARouter lookup is repeated on each call until it returns non-null, and a non-null result
     * is cached for later calls.
     */
    public final EditCityServerDelegate getDelegate() {
        if (delegate == null) {
            delegate = ARouter.getInstance().navigation(EditCityServerDelegate.class);
        }
        return delegate;
    }

    public FrameLayout createCityView(Context context) {
        // Returns null when no delegate is found; otherwise the view comes from the delegate's H.
        if (getDelegate() == null) {
            return null;
        }
        return getDelegate().H(context);
    }

    /**
     * The bundle carries the keyboard flag and, only when cityList is non-null, its size under
     * fragment_size. Any exception is printed rather than thrown.
     */
    public void openAddCity(boolean isShowSoftKeyBoard, List<AttentionCityEntity> cityList) {
        try {
            Bundle bundle = new Bundle();
            if(cityList!=null){
                bundle.putInt("fragment_size", cityList.size());
            }
            bundle.putBoolean("isShowSoftKeyBoard", isShowSoftKeyBoard);
            ARouter.getInstance().build("/editModule/addCityActivity")
                    .with(bundle).navigation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateCityWeather(String areaCode, D45WeatherX weatherEntity) {
        if (getDelegate() == null) {
            return;
        }
        List<AttentionCityEntity> cityList = getDelegate().f1();
        // A null list from f1 still leads to a k0 call, with a null entity.
        if (cityList == null) {
            getDelegate().k0(areaCode, null);
            return;
        }

        AttentionCityEntity cityEntity = null;
        // The first non-null entry whose area code equals areaCode wins, and only if
        // weatherEntity.isToday() is true; for a weather entity that is not today's, no city ever
        // matches.
        for (AttentionCityEntity entity : cityList) {
            if (entity != null
                    && areaCode.equals(entity.getAreaCode())
                    && weatherEntity.isToday()) {
                cityEntity = entity;
                break;
            }
        }

        // 未找到匹配城市时仍以空数据通知
        if (cityEntity == null) {
            getDelegate().k0(areaCode, null);
            return;
        }

        // A null or empty sky value keeps the city's previous condition.
        if (!TextUtils.isEmpty(weatherEntity.getSkyDayValue())) {
            cityEntity.setSkyCondition(weatherEntity.getSkyDayValue());
        }

        String updateTime = TsTimeUtils.parseYyyyMmDdHhMm(weatherEntity.getCurDate());
        // For a string of 11 to 16 characters, only the first 10 characters are stored as the day.
        // Only a string longer than 16 also sets weatherDate to its first 16 characters. A string
        // of 10 or fewer changes neither field.
        if (!TextUtils.isEmpty(updateTime) && updateTime.length()>10) {
            cityEntity.setWeatherInfoYYYYMMDD(updateTime.substring(0,10));
            if (updateTime.length()>16){
                cityEntity.setWeatherDate(updateTime.substring(0,16));
            }
        }

        // Concatenating with "" stores the temperatures as text, whatever their numeric type.
        cityEntity.setHighestTemperature(""+weatherEntity.getMaxTemp());
        cityEntity.setLowestTemperature(""+weatherEntity.getMinTemp());

        // The entity from f1's list has been changed in place, so the list that f1 returned
        // already holds these values.
        getDelegate().k0(areaCode, cityEntity);
    }

    public void refresh() {
        // Like registerDrawerListener and refreshDrawer below, this forwards to the delegate and
        // does nothing when none is found.
        if (getDelegate() == null) {
            return;
        }
        getDelegate().Z();
    }

    public void registerDrawerListener(DrawerListener drawerListener) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().setLeftDrawerListener(drawerListener);
    }

    public void refreshDrawer(List<AttentionCityEntity> cityList) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().updateLeftDrawerUI(cityList);
    }
}
