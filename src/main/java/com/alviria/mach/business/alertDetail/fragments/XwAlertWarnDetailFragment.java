/*
 * Shows one weather warning's icon, title, publish time, content and an overdue notice. The entity
 * goes into the fragment's arguments in newInstance and is read back in onCreateView, so it is
 * restored when the system recreates the fragment. A null entity leaves the inflated layout
 * unfilled.
 */
package com.alviria.mach.business.alertDetail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sun.moon.weather.R;
import com.zalrilor.libary.utils.TsTimeUtils;

import module.weather.app.push.entity.WarnWeatherPushEntity;

/**
 * 单条预警详情：图标、标题、发布时间与内容；已过期的预警另有提示。
 */
public class XwAlertWarnDetailFragment extends Fragment {
    private static final String KEY_WARN = "warn";

    /**
     * Create instances through this factory; onCreateView reads its data only from these
     * arguments.
     */
    public static XwAlertWarnDetailFragment newInstance(WarnWeatherPushEntity entity) {
        XwAlertWarnDetailFragment fragment = new XwAlertWarnDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_WARN, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xw_fragment_alert_warn_detail, container, false);
        // requireArguments throws IllegalStateException if the fragment was made without
        // arguments, as with a plain constructor.
        WarnWeatherPushEntity entity = (WarnWeatherPushEntity) requireArguments().getSerializable(KEY_WARN);
        if (entity != null) {
            // Glide.with(this) ties the image load to the fragment's lifecycle. The time line that
            // follows treats publishTime as milliseconds since the epoch, as java.util.Date(long)
            // expects, and appends a suffix to the formatted text.
            Glide.with(this).load(entity.icon).into((ImageView) view.findViewById(R.id.iv_alert_warn_icon));
            ((TextView) view.findViewById(R.id.tv_alert_warn_title)).setText(entity.title);
            ((TextView) view.findViewById(R.id.tv_alert_warn_time)).setText(TsTimeUtils.parseYyyyMmDdHhMm(new java.util.Date(entity.publishTime)) + "发布");
            ((TextView) view.findViewById(R.id.tv_alert_warn_content)).setText(entity.content);
            // The overdue notice is shown only for an overdue entity and is otherwise removed from
            // the layout.
            view.findViewById(R.id.tv_alert_warn_overdue).setVisibility(entity.overdue ? View.VISIBLE : View.GONE);
        }
        return view;
    }
}
