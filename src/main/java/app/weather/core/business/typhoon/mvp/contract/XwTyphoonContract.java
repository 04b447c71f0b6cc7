/*
 * Defines the typhoon detail contract: the view exposes its activity and receives the list of
 * typhoon tracks to draw.
 */
package app.weather.core.business.typhoon.mvp.contract;

import android.app.Activity;

import com.alviria.mach.business.typhoon.mvp.entity.XwTyphoonSingle;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

/**
 * 台风详情页：V 层画出台风路径（null 表示获取失败）
 */
public interface XwTyphoonContract {

    interface View extends IView {
        Activity getActivity();

        void showTyphoonData(ArrayList<XwTyphoonSingle> result);
    }
}
