package com.common.webviewservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The web page service; looked up through ARouter.
 */
public interface OsWebPageService extends IProvider {
}
