/*
 * Shows the user's saved cities as a two-column grid inside a list item and handles the edits made
 * on it: deleting a city, choosing the default city, starting location and opening a city's
 * weather. The holder and its adapter share one list, attentionCityWeatherModels. When
 * locationEntity is non-null, the blank entity it holds sits at index 0 as the location slot. Each
 * edit writes to RyDBSubDelegateService first, then changes the in-memory list, re-sorts it if
 * needed and pushes it to the adapter, and last tells leftDrawerListener and
 * RyEdSubDelegateService. Data arrives through updateAttentionCityUI, which sorts the list and
 * decides whether the location slot is shown.
 */
package com.component.modifycity.holders

import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setGridManager
import com.component.modifycity.adapters.RySearchWeatherMyCityAdapter
import com.component.modifycity.callbacks.RyChooseCallback
import com.component.modifycity.databinding.RyLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.dialog.RyCityDialogHelper
import com.component.modifycity.mvp.ui.popup.RySearchWeatherCityPopup
import com.component.modifycity.mvp.ui.popup.RySearchWeatherLabelPopup
import com.component.modifycity.service.RyDBSubDelegateService
import com.component.modifycity.service.RyEdSubDelegateService
import com.component.statistic.event.RyMainTabItem
import com.component.statistic.helper.RyStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.integration.EventBusManager
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.callback.AddCityListener
import com.sun.moon.weather.R

import java.util.LinkedList

import unnamed.DrawerListener

/**
 * Serves as the adapter's item and child click listener and as the plain click listener for the
 * edit button and the city popup, so every interaction on this grid comes back to this holder.
 */
