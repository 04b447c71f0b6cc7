/*
 * Lists quick-add modules, each with a title, an icon and a flow of city chips that report taps to
 * a listener. convert binds one module: it sets the title, picks the icon from the module name and
 * hands the module's city list to setCityFlowData. That method rebuilds the chips with selected or
 * unselected styling and stores each chip's index as its tag. The listener is set through
 * setClickItemListener and may be null, in which case taps do nothing.
 */
package com.component.modifycity.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.comm.common_sdk.utils.GlideUtil
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.entitys.XwAreaEntity
import com.component.modifycity.entitys.XwQuickAddCityBean
import com.sun.moon.weather.R

class XwQuickAddAttentionCityAdapter(context: Context?, data: List<XwQuickAddCityBean>?) : BaseQuickAdapter<XwQuickAddCityBean,BaseViewHolder>(data){

    companion object {
        const val QUICK_ADD_CITY_ITEM_TYPE = 0
    }
    @JvmField
    var mContext: Context? = null
    @JvmField
    var clickItemListener: QuickAddItemClickListener? = null

    init {
        mContext = context
        // Every item maps to the single type, which is registered to the module layout just below.
        multiTypeDelegate = object : MultiTypeDelegate<XwQuickAddCityBean>() {
            override fun getItemType(entity: XwQuickAddCityBean?): Int {
                return QUICK_ADD_CITY_ITEM_TYPE
            }

        }
        multiTypeDelegate.registerItemType(QUICK_ADD_CITY_ITEM_TYPE,R.layout.xw_adapter_quick_add_city_layout)
    }

    /**
     * Chips whose name is empty are still inflated and styled but never added, so they take no
     * space. The tag holds the position in cityData, not the position among shown chips. Example:
     * names ["A", "", "C"] show two chips tagged 0 and 2.
     */
    private fun setCityFlowData(cityData: List<XwAreaEntity>?, cityFlowLayout: CommonFlowLayout) {
        if (cityData == null) {
            cityFlowLayout.removeAllViews()
            return
        }
        cityFlowLayout.removeAllViews()
        val size = cityData.size
        for (i in 0 until size) {
            val inflate: View = LayoutInflater.from(mContext).inflate(R.layout.xw_item_add_city_flow_view, null, false)
            val layoutParams = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            inflate.setLayoutParams(layoutParams)
            val attentionCityTvName: TextView = inflate.findViewById<TextView>(R.id.tv_name)!!
            val modifyCityModel: XwAreaEntity = cityData[i]
            val name: String? = modifyCityModel.name
            attentionCityTvName.text = name
            if (!TextUtils.isEmpty(name)) {
                //如果子项城市名称不为空  则添加
                cityFlowLayout.addView(inflate)
            }
            //是否关注了该城市
            if (modifyCityModel.isHasAttentioned) {
                //选中
                attentionCityTvName.setTextColor(mContext!!.getResources().getColor(R.color.app_theme_blue_color))
                attentionCityTvName.setBackgroundResource(R.drawable.xw_add_city_item_bg_selected)
            } else {
                //非选中
                attentionCityTvName.setTextColor(mContext!!.getResources().getColor(R.color.app_theme_text_color_70))
                attentionCityTvName.setBackgroundResource(R.drawable.xw_add_city_bg_unattention)
            }
            attentionCityTvName.tag = i
            // The tag index is read back at click time to fetch the entity from the same list that
            // was passed in.
            attentionCityTvName.setOnClickListener {
                val v = it.tag as Int
                clickItemListener?.clickItem(cityData.get(v))
            }
        }
    }

    fun setClickItemListener(clickListener: QuickAddItemClickListener?){
        this.clickItemListener=clickListener;
    }

    /**
     * When the context is an Activity that is no longer alive, binding stops after the title,
     * before any Glide load or chip rebuild.
     */
    override fun convert(helper: BaseViewHolder, cityModelXw: XwQuickAddCityBean)  {
        helper.setText(R.id.tv_recommend_city_title,cityModelXw.moduleName)
        val ivRecommendIcon: ImageView = helper.getView(R.id.iv_recommend_city_icon) as ImageView
        if(mContext is Activity){
            if(!GlideUtil.isActivityAlive(mContext as Activity)){
                return
            }
        }
        // Only a module named exactly "热门城市" gets the hot-city icon; any other name, including
        // null, gets the scene icon.
        if(TextUtils.equals("热门城市",cityModelXw.moduleName)){
            Glide.with(mContext!!).load(R.mipmap.xw_recommend_hot_city_icon).into(ivRecommendIcon)
        }else{
            Glide.with(mContext!!).load(R.mipmap.xw_recommend_hot_scene_icon).into(ivRecommendIcon)
        }
        val flowLayout: CommonFlowLayout = helper.getView(R.id.city_flowLayout) as CommonFlowLayout
        val cityList: MutableList<XwAreaEntity>? = cityModelXw.cityList
        setCityFlowData(cityList, flowLayout)
    }

    interface QuickAddItemClickListener{
        fun clickItem(areaEntity:XwAreaEntity?)
    }

}
