package com.service.lifes;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Opens the life index pages; looked up through ARouter.
 */
public interface LifeIndexServerDelegate extends IProvider {
    void startLifeListActivity(Context context);

    void startLifeDetailActivity(Context context, String livingCode, String livingName, String source);
}