class RySearchWeatherMyCityHolder(
    val mActivity: FragmentActivity?,
    val mBinding: RyLayoutItemSearchWeatherMyCityBinding,
    lifecycle: Lifecycle? = null,
    val listener: View.OnClickListener? = null
) :
    CommItemHolder<CommItemBean>(mBinding.root), BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * When non-null, index 0 of the list holds this object as the location slot.
     * showLocationRoot(true) adds it, and sortAttentionCityWeather and isLastCity both assume it
     * is at the head.
     */
    var locationEntity: AttentionCityEntity? = null //定位城市
    /**
     * Passed to the adapter by edit(), so items can switch between normal and edit display.
     */
    var editState = 0 //0为默认显示 1为编辑中
    /**
     * The adapter gets this same list. updateAttentionCityUI swaps in a new list and hands it to
     * the adapter with setNewData.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()
    var leftDrawerListener: DrawerListener? = null

    /**
     * 我的城市的适配器
     */
    val myAdapterXt: RySearchWeatherMyCityAdapter by lazy {
        // Created on first access with whatever list the field holds at that moment; later list
        // swaps reach the adapter only through setNewData.
        RySearchWeatherMyCityAdapter(
            attentionCityWeatherModels
        ).apply {
            onItemChildClickListener = this@RySearchWeatherMyCityHolder
            onItemClickListener = this@RySearchWeatherMyCityHolder
        }
    }

    val cityPopup by lazy {
        // The popup gets this holder as its click listener, so a city picked there arrives in
        // onClick as a tvCity click.
        RySearchWeatherCityPopup(mContext, this)
    }

    val labelPopup by lazy {
        RySearchWeatherLabelPopup(mContext)
    }

    private fun initMineCityView() {
        // Two columns; the remaining flags are passed through to the shared helper as they stand.
        mBinding.attentionRcl.setGridManager(2, 0, false, false, false)
        // A cache of Int.MAX_VALUE keeps every bound item view instead of recycling it.
        mBinding.attentionRcl.itemViewCacheSize = Int.MAX_VALUE
        mBinding.attentionRcl.adapter = myAdapterXt
    }

    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        if (null == bean) return
        // Only a full bind, with no payloads, sets up the grid and wires the edit button.
        if (payloads == null || payloads.isEmpty()) {
            initMineCityView()
            mBinding.ecEditBtn.setOnClickListener(this)
        } else {
            val size = try {
                payloads.size
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            for (i in 0 until size) {
            }
        }
    }

    fun edit() {
        RyStatisticHelper.editcityClick("edit", "0")
        // Toggles between 0 and 1, so each click of the edit button flips the mode and restyles
        // the button to match.
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.text = "完成"
            mBinding.ecEditBtn.setBackgroundResource(R.drawable.bg_button_blue)
        } else {
            editState = 0
            mBinding.ecEditBtn.text = mContext.resources.getString(R.string.xt_hedit_city)
            mBinding.ecEditBtn.setBackgroundResource(R.drawable.ry_bg_item_search_button)
        }
        myAdapterXt.setEditState(editState)
    }

    /**
     * Keeps the location slot first while the real cities are sorted: with the slot present,
     * [slot, C, A] becomes [C, A], is sorted by the entity's own ordering, and the slot is put
     * back at index 0.
     */
    private fun sortAttentionCityWeather() {
        if (locationEntity != null) {
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.removeAt(0)
            }
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.sort()
            }

            //添加定位城市回去,置位第一位
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.add(0, locationEntity!!)
            }
        } else {
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.sort()
            }
        }
    }

    /**
     * Refuses to delete the last real city or an index past the end. Otherwise it takes one of
     * three routes: a default city needs confirmation, a location city also clears the stored
     * coordinates, and any other city is simply removed.
     */
    fun clickDeleteCity(position: Int) {
        if (null == attentionCityWeatherModels) {
            return
        }

        //不能删除最后一个城市。
        if (isLastCity()) {
            return
        }
        if (position >= attentionCityWeatherModels!!.size) {
            return
        }

        val toBeDeleteAttentionCity = attentionCityWeatherModels!![position]
        TsLog.e(TAG, "${TAG}->clickDeleteCity()->position:${position},将要被删除的城市:${toBeDeleteAttentionCity.cityName}")
        // An entry with an empty areaCode is never deleted.
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.areaCode)) {
            return
        }

        //点击删除某个城市
        RyStatisticHelper.editcityClick(toBeDeleteAttentionCity.cityName, "5")

        // For the default city nothing is deleted until the user confirms in the dialog;
        // cancelling leaves everything as it was.
        if (toBeDeleteAttentionCity.isDefaultCity) {
            //默认城市
            RyCityDialogHelper.showDeleteDefaultCityConfirmDialog(
                context,
                object : RyChooseCallback {
                    override fun clickConfirm() {
                        confirmDeleteDefaultCity(toBeDeleteAttentionCity, position)//点确定
                    }

                    override fun clickCancel() {}
                })
        } else {
            //非默认城市
            if (1 == toBeDeleteAttentionCity.isPosition) {
                //删除的是定位城市
                val deleteCityFlag = RyDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                if (deleteCityFlag) {
                    RyEdSubDelegateService.getInstance().resetLatLonEmpty()
                }
                dealDeleteComplete(deleteCityFlag, position, toBeDeleteAttentionCity)
                if (deleteCityFlag) {
                    showLocationRoot(true)
                }
            } else {
                //删除的是普通城市
                dealDeleteOrdinaryCityComplete( RyDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity),position, toBeDeleteAttentionCity)

            }
        }
    }

    //确定删除默认城市
    fun confirmDeleteDefaultCity(toBeDeleteDefaultCity: AttentionCityEntity, position: Int) {
        // Picks a successor from a sorted copy, so the displayed order is not disturbed. Only the
        // first sorted entry other than the deleted one is examined.
        var deleteCityFlag = false
        val tempCityList: MutableList<AttentionCityEntity> = mutableListOf()
        tempCityList.clear()
        // clickDeleteCity has already returned when the list is null, so the !! here holds on that
        // path.
        tempCityList.addAll(attentionCityWeatherModels!!)
        tempCityList.sort()

        var defaultCity: AttentionCityEntity? = null
        var locationCity: AttentionCityEntity? = null
        // Example: sorted [X (default, being deleted), Y, Z] skips X and stops at Y. Y is not
        // default, so it becomes the candidate that is promoted.
        for (item in tempCityList) {
            if (null == item) continue
            if (item == toBeDeleteDefaultCity) continue

            if (item.isDefaultCity) {
                defaultCity = item
                break
            }
            locationCity = item
            break
        }

        if (null != defaultCity) {
            //有默认城市
            deleteCityFlag = RyDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else {
            //无默认城市，排序后的第一个其他城市设为默认城市
            if (locationCity != null) {
                // When no other city is found, nothing is deleted and the flag stays false, so
                // dealDeleteDefaultCityComplete shows the failure toast.
                deleteCityFlag = RyDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
                if (deleteCityFlag) {
                    // The successor is promoted only after the delete succeeds, so a failed delete
                    // never leaves two defaults.
                    locationCity.isDefault = 1
                    RyDBSubDelegateService.getInstance().updateCity(locationCity)
                }
            }
        }
        dealDeleteDefaultCityComplete(deleteCityFlag, position, toBeDeleteDefaultCity)
        if (deleteCityFlag) {
            //删除的是定位城市，需要加定位根布局
            if (1 == toBeDeleteDefaultCity.isPosition) {
                RyEdSubDelegateService.getInstance().resetLatLonEmpty()
                showLocationRoot(true)
            }
        }
    }

    /**
     * Counts real cities. The list [slot, A] has size 2 with locationEntity set, so it returns
     * true. The list [A, B] without the slot returns false.
     */
    private fun isLastCity(): Boolean {
        val size = attentionCityWeatherModels!!.size
        if (size <= 1) {
            return true
        } else if ((null != locationEntity) && (size <= 2)) {
            return true
        }
        return false
    }

    //处理删除默认城市
    fun dealDeleteDefaultCityComplete(deleteResult: Boolean,
                                      position: Int,
                                      toBeDeleteAttentionCity: AttentionCityEntity) {
        // Removes the entry at its displayed position, then re-sorts because the default changed.
        // resetDefaultCityInfo(null) then reads the new default back from the database.
        if (deleteResult) {
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.removeAt(position)
            }
            sortAttentionCityWeather()
            myAdapterXt.notifyDataSetChanged()

            RyEdSubDelegateService.getInstance().notificationHWWatch()
            leftDrawerListener?.onCityDeleted(toBeDeleteAttentionCity)
            //删除默认城市之后，默认城市可能会有变化，要重新设置默认城市信息
            resetDefaultCityInfo(null)
            refreshPushCity()
        } else {
            TsToastUtils.setToastStrShortCenter("删除失败")
        }
    }

    //处理删除定位城市
    fun dealDeleteComplete(deleteResult: Boolean,
                           position: Int,
                           toBeDeleteAttentionCity: AttentionCityEntity) {
        // The location city is removed without re-sorting. The default may still have changed, so
        // the default-city info is read again.
        if (deleteResult) {
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.removeAt(position)
            }
            myAdapterXt.setNewData(attentionCityWeatherModels)
            leftDrawerListener?.onCityDeleted(toBeDeleteAttentionCity)
            RyEdSubDelegateService.getInstance().notificationHWWatch()

            //删除之后，默认城市可能会有变化，要重新设置默认城市信息
            resetDefaultCityInfo(null)
        } else {
            TsToastUtils.setToastStrShortCenter("删除失败")
        }
    }

