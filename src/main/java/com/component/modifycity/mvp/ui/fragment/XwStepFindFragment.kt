/*
 * Lets the user drill down through an area hierarchy shown as tappable chips in a flow layout,
 * then either follow the chosen area or switch to it if it is already followed. initData asks the
 * presenter to parse the data, shows the located-city hint and loads the followed cities into
 * hasAttentionedCityMaps. The presenter returns each list through showAreaInfo, which stores it,
 * updates the title and advances mCurrentSelectLevel. onClickArea decides between switching,
 * requesting children and saving, and the back button steps one level up using the stored lists.
 */
package com.component.modifycity.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.di.component.DaggerXwStepFindComponent
import com.component.modifycity.dialog.XwRequestDataLoadingDialog
import com.component.modifycity.entitys.XwAreaInfoResponseEntity
import com.component.modifycity.events.AddLocationEvent
import com.component.modifycity.liseners.XwAreaOnClickListener
import com.component.modifycity.mvp.contract.XwStepFindContract
import com.component.modifycity.mvp.presenter.XwStepFindPresenter
import com.component.modifycity.mvp.ui.activity.XwAddCityActivity
import com.component.modifycity.service.XwDBSubDelegateService
import com.component.modifycity.utils.XwWeatherCityHelper
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.service.dbcitys.entity.event.LocationCompleteEvent
import com.service.dbcitys.entity.event.SwichAttentionDistrictEvent
import com.sun.moon.weather.R

