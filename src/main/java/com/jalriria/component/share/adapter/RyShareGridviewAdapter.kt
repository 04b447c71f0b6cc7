/*
 * Feeds a grid of share targets from a list of RyCustomShare items. On each bind, getView hands
 * the cell's cached views and the item to initData, which picks the icon and label from the item's
 * shareId. A null list reports zero cells.
 */
package com.jalriria.component.share.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sun.moon.weather.R

class RyShareGridviewAdapter(
        private val mContext: Context,
        private val mCustomShareList: List<RyCustomShare>?) : BaseAdapter() {

    /**
     * Ids 1, 2, 5 and 4 select the wechat, wxcircle, qq and qzone drawables with matching strings;
     * any other id sets nothing, so a new cell stays blank and a recycled one keeps what it showed
     * before.
     */
    private fun initData(viewHolder: ViewHolder, customShare: RyCustomShare) {
        if (customShare.shareId == 1) {
            viewHolder.mShareIv!!.setImageResource(R.drawable.umeng_socialize_wechat)
            viewHolder.mShareTextTv!!.setText(R.string.umeng_socialize_text_weixin_key)
        } else if (customShare.shareId == 2) {
            viewHolder.mShareIv!!.setImageResource(R.drawable.umeng_socialize_wxcircle)
            viewHolder.mShareTextTv!!.setText(R.string.umeng_socialize_text_weixin_circle_key)
        }else if (customShare.shareId == 5) {
            viewHolder.mShareIv!!.setImageResource(R.drawable.umeng_socialize_qq)
            viewHolder.mShareTextTv!!.setText(R.string.umeng_socialize_text_qq_key)
        }else if (customShare.shareId == 4) {
            viewHolder.mShareIv!!.setImageResource(R.drawable.umeng_socialize_qzone)
            viewHolder.mShareTextTv!!.setText(R.string.umeng_socialize_text_qq_zone_key)
        } else if (customShare.shareId == 8) {
        }
    }

    override fun getCount(): Int {
        // A null list and an empty list both count as zero, so getView is not called for either.
        return if (mCustomShareList != null && mCustomShareList.size > 0) {
            mCustomShareList.size
        } else {
            0
        }
    }

    override fun getItem(position: Int): RyCustomShare? {
        return if (mCustomShareList != null && mCustomShareList.size > 0) {
            mCustomShareList[position]
        } else {
            null
        }
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Without a recycled view a cell (icon over label) is made and its ViewHolder kept as the tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LinearLayout(mContext).apply {
            orientation = LinearLayout.VERTICAL
            tag = ViewHolder().also { holder ->
                holder.mShareIv = ImageView(mContext).also { addView(it) }
                holder.mShareTextTv = TextView(mContext).also { addView(it) }
            }
        }
        // Recycled views come from this method, so their tag holds the ViewHolder set above.
        val viewHolder = view.tag as ViewHolder
        //开始初始化数据
        initData(viewHolder, mCustomShareList!![position])
        return view
    }

    /**
     * Caches one cell's two child views so they are not looked up again on each bind.
     */
    inner class ViewHolder {
        //分享平台图标
        var mShareIv: ImageView? = null
        //分享标题
        var mShareTextTv: TextView? = null
    }
}