//处理删除普通城市
private fun dealDeleteOrdinaryCityComplete(deleteCityFlag: Boolean,
                                   position: Int,
                                   toBeDeleteDefaultCity: AttentionCityEntity) {
    // An ordinary city is not the default, so the list is only shortened and refreshed, with no
    // re-sort and no default-city reset.
    if (deleteCityFlag) {
        if (attentionCityWeatherModels != null) {
            attentionCityWeatherModels?.removeAt(position)
        }
        myAdapterXt.setNewData(attentionCityWeatherModels)
        leftDrawerListener?.onCityDeleted(toBeDeleteDefaultCity)
        RyEdSubDelegateService.getInstance().notificationHWWatch()
    } else {
        TsToastUtils.setToastStrShortCenter("删除失败")
    }
}

    /**
     * Returns the list entry whose areaCode matches, but only when the update is marked as
     * today's. That entry is changed in place, so the adapter's item changes with it.
     */
    private fun getUpdateAttentionCity(
        curAreaCode: String,
        curEditUpDateEntity: EditUpDateEntity?
    ): AttentionCityEntity? {
        var updateAttentionCity: AttentionCityEntity? = null
        if (attentionCityWeatherModels != null && curEditUpDateEntity != null) {
            for (attentionCityWeather in attentionCityWeatherModels!!) {
                if (attentionCityWeather == null) continue
                val dbAreaCode = attentionCityWeather.areaCode
                if (TextUtils.equals(curAreaCode, dbAreaCode)) {
                    //说明匹配到了相同的城市。
                    //判断是否是当天数据
                    val isToday = curEditUpDateEntity.isToday
                    if (isToday) {
                        updateAttentionCity = attentionCityWeather
                        break
                    }
                }
            }
        }

        if (updateAttentionCity != null) {
            // An empty sky value leaves the old condition in place.
            if (!TextUtils.isEmpty(curEditUpDateEntity!!.skyDayValue)) {
                updateAttentionCity.skyCondition = curEditUpDateEntity.skyDayValue
            }
            val curDate = TsTimeUtils.parseYyyyMmDdHhMm(curEditUpDateEntity!!.curDate)
            // The parsed date is cut into a day prefix (10 characters) and a minute prefix (16
            // characters). A 16-character string sets only the day field, because the second cut
            // needs more than 16.
            if (!TextUtils.isEmpty(curDate) && curDate.length > 10) {
                val dateTemp = curDate.substring(0, 10)
                updateAttentionCity!!.weatherInfoYYYYMMDD = dateTemp
                if (curDate.length > 16) {
                    val dateTemp1 = curDate.substring(0, 16)
                    updateAttentionCity!!.weatherDate = dateTemp1
                }
            }
            // Temperatures are stored as strings built from the numbers.
            updateAttentionCity.highestTemperature = curEditUpDateEntity!!.maxTemp.toString() + ""
            updateAttentionCity.lowestTemperature = curEditUpDateEntity!!.minTemp.toString() + ""
            updateAttentionCity.sunRiseTime = curEditUpDateEntity!!.sunRiseTime
            updateAttentionCity.sunSetTime = curEditUpDateEntity!!.sunSetTime
        }
        TsLog.e("SettingFragment", "===333333==" + updateAttentionCity?.cityName + "=====" + updateAttentionCity?.skyCondition)
        return updateAttentionCity


    }

    /**
     * Saves the changed city to the database, then redraws only that item instead of the whole
     * grid.
     */
    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        TsLog.e("SettingFragment", "===22222==" + editUpDateEntity?.skyDayValue)
        if (TextUtils.isEmpty(areaCode)) {
            return
        }

        val cureAttentionCity = getUpdateAttentionCity(areaCode!!, editUpDateEntity)
        //更新数据库
        RyDBSubDelegateService.getInstance().updateCity(cureAttentionCity)
        //更新视图
        if (cureAttentionCity != null) {
            myAdapterXt.updateItemData(cureAttentionCity)
        }

        refreshPushCity()
    }

    /**
     * The fast-double-click check drops any child click that follows another too quickly, whatever
     * the view.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val id = view.id
        //双击限制
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        when (id) {
            R.id.tvDelete -> {
                // Deleting and changing the default need the network; without it the user only
                // gets the no-network toast.
                if (TsNetworkUtils.isNetworkAvailable(context)) {
                    clickDeleteCity(position)
                    RyStatisticHelper.searchPageClick("删除")
                } else {
                    TsToastUtils.setToastStrShortCenter(context.resources.getString(R.string.xt_toast_string_tips_no_net))
                }
            }
            R.id.tvDefault -> {
                if (TsNetworkUtils.isNetworkAvailable(context)) {
                    setDefaultCity(position)
                } else {
                    TsToastUtils.setToastStrShortCenter(context.resources.getString(R.string.xt_toast_string_tips_no_net))
                }
            }
            R.id.location_rlyt -> {
                RyStatisticHelper.searchPageClick("定位")
                // Starts location from the activity. When that flow ends,
                // mAddListener.finishActivity sends the user to the home tab.
                RyEdSubDelegateService.getInstance()
                    .startLocation(mActivity, mAddListener, "定位权限查天气页面")
            }
            R.id.city_clyt -> {
                val curAttentionCityWeather: AttentionCityEntity? = if (null != attentionCityWeatherModels) {
                    attentionCityWeatherModels!![position]
                } else {
                    null
                }
                if (curAttentionCityWeather != null) {
                    // The drawer listener opens the city's weather, and the posted event switches
                    // the main screen to the home tab.
                    leftDrawerListener?.onCityClick(curAttentionCityWeather?.areaCode)
                    EventBusManager.getInstance().post(TsHomeTabEvent(RyMainTabItem.HOME_TAB))
                    RyStatisticHelper.searchPageClick("查看更详细天气")
                }
            }
        }
    }

    /**
     * On finish, opens the first entry in the list and switches to the home tab. An exception
     * here, such as reading index 0 of an empty list, is caught and printed.
     */
    private val mAddListener = object : AddCityListener {
        override fun finishActivity() {
            try {
                //跳转至天气首页
                val defaultCity: AttentionCityEntity? = if (attentionCityWeatherModels != null) {
                    attentionCityWeatherModels!![0]
                } else {
                    null
                }
                if (defaultCity != null) {
                    //刷新默认城市
                    leftDrawerListener?.onCityClick(defaultCity?.areaCode)
                    EventBusManager.getInstance().post(TsHomeTabEvent(RyMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val id = v.id
        // A popup pick is handled before the double-click check, so only the edit button is
        // throttled. The position comes from the view tag stored under R.id.position.
        if (id == R.id.tvCity) {
            val position: Int = v.getTag(R.id.position) as Int
            if (TsNetworkUtils.isNetworkAvailable(context)) {
                cityPopup.dismiss()
                setDefaultCity(position)
                refreshPushCity()
            } else {
                TsToastUtils.setToastStrShortCenter(context.resources.getString(R.string.xt_toast_string_tips_no_net))
            }
        }

        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        if (id == R.id.ecEditBtn) {
            //侧边栏点击编辑
            edit()
            RyStatisticHelper.searchPageClick("编辑")
        }
    }

    /**
     * 更新我的城市数据
     */
    fun updateAttentionCityUI(list: MutableList<AttentionCityEntity>) {
        // Replaces the shared list by reference and sorts it. The location slot is added or
        // removed before the adapter gets the list, so the adapter never shows it half-prepared.
        attentionCityWeatherModels = list
        attentionCityWeatherModels?.sort()
        judgeShowTopLocationLayout()
        myAdapterXt.setNewData(attentionCityWeatherModels)
        mBinding.tvAddCity.setOnClickListener(listener)
        refreshPushCity()
    }

    /**
     * Looks for a city with isPosition equal to 1. If one is found the slot is hidden, otherwise
     * it is shown.
     */
    fun judgeShowTopLocationLayout() {
        var locationCity: AttentionCityEntity? = null
        if (attentionCityWeatherModels != null) {
            val itr: Iterator<AttentionCityEntity?> = attentionCityWeatherModels!!.iterator()
            while (itr.hasNext()) {
                val city = itr.next()
                if (city == null) {
                    continue
                }
                if (1 == city.isPosition) {
                    locationCity = city
                    break
                }
            }
        }
        if (locationCity != null) {
            showLocationRoot(false)
        } else {
            showLocationRoot(true)
        }
    }

    /**
     * 展示定位城市
     */
    private fun showLocationRoot(visibility: Boolean) {
        // Reads the head with getOrNull, so an empty list gives null instead of throwing.
        val attentionCity = if (attentionCityWeatherModels != null) {
            attentionCityWeatherModels!!.getOrNull(0)
        } else {
            null
        }
        if (attentionCityWeatherModels != null) {
            if (visibility) {
                // A new blank entity is made each time and stored in locationEntity. It is added
                // to the list only when the list already has a first entry.
                locationEntity = AttentionCityEntity()
                if (attentionCity != null) {
                    attentionCityWeatherModels!!.add(0, locationEntity!!)
                    myAdapterXt.setNewData(attentionCityWeatherModels)
                }
            } else {
                // Hiding clears locationEntity. The head is removed only when getOrNull(0)
                // returned null.
                locationEntity = null
                if (attentionCity == null) {
                    attentionCityWeatherModels!!.removeAt(0)
                    myAdapterXt.setNewData(attentionCityWeatherModels)
                }
                return
            }
        }
    }

    private fun refreshAttentionCity() {
        // Reloads every saved city from the database and rebuilds the grid from it.
        val attentionCityList = RyDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(attentionCityList)
        refreshPushCity();
    }

    fun locationSuccessUpdate() {
        // Called once location succeeds, so the newly located city shows up in the grid.
        refreshAttentionCity()
    }

    /**
     * 设置为默认城市
     */
    fun setDefaultCity(position: Int) {
        // Out-of-range positions and a city that is already default are ignored.
        if (position < 0 || attentionCityWeatherModels == null || position >= attentionCityWeatherModels!!.size) {
            return
        }
        val changeDefaultCity: AttentionCityEntity = attentionCityWeatherModels!![position]
        if (changeDefaultCity != null) {
            if (changeDefaultCity.isDefaultCity) {
                return
            }
        }

        RyStatisticHelper.editcityClick(changeDefaultCity.cityName, "6")

        var oldDefaultCity: AttentionCityEntity? = null;
        for (item in attentionCityWeatherModels!!) {
            if (item == null) continue
            if (item.isDefaultCity) {
                oldDefaultCity = item
                break
            }
        }
        // With no current default, nothing changes and no flag is saved.
        if (oldDefaultCity == null) return
        // Records that the user chose the default city by hand before the database swap happens.
        RyDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
        if (oldDefaultCity === changeDefaultCity) {
            return
        }

        // The database swaps the default first. The list is then re-sorted, the default info is
        // reset and the grid is redrawn in full, since item order may have changed.
        RyDBSubDelegateService.getInstance().updateDefaultCity(oldDefaultCity, changeDefaultCity);
        sortAttentionCityWeather();

        resetDefaultCityInfo(changeDefaultCity)
        leftDrawerListener?.onDefaultCityChanged()
        myAdapterXt.notifyDataSetChanged()

        RyStatisticHelper.searchPageClick("更改提醒城市")
    }

    /**
     * 重新设置默认城市的相关数据
     */
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        // With a new default city, the location-change event fires only when the database has no
        // located city. With null, the located city is preferred and the database default is used
        // as a fallback. In both cases the chosen city, which may be null, goes to
        // dealDeskPushCityInfo.
        var defaultCity = newDefaultCity
        if (defaultCity != null) {
            if (null == RyDBSubDelegateService.getInstance().getLocationedCity()) {
                RyEdSubDelegateService.getInstance()
                    .locationCityChangeEvent(defaultCity.areaCode, defaultCity.cityName);
            }
        } else {
            defaultCity = RyDBSubDelegateService.getInstance().getLocationedCity()
            if (defaultCity == null) {
                defaultCity = RyDBSubDelegateService.getInstance().getDefaultedCity()
            }

            if (defaultCity != null) {
                RyEdSubDelegateService.getInstance()
                    .locationCityChangeEvent(defaultCity.areaCode, defaultCity.cityName);
            }
        }

        RyEdSubDelegateService.getInstance().dealDeskPushCityInfo(defaultCity);
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        refreshPushCity()
    }

    private fun refreshPushCity() {
    }

}
