/*
 * Shows one calendar page as a seven-column grid built in code. Its cells, selected cell and page
 * number are read from the arguments in onCreate. While its view exists, each page is registered
 * on the default EventBus. A tap posts XwCalendarSelectEvent, every registered page receives it,
 * and each page keeps or clears its own selection by comparing the event's page with its own. The
 * selection is written back into the arguments, so a recreated page shows it again.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.entity.XwCalendarSelectEvent
import com.zalrilor.libary.utils.TsDisplayUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.Calendar

/**
 * One calendar page of the 45-day page: 14 cells, Monday first, blanks for the days outside the
 * page. Tapping a day selects it and tells the calendar row through XwCalendarSelectEvent.
 */
class CalendarSelectFragment : Fragment() {
    /**
     * Cells of the page: D45WeatherX items are days, and any other MultiItemEntity draws as a
     * blank cell.
     */
    private var dataList: List<MultiItemEntity> = ArrayList()
    /**
     * Adapter position of the highlighted cell, or -1 when this page has none.
     */
    private var selectIndex = -1
    private var page = 0
    /**
     * Held so onSelectEvent can redraw the grid; it is null before onCreateView.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read back from the arguments, which a recreated fragment gets too.
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            dataList = it.getSerializable("list") as List<MultiItemEntity>
            // A missing key would read as 0 here; newInstance writes both "selectIndex" and
            // "page", so fragments made through it get their real values.
            selectIndex = it.getInt("selectIndex")
            page = it.getInt("page")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        // Seven columns, so positions 0 to 6 fill the first row and 7 to 13 the second.
        list.layoutManager = GridLayoutManager(inflater.context, 7)
        list.adapter = CellAdapter()
        recyclerView = list
        // Registered here and unregistered in onDestroyView, so only pages whose view exists react
        // to selection events.
        EventBus.getDefault().register(this)
        return list
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** A day chosen on any page: this page keeps the selection only if it is the chosen page. */
    @Subscriber
    fun onSelectEvent(event: XwCalendarSelectEvent) {
        // For example, a tap on cell 9 of page 1 sets selectIndex to 9 on page 1 and to -1 on page
        // 0, clearing any earlier highlight there. The tapped page also receives its own event.
        selectIndex = if (event.currentPage == page) event.selectPosition else -1
        // Stored in the arguments so that onCreate of a recreated fragment restores this
        // selection.
        arguments?.putInt("selectIndex", selectIndex)
        // A full refresh, since both the previously highlighted cell and the new one change.
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    private inner class CellAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = dataList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Children are added as day text, icon, then temperature text. onBindViewHolder reads
            // them by index 0, 1 and 2, so this order must match.
            val cell = LinearLayout(parent.context)
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER
            // 4 dp of vertical padding and a 22 dp square icon, converted to pixels for this
            // screen.
            val pad = TsDisplayUtils.dip2px(parent.context, 4f)
            cell.setPadding(0, pad, 0, pad)
            cell.addView(TextView(parent.context).apply { gravity = Gravity.CENTER })
            val size = TsDisplayUtils.dip2px(parent.context, 22f)
            cell.addView(ImageView(parent.context), LinearLayout.LayoutParams(size, size))
            cell.addView(TextView(parent.context).apply { gravity = Gravity.CENTER; textSize = 10f })
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView as LinearLayout
            val dayText = cell.getChildAt(0) as TextView
            val icon = cell.getChildAt(1) as ImageView
            val tempText = cell.getChildAt(2) as TextView
            val item = dataList[position]
            // A blank cell resets every child, the background and the click listener, because a
            // recycled view may still carry a day's content.
            if (item !is D45WeatherX) {
                dayText.text = ""
                icon.setImageDrawable(null)
                tempText.text = ""
                cell.background = null
                cell.setOnClickListener(null)
                return
            }
            val day = Calendar.getInstance()
            // A null date falls back to 0, the epoch, and the cell shows that date's day of month.
            day.timeInMillis = item.date ?: 0L
            dayText.text = if (item.isToday) "今天" else day.get(Calendar.DAY_OF_MONTH).toString()
            icon.setImageDrawable(item.getSkycon(cell.context))
            tempText.text = item.tempScopeValue
            // Set on every bind, transparent included, so a recycled cell does not keep an old
            // highlight.
            cell.setBackgroundColor(if (position == selectIndex) Color.parseColor("#1A2F7BFF") else Color.TRANSPARENT)
            cell.setOnClickListener {
                // Only posts the event with this page and position. The highlight changes when
                // this page's own onSelectEvent receives the event.
                EventBus.getDefault().post(XwCalendarSelectEvent(page, position, item))
            }
        }
    }

    companion object {
        /**
         * @param list the cells of the page (days and blanks)
         * @param selectIndex the selected cell, -1 for none
         * @param page the page's place in the calendar
         */
        @JvmStatic
        fun newInstance(list: ArrayList<MultiItemEntity>, selectIndex: Int, page: Int): CalendarSelectFragment {
            val fragment = CalendarSelectFragment()
            // The ArrayList parameter is Serializable, so the list can go into the bundle and be
            // read back in onCreate.
            fragment.arguments = Bundle().apply {
                putSerializable("list", list)
                putInt("selectIndex", selectIndex)
                putInt("page", page)
            }
            return fragment
        }
    }
}
