/*
 * Marks the air-quality map page's view and model types within the MVP framework; neither adds
 * methods.
 */
package app.weather.main.business.aqimap.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 空气质量地图页
 */
public interface AqiMapContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
