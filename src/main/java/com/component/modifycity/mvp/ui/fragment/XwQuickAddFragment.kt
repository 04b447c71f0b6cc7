/*
 * Shows recommended cities for quick adding, along with a hint naming the currently located city.
 * In initData the status view shows loading and the presenter is asked for recommended areas. The
 * presenter reports back through showHotCityScene or onError. A non-empty result sets
 * hasRecommendAreas, which stops checkRecommendAreas from asking again, while
 * requestRefreshRecommendAreas always asks. Tapping a city either switches to it by posting an
 * EventBus event and closing the host activity, or asks the presenter to save it, depending on
 * whether it is already followed. A LocationCompleteEvent refreshes the location hint.
 */
package com.component.modifycity.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.comm.widget.empty.StatusView
import com.comm.widget.empty.StatusViewListener
import com.component.modifycity.adapters.XwQuickAddAttentionCityAdapter
import com.component.modifycity.callbacks.XwRefreshCallback
import com.component.modifycity.di.component.DaggerXwQuickAddComponent
import com.component.modifycity.dialog.XwRequestDataLoadingDialog
import com.component.modifycity.entitys.XwAreaEntity
import com.component.modifycity.entitys.XwQuickAddCityBean
import com.component.modifycity.events.AddLocationEvent
import com.component.modifycity.mvp.contract.XwQuickAddContract
import com.component.modifycity.mvp.presenter.XwQuickAddPresenter
import com.component.modifycity.mvp.ui.activity.XwAddCityActivity
import com.component.modifycity.service.XwDBSubDelegateService
import com.component.modifycity.utils.XwWeatherCityHelper
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.service.dbcitys.entity.event.LocationCompleteEvent
import com.service.dbcitys.entity.event.SwichAttentionDistrictEvent
import com.sun.moon.weather.R
import com.service.dbcitys.entity.AttentionCityEntity
import app.common.widget.status.StatusViewHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class XwQuickAddFragment : BaseFragment<XwQuickAddPresenter?>(), XwQuickAddContract.View {

    @JvmField
    @BindView(R.id.mStatusView)
    var mStatusView: StatusView? = null

    @JvmField
    @BindView(R.id.city_recycle_view)
    var cityRecycleView: RecyclerView? = null

    /**
     * Set only in showHotCityScene after a non-empty list arrives. Nothing in this class resets it
     * to false.
     */
    @Volatile
    private var hasRecommendAreas = false // A flag indicating whether the recommended area is successful, if successful, it does not need to be requested again

    var xwQuickAddAttentionCityAdapter: XwQuickAddAttentionCityAdapter? = null
    var xwRequestDataLoadingDialog: XwRequestDataLoadingDialog? = null
    var layoutManager: LinearLayoutManager? = null

    @JvmField
    @BindView(R.id.tv_click_location)
    var tvClickLocation: TextView? = null

    @JvmField
    @BindView(R.id.tv_location_city_hint)
    var tvLocationCityHint: TextView? = null

    /**
     * Click throttle. A tap at 10000 ms is accepted. A tap at 11000 ms is ignored because 1000 <
     * 1500 and the stored time stays 10000, so the next tap at 11600 ms is accepted.
     */
    var lastBackPress: Long = 0 // Timestamp of the last city item click, used to ignore fast repeated clicks

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // the rest of the class uses.
        DaggerXwQuickAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.xw_fragment_quick_add, container, false)
    }


    /**
     * The loading dialog belongs to the activity context, so it is dismissed here and not left
     * showing after this fragment's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        xwRequestDataLoadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Sets up the status view, shows the location hint and requests the recommended areas.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusViewHelper.getInstance().init(context, mStatusView, object : StatusViewListener {
            override fun clickEmptyRetry() {
                // Both retry paths ignore fast double taps and request again with a null refresh
                // callback.
                if (TsDoubleClickUtils.isFastDoubleClick()) { // double click
                    return
                }
                mPresenter!!.getRecommendArea(activity, null)
            }

            override fun clickErrorRetry() {
                if (TsDoubleClickUtils.isFastDoubleClick()) { // double click
                    return
                }
                mPresenter!!.getRecommendArea(activity, null)
            }
        })
        // The loading view stays up until showHotCityScene or onError replaces it.
        StatusViewHelper.getInstance().showLoadingView(false, mStatusView)

        showLocationCityHint()
        checkRecommendAreas()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "QuickAddFragment->onCreate()")
        val arguments = arguments
        // Created once per fragment instance with the host activity. showLoading and hideLoading
        // only toggle its visibility.
        xwRequestDataLoadingDialog = XwRequestDataLoadingDialog(activity)
    }

    override fun setData(data: Any?) {}
    /**
     * Both show and hide check isShowing first, so repeated calls from the presenter have no extra
     * effect.
     */
    override fun showLoading() {
        xwRequestDataLoadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun hideLoading() {
        xwRequestDataLoadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun showMessage(message: String) {}
    override fun launchActivity(intent: Intent) {}
    override fun killMyself() {}
    override fun showHotCityScene(cityModels: List<XwQuickAddCityBean>?) {
        Log.d(TAG, "QuickAddFragment->showHotCityScene()")

        // The content view is shown before the empty check. A null or empty result therefore still
        // leaves hasRecommendAreas false, and a later checkRecommendAreas requests again.
        StatusViewHelper.getInstance().showContentView(listOf(cityModels), mStatusView)
        if (cityModels == null || cityModels.isEmpty()) {
            return
        }
        Log.d(TAG, "QuickAddFragment->showHotCityScene()->cityModels.size:" + cityModels.size)

        hasRecommendAreas = true

        // The adapter, layout manager and click listener are set up only on the first non-empty
        // result. Later results only replace the adapter's data.
        if (xwQuickAddAttentionCityAdapter != null) {
            xwQuickAddAttentionCityAdapter!!.setNewData(cityModels)
        } else {
            xwQuickAddAttentionCityAdapter = XwQuickAddAttentionCityAdapter(activity, cityModels)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Set the layout manager responsible for the layout of the items in the RecyclerView
            cityRecycleView!!.layoutManager = layoutManager
            cityRecycleView!!.adapter = xwQuickAddAttentionCityAdapter
            initCityListener()
        }
    }

    override fun onError() {
        StatusViewHelper.getInstance().showErrorView(true, mStatusView)
    }

    private fun initCityListener() {
        xwQuickAddAttentionCityAdapter?.setClickItemListener(object : XwQuickAddAttentionCityAdapter.QuickAddItemClickListener {
            override fun clickItem(areaEntity: XwAreaEntity?) {
                areaEntity?.let {
                    TsLog.d(TAG, "onItemChildClick: ")
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastBackPress < 1500) {
                        TsLog.d("", "dkk->快速点击了了")
                        return
                    }
                    lastBackPress = currentTimeMillis
                    // The city name is sent to statistics with source "4" before the followed and
                    // not-followed branches, and only for taps that pass the throttle.
                    XtStatisticHelper.addcityClick(areaEntity.name, "4")

                    // An already-followed city is converted to the user's attention entity and
                    // broadcast so the switch happens elsewhere, then the host activity is closed.
                    if (areaEntity.isHasAttentioned) {
                        //有关注城市的处理

                        TsLog.w("dkkkkk", "有关注城市 ====>>>>>>>> $areaEntity")
                        EventBus.getDefault().post(SwichAttentionDistrictEvent(XwWeatherCityHelper.getUserAttentionCityEntity(areaEntity)))
                        finishCurrentActivity()
                    } else {
                        // Without a network no save request is made. A centered toast shows
                        // instead.
                        if (TsNetworkUtils.isNetworkAvailable(context)) {
                            //无关注城市的处理

                            TsLog.w("dkkkkk", "无关注城市 ====>>>>>>>> $areaEntity")

                            // The host must be an XwAddCityActivity or null, or the cast throws.
                            mPresenter!!.requestSaveAttentionCity(areaEntity, activity as XwAddCityActivity?)
                        } else {
                            TsToastUtils.setToastStrShortCenter(mContext.getResources().getString(R.string.xt_toast_string_tips_no_net))
                        }
                    }
                }
            }
        })
    }

    private fun finishCurrentActivity() {
        val activity: Activity? = activity
        activity?.finish()
    }

    /**
     * Delivered on the main thread, so the hint views can be updated directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveLocationCompleteEvent(locationCompleteEvent: LocationCompleteEvent?) {
        showLocationCityHint()
    }

    private fun showLocationCityHint() {
        try {
            // Reads the located city from the database service each time, so the hint reflects the
            // latest location result.
            val mLocationCityEntity: AttentionCityEntity? = XwDBSubDelegateService.getInstance().locationedCity
            if (mLocationCityEntity != null && !TextUtils.isEmpty(mLocationCityEntity.cityName)) {
                if (tvLocationCityHint != null) {
                    // Shows only the city name when district is empty. Otherwise it shows "city
                    // district", for example "A" and "B" become "A B".
                    tvLocationCityHint!!.text = if (TextUtils.isEmpty(mLocationCityEntity.district)) mLocationCityEntity.cityName else java.lang.String.format("%s %s", mLocationCityEntity.cityName, mLocationCityEntity.district)
                }
                if (tvClickLocation != null) {
                    tvClickLocation!!.text = requireActivity().resources.getString(R.string.xt_click_again_location)
                }
            } else {
                if (tvClickLocation != null) {
                    tvClickLocation!!.text = requireActivity().resources.getString(R.string.xt_immediately_location)
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @OnClick(R.id.tv_click_location)
    fun onViewClicked(view: View) {
        // Only records the click and posts AddLocationEvent. The actual locating is done by
        // whoever handles that event.
        if (view.id == R.id.tv_click_location) {
            XtStatisticHelper.addcityClick("relocation", "1")
            //点击定位城市
            EventBus.getDefault().post(AddLocationEvent())
        }
    }

    /**
     * Unlike checkRecommendAreas, this ignores hasRecommendAreas and always requests, passing the
     * callback so the caller is told when the refresh ends.
     */
    fun requestRefreshRecommendAreas(refreshCallback: XwRefreshCallback) {
        TsLog.w(TAG, "QuickAddFragment->requestRefreshRecommendAreas()")
        if (mPresenter != null) {
            mPresenter!!.getRecommendArea(activity, refreshCallback)
        }
    }

    fun checkRecommendAreas() {
        TsLog.w(TAG, "QuickAddFragment->checkRecommendAreas()")
        // Skipped when the presenter is not injected yet, or after a non-empty list has already
        // been shown.
        if (mPresenter != null && !hasRecommendAreas) {
            TsLog.w(TAG, "QuickAddFragment->前面没有请求成功，再请求")
            mPresenter!!.getRecommendArea(activity, null)
        }
    }

    companion object {
        const val TAG: String = "QuickAddFragment"

        /**
         * Attaches an empty argument Bundle. No arguments are read back by this class.
         */
        fun newInstance(): XwQuickAddFragment {
            val fragment = XwQuickAddFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
