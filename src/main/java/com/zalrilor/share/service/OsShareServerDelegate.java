package com.zalrilor.share.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.share.data.OsShareParamModel;

/**
 * Shares an image to a platform; looked up through ARouter.
 */
public interface OsShareServerDelegate extends IProvider {
    void share(OsShareParamModel param);
}
