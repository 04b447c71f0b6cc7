/*
 * Feeds a RecyclerView with one row per monitoring station, showing the station's name, its AQI
 * rounded to a whole number, and its grade text. The adapter reads the list passed to its
 * constructor directly each time it binds a row. PositionHolder looks up the three TextViews once
 * per inflated row, so binding only sets text.
 */
package com.alviria.mach.business.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.mach.business.airquality.bean.XwAqiPositionBean;
import com.sun.moon.weather.R;

import java.util.List;

/**
 * 监测站点列表：站点名、AQI 数值与等级。持有调用方的列表，列表就地修改后需通知刷新。
 */
public class XwAqiPositionAdapter extends RecyclerView.Adapter<XwAqiPositionAdapter.PositionHolder> {
    /**
     * This is the caller's list itself, not a copy, so changes made by the caller show up on the
     * next bind.
     */
    private final List<XwAqiPositionBean> list;

    public XwAqiPositionAdapter(List<XwAqiPositionBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public PositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new PositionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_aqi_position, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PositionHolder holder, int position) {
        XwAqiPositionBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // Math.round on the double AQI gives a long, so 57.5 shows as "58" and 57.4 as "57".
        holder.aqi.setText(String.valueOf(Math.round(bean.getAqi())));
        holder.desc.setText(bean.getAqiDesc());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return list == null ? 0 : list.size();
    }

    static class PositionHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView aqi;
        final TextView desc;

        PositionHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_aqi_position_name);
            aqi = itemView.findViewById(R.id.tv_aqi_position_value);
            desc = itemView.findViewById(R.id.tv_aqi_position_desc);
        }
    }
}