import com.service.dbcitys.entity.AttentionCityEntity

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmField

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class XwStepFindFragment : BaseFragment<XwStepFindPresenter>(), XwStepFindContract.View,
    XwAreaOnClickListener {
    /**
     * The bound views are filled by ButterKnife once the layout is bound and stay null before
     * that, so the `!!` uses in this class assume binding has already happened.
     */
    @JvmField
    @BindView(R.id.iv_step_find_title_root)
    var stepFindTitleRoot //标题栏
            : LinearLayout? = null

    @JvmField
    @BindView(R.id.iv_step_find_back)
    var stepFindBack //返回
            : TextView? = null

    @JvmField
    @BindView(R.id.tv_step_find_title)
    var tvStepFindTitle //标题
            : TextView? = null

    @JvmField
    @BindView(R.id.iv_city_flow_layout)
    var cityFlowLayout //自定义流式布局
            : CommonFlowLayout? = null

    @JvmField
    @BindView(R.id.iv_city_recycle_view)
    var cityRecycleView //城市列表
            : RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_location_city_hint)
    var tvLocationCityHint //定位回传的城市名称
            : TextView? = null

    @JvmField
    @BindView(R.id.tv_click_location)
    var tvClickLocation //点击定位文字提示
            : TextView? = null

    /**
     * 加载中Dialog
     */
    private var xwRequestDataLoadingDialog: XwRequestDataLoadingDialog? = null

    /**
     * 城市列表
     */
    private val provinceAreaInfoList: MutableList<XwAreaInfoResponseEntity> =
        ArrayList<XwAreaInfoResponseEntity>()

    /**
     * 省对应的城市
     */
    private val cityAreaInfoList: MutableList<XwAreaInfoResponseEntity> =
        ArrayList<XwAreaInfoResponseEntity>()

    /**
     * 城市对应的区县
     */
    private val districtAreaInfoList: MutableList<XwAreaInfoResponseEntity> =
        ArrayList<XwAreaInfoResponseEntity>()

    /**
     * 当前第一层级
     */
    private val firstLevel = 1

    /**
     * 当前第二层级
     */
    private val secondLevel = firstLevel + 1

    /**
     * 当前第三层级
     */
    private val thirdLevel = secondLevel + 1

    /**
     * 当前第四层级
     */
    private val fourthLevel = thirdLevel + 1

    /**
     * 当前选择层级
     */
    private var mCurrentSelectLevel = firstLevel

    /**
     * 当前选中省级地址
     */
    private var selectProvinceAreaInfoResponseEntity: XwAreaInfoResponseEntity? = null

    /**
     * 当前选中地级市级地址
     */
    private var selectCityAreaInfoResponseEntity: XwAreaInfoResponseEntity? = null

    /**
     * 当前选中区县级地址
     */
    private var selectDistrictAreaInfoResponseEntity: XwAreaInfoResponseEntity? = null

    /**
     * 当前选择区域
     */
    private var currentAreaInfoResponseEntity: XwAreaInfoResponseEntity? = null

    /**
     * 已关注城市数据Hash表
     */
    private val hasAttentionedCityMaps = HashMap<String, AttentionCityEntity>()

    /**
     * 销毁当前界面
     */
    private fun finishCurrentActivity() {
        // requireActivity throws when the fragment is detached, so the null check turns a late
        // call into a no-op.
        if (null != activity) {
            requireActivity().finish()
        }
    }

    /**
     * 保存选择城市入库
     *
     * @param areaInfoResponseEntity
     */
    private fun requestSaveAttentionCity(areaInfoResponseEntity: XwAreaInfoResponseEntity?) {
        // The host activity is cast to XwAddCityActivity; a null activity passes through as null,
        // but a host of any other type throws ClassCastException here.
        mPresenter?.requestSaveAttentionCity(
            areaInfoResponseEntity,
            activity as XwAddCityActivity?
        )
    }

    /**
     * 流式布局显示城市数据
     *
     * @param cityData
     */
    private fun setCityFlowData(cityData: List<XwAreaInfoResponseEntity?>?) {
        // A null list or a missing context leaves the current chips untouched.
        if (cityData == null || mContext == null) {
            return
        }
        //移除当前流式布局所有子view
        cityFlowLayout!!.removeAllViews()
        // One chip is inflated per entry, so the chip count never exceeds the list size.
        val cityDatasSize = cityData.size
        for (i in 0 until cityDatasSize) {
            val cityInflate = LayoutInflater.from(mContext)
                .inflate(R.layout.xw_item_add_city_flow_view, null, false)
            // MarginLayoutParams is set because the view is inflated without a parent and so has
            // no layout params of its own.
            cityInflate.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val tv_name = cityInflate.findViewById<TextView>(R.id.tv_name)!!

            //获取当个数据
            val areaInfoResponseEntity = cityData[i]
            val areaName = areaInfoResponseEntity!!.areaName
            tv_name.text = areaName
            // A chip is added only when its name is non-empty, so a list whose names are all empty
            // leaves the layout with no children.
            if (!TextUtils.isEmpty(areaName)) {
                cityFlowLayout!!.addView(cityInflate)
            }
            // Followed areas get the blue text and selected background, and all others get the
            // unfollowed style.
            if (areaInfoResponseEntity.isHasAttentioned) {
                tv_name.setTextColor(mContext!!.resources.getColor(R.color.app_theme_blue_color))
                tv_name.setBackgroundResource(R.drawable.xw_add_city_item_bg_selected)
            } else {
                tv_name.setTextColor(mContext!!.resources.getColor(R.color.app_theme_text_color_70))
                tv_name.setBackgroundResource(R.drawable.xw_add_city_bg_unattention)
            }
            // The tag holds the index into cityData, not into the layout's children. For example,
            // if entry 1 has an empty name and is skipped, the chip for entry 2 still carries tag
            // 2 and resolves to cityData[2].
            tv_name.tag = i
            tv_name.setOnClickListener { v ->
                val tagPosition = v.tag as Int
                // Taps go through onClickArea, so chips follow the same switch, drill-down or save
                // rules as any other area click.
                onClickArea(cityData[tagPosition])
            }
        }
    }

    /**
     * 显示当前定位城市
     */
    private fun showLocationCityHint() {
        // The hint is taken from the stored located city, so it can be refreshed at any time and
        // needs no event payload.
        val localLocationedCity: AttentionCityEntity? =
            XwDBSubDelegateService.getInstance().locationedCity
        if (null != localLocationedCity && !TextUtils.isEmpty(localLocationedCity.cityName)) {
            if (TextUtils.isEmpty(localLocationedCity.district)) {
                tvLocationCityHint!!.text = localLocationedCity.cityName
            } else {
                // City and district are joined with one space; for example, city "A" and district
                // "B" show as "A B".
                tvLocationCityHint!!.text = String.format(
                    "%s %s",
                    localLocationedCity.cityName,
                    localLocationedCity.district
                )
            }
            // The action label depends only on whether a located city with a name exists, choosing
            // between the relocate string and the locate-now string.
            tvClickLocation!!.text =
                requireActivity().resources.getString(R.string.xt_click_again_location)
        } else {
            tvClickLocation!!.text =
                requireActivity().resources.getString(R.string.xt_immediately_location)
        }
    }

    /**
     * The dialog is created in onViewCreated, so a call before that does nothing. The isShowing
     * check avoids dismissing a dialog that is not shown.
     */
    override fun hideLoading() {
        if (null != xwRequestDataLoadingDialog) {
            if (xwRequestDataLoadingDialog!!.isShowing) {
                xwRequestDataLoadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Parsing is requested before the followed cities are loaded. Marking in showAreaInfo uses
     * whatever the map holds when each list arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Log.d(TAG, "StepFindFragment->initData()")
        //解析数据
        mPresenter.parseData(activity)
        //显示定位文案
        showLocationCityHint()
        //获取本地已添加城市
        mPresenter.getLocalHasAttentionedCitys()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.xw_fragment_step_find, container, false)
    }

    /**
     * 本地已关注城市
     *
     * @param attentionCityEntities
     */
    public override fun localHasAttentionedCitys(attentionCityEntities: List<AttentionCityEntity?>?) {
        // A null or empty list adds nothing, and existing map entries are kept. A later entry with
        // the same areaCode replaces the earlier one.
        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            for (i in attentionCityEntities.indices) {
                val attentionCityEntity = attentionCityEntities[i]
                // Entries without an areaCode are skipped because the map is keyed by areaCode.
                if (null != attentionCityEntity && !TextUtils.isEmpty(attentionCityEntity.areaCode)) {
                    //将已保存数据Hash化
                    hasAttentionedCityMaps[attentionCityEntity.areaCode!!] = attentionCityEntity
                }
            }
        }
    }

    /**
     * 点击地区如果没有孩子城市直接添加
     *
     * @param clickAreaInfoResponseEntity
     * @param currentLevel
     */
    public override fun noChildrenCitys(
        clickAreaInfoResponseEntity: XwAreaInfoResponseEntity,
        currentLevel: Int
    ) {
        // The level argument is not used. An area without children is saved the same way as a leaf
        // click.
        requestSaveAttentionCity(clickAreaInfoResponseEntity)
    }

    /**
     * 城市点击事件
     *
     * @param areaInfoResponseEntity
     */
    override fun onClickArea(areaInfoResponseEntity: XwAreaInfoResponseEntity?) {
        // A null area is ignored before any statistics call, so no click is recorded.
        if (null == areaInfoResponseEntity) {
            return
        }
        //统计
        XtStatisticHelper.addcityClick(areaInfoResponseEntity.areaName, "4")
        //已关注区/县城返回首页
        if (areaInfoResponseEntity.isHasAttentioned) {
            //如果点击是最后一级产品逻辑是点击哪个地区都进行首页切换
            val userAttentionCityEntity =
                XwWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)
            // A followed area is never requested or saved again. The switch event carries the
            // followed-city entity derived from the area, and the activity is then closed.
            EventBus.getDefault()
                .post(SwichAttentionDistrictEvent(userAttentionCityEntity))
            finishCurrentActivity()
            return
        }

        //网络状况判断
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            // With no network nothing changes, including currentAreaInfoResponseEntity, and only a
            // toast is shown.
            TsToastUtils.setToastStrShortCenter(
                mContext!!.resources.getString(R.string.xt_current_network_exception_please_check_netwrok_hint)
            )
            return
        }

        //赋值当前选择地区
        currentAreaInfoResponseEntity = areaInfoResponseEntity

        //非最后一级才请求
        if (!areaInfoResponseEntity.isLastArea && areaInfoResponseEntity.cityType < 4) {
            // The selection is stored for the level the user is on now; the presenter's reply
            // comes back with that same level, and showAreaInfo reads these fields to set the
            // title. A click at level 4 stores no selection.
            if (mCurrentSelectLevel == firstLevel) {  //第一级
                selectProvinceAreaInfoResponseEntity = areaInfoResponseEntity
            } else if (mCurrentSelectLevel == secondLevel) { //第二级
                selectCityAreaInfoResponseEntity = areaInfoResponseEntity
            } else if (mCurrentSelectLevel == thirdLevel) { //第三级
                selectDistrictAreaInfoResponseEntity = areaInfoResponseEntity
            }
            //请求子城市
            mPresenter?.getAreaInfo(
                activity,
                areaInfoResponseEntity,
                mCurrentSelectLevel
            )
        } else { //最后一级直接添加
            // A leaf is either marked isLastArea or has a cityType of 4 or more; both cases are
            // saved directly instead of requesting children.
            requestSaveAttentionCity(areaInfoResponseEntity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "StepFindFragment->onCreate()")
        val bundle = arguments
    }

    @OnClick(R.id.iv_step_find_back, R.id.tv_click_location)
    fun onViewClicked(view: View) {
        val viewId = view.id
        // Back moves one level up, restoring the list and title that were shown there. For
        // example, at level 3 it shows cityAreaInfoList with the province title and sets the level
        // to 2.
        if (viewId == R.id.iv_step_find_back) { //返回
            //回退到上一层级区域集合
            if (mCurrentSelectLevel == firstLevel) { //第一层返回隐藏
                // At level 1 there is no higher level, so only the title bar is hidden and the
                // level stays at 1.
                stepFindTitleRoot!!.visibility = View.GONE
            } else if (mCurrentSelectLevel == secondLevel) { //第二层返回省级地区
                // The province list has no title, so returning to it hides the bar.
                stepFindTitleRoot!!.visibility = View.GONE
                setCityFlowData(provinceAreaInfoList)
                mCurrentSelectLevel = firstLevel
            } else if (mCurrentSelectLevel == thirdLevel) { //第三层返回地级市
                // The title is rebuilt only when the province selection has a name and a context
                // exists; otherwise the bar keeps its previous state, but the list and level still
                // change.
                if (null != selectProvinceAreaInfoResponseEntity && !TextUtils.isEmpty(
                        selectProvinceAreaInfoResponseEntity!!.areaName
                    ) && null != mContext
                ) {
                    stepFindTitleRoot!!.visibility = View.VISIBLE
                    tvStepFindTitle!!.text = selectProvinceAreaInfoResponseEntity!!.areaName
                    tvStepFindTitle!!.setCompoundDrawablesWithIntrinsicBounds(
                        mContext!!.resources.getDrawable(R.mipmap.xw_recommend_province_icon),
                        null,
                        null,
                        null
                    )
                }
                // cityAreaInfoList is the list that showAreaInfo stored for level 1, which is the
                // province's children.
                setCityFlowData(cityAreaInfoList)
                mCurrentSelectLevel = secondLevel
            } else if (mCurrentSelectLevel == fourthLevel) { //第四层返回区县
                // Returning to level 3 uses the city selection and hot-city icon, which matches
                // what showAreaInfo set on the way down.
                if (null != selectCityAreaInfoResponseEntity && !TextUtils.isEmpty(
                        selectCityAreaInfoResponseEntity!!.areaName
                    ) && null != mContext
                ) {
                    stepFindTitleRoot!!.visibility = View.VISIBLE
                    tvStepFindTitle!!.text = selectCityAreaInfoResponseEntity!!.areaName
                    tvStepFindTitle!!.setCompoundDrawablesWithIntrinsicBounds(
                        mContext!!.resources.getDrawable(R.mipmap.xw_recommend_hot_city_icon),
                        null,
                        null,
                        null
                    )
                }
                // districtAreaInfoList holds the city's children from the level 2 reply. The level
                // 4 list is never stored, so this is as far back as level 4 leads.
                setCityFlowData(districtAreaInfoList)
                mCurrentSelectLevel = thirdLevel
            }
        } else if (viewId == R.id.tv_click_location) { //重新定位
            // Relocation is only requested through the event; the hint updates later in
            // receiveLocationCompleteEvent.
            EventBus.getDefault().post(AddLocationEvent())
            //统计
            XtStatisticHelper.addcityClick("relocation", "1")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog exists from here on, so showLoading and hideLoading only work after
        // the view is created.
        xwRequestDataLoadingDialog = XwRequestDataLoadingDialog(activity)
    }

    /**
     * 定位完成回调
     *
     * @param locationCompleteEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveLocationCompleteEvent(locationCompleteEvent: LocationCompleteEvent?) {
        //显示定位文案
        showLocationCityHint()
    }

    /**
     * Builds the component from the app component and this view and injects mPresenter, which
     * initData and the click handlers call.
     */
    public override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerXwStepFindComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun setData(data: Any?) {}
    /**
     * An empty or null list changes nothing, so the user stays on the current level with the
     * current chips.
     */
    public override fun showAreaInfo(level: Int, areaInfoResponseEntities: List<XwAreaInfoResponseEntity>?) {
        Log.d(TAG, "StepFindFragment->showHotCityScene()")
        if (areaInfoResponseEntities == null || areaInfoResponseEntities.isEmpty()) {
            return
        }
        Log.d(
            TAG,
            "StepFindFragment->initData()->areaInfoResponseEntitys.size:" + areaInfoResponseEntities.size + ",level:" + level
        )

        //第一级 第一层显示省集合 第二层显示城市集合
        if (cityFlowLayout!!.childCount == 0) {
            // An empty flow layout is treated as the first load; the list is kept as the province
            // list and level is not read. These entries are not checked against the followed map.
            provinceAreaInfoList.clear()
            provinceAreaInfoList.addAll(areaInfoResponseEntities)
            //设置流式城市列表
            setCityFlowData(provinceAreaInfoList)
        } else {
            //遍历查看当前数据中是否含有已关注城市
            for (i in areaInfoResponseEntities.indices) {
                // Each later list is checked against the followed map so that switching can happen
                // in onClickArea.
                val areaInfoResponseEntity = areaInfoResponseEntities[i]
                // Only leaf entries are marked, those with isLastArea set or a cityType of 4 or
                // more; a non-leaf area whose code is followed stays unmarked and can still be
                // drilled into.
                if (null != areaInfoResponseEntity && !TextUtils.isEmpty(areaInfoResponseEntity.areaCode)
                    && null != hasAttentionedCityMaps[areaInfoResponseEntity.areaCode]
                    && (areaInfoResponseEntity.isLastArea || areaInfoResponseEntity.cityType >= 4)
                ) {
                    areaInfoResponseEntity.isHasAttentioned = true
                }
            }
            // level is the one sent with the request, so a reply for level 1 moves the screen to
            // level 2. Each branch saves the list that back navigation restores.
            if (level == firstLevel) { //省级点击
                cityAreaInfoList.clear()
                cityAreaInfoList.addAll(areaInfoResponseEntities)
                if (null != selectProvinceAreaInfoResponseEntity && !TextUtils.isEmpty(
                        selectProvinceAreaInfoResponseEntity!!.areaName
                    ) && null != mContext
                ) {
                    stepFindTitleRoot!!.visibility = View.VISIBLE
                    tvStepFindTitle!!.text = selectProvinceAreaInfoResponseEntity!!.areaName
                    tvStepFindTitle!!.setCompoundDrawablesWithIntrinsicBounds(
                        mContext!!.resources.getDrawable(R.mipmap.xw_recommend_province_icon),
                        null,
                        null,
                        null
                    )
                }
                // The level advances even when no title could be set.
                mCurrentSelectLevel = secondLevel
            } else if (level == secondLevel) { //市级点击
                // Children of a city are stored for the way back from level 4.
                districtAreaInfoList.clear()
                districtAreaInfoList.addAll(areaInfoResponseEntities)
                if (null != selectCityAreaInfoResponseEntity && !TextUtils.isEmpty(
                        selectCityAreaInfoResponseEntity!!.areaName
                    ) && null != mContext
                ) {
                    stepFindTitleRoot!!.visibility = View.VISIBLE
                    tvStepFindTitle!!.text = selectCityAreaInfoResponseEntity!!.areaName
                    tvStepFindTitle!!.setCompoundDrawablesWithIntrinsicBounds(
                        mContext!!.resources.getDrawable(R.mipmap.xw_recommend_hot_city_icon),
                        null,
                        null,
                        null
                    )
                }
                mCurrentSelectLevel = thirdLevel
            } else if (level == thirdLevel) { //区级点击
                // The level 3 reply is not stored in any list, so back from level 4 cannot
                // redisplay it.
                if (null != selectDistrictAreaInfoResponseEntity && !TextUtils.isEmpty(
                        selectDistrictAreaInfoResponseEntity!!.areaName
                    ) && null != mContext
                ) {
                    stepFindTitleRoot!!.visibility = View.VISIBLE
                    tvStepFindTitle!!.text = selectDistrictAreaInfoResponseEntity!!.areaName
                    tvStepFindTitle!!.setCompoundDrawablesWithIntrinsicBounds(
                        mContext!!.resources.getDrawable(R.mipmap.xw_recommend_hot_city_icon),
                        null,
                        null,
                        null
                    )
                }
                // Level 4 is the deepest level; back from it returns to the district list.
                mCurrentSelectLevel = fourthLevel
            }
            // The list passed in is shown as given, with any isHasAttentioned flags set above.
            setCityFlowData(areaInfoResponseEntities)
        }
    }

    /**
     * Calls before onViewCreated do nothing. The isShowing check keeps repeated calls from showing
     * the dialog again.
     */
    override fun showLoading() {
        if (null != xwRequestDataLoadingDialog) {
            if (!xwRequestDataLoadingDialog!!.isShowing) {
                xwRequestDataLoadingDialog!!.show()
            }
        }
    }

    override fun showMessage(message: String) {}
    override fun launchActivity(intent: Intent) {}
    override fun killMyself() {}
    companion object {
        const val TAG = "StepFindFragment"

        /**
         * 创建实例
         */
        fun newInstance(): XwStepFindFragment {
            // The fragment gets an empty arguments bundle, and nothing is read from it.
            val xwStepFindFragment = XwStepFindFragment()
            val bundle = Bundle()
            xwStepFindFragment.arguments = bundle
            return xwStepFindFragment
        }
    }
}
