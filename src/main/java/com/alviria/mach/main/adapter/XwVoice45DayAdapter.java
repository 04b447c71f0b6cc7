/*
 * Shows the 45 day rows of the voice broadcast screen with one layout and XwDay45ItemHolderNew for
 * every row, passing the compact flag to each holder when it is created. Binding also tells each
 * holder whether it is the final row, and setData replaces the contents of the adapter's own list
 * before redrawing.
 */
package com.alviria.mach.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.alviria.mach.main.bean.XwDayBean;
import com.alviria.mach.main.holder.item.XwDay45ItemHolderNew;
import com.sun.moon.weather.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 语音播报 45天Adapter
 */
public class XwVoice45DayAdapter extends CommAdapter {

    /**
     * Read only when holders are created, so changing it later affects only holders built
     * afterwards.
     */
    public boolean compact ;

    /**
     *
     * @param lifecycle 生命周期
     */
    public XwVoice45DayAdapter(Lifecycle lifecycle, boolean compact) {
        super(lifecycle);
        this.compact = compact;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull CommItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);

        // The cast holds because onCreateBaseViewHolder only makes this holder type. With 10
        // items, position 9 is marked last and positions 0 to 8 are set to false, which also
        // resets a recycled holder that was last before.
        if((position+1) == mList.size()){
            ((XwDay45ItemHolderNew)holder).setLastView(true);
        }else {
            ((XwDay45ItemHolderNew)holder).setLastView(false);
        }
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_view_voice_45day_day, parent, false);
        return new XwDay45ItemHolderNew(view,compact);
    }

    //设置数据

    public void setData(List<XwDayBean> list){
        // The elements are copied into mList instead of keeping the caller's list, so later
        // changes to that list do not reach the adapter.
        mList.clear();

        mList.addAll(list);
        notifyDataSetChanged();
    }
}
