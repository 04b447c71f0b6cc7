package com.service.user;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the user part asks back of the app; looked up through ARouter.
 */
public interface UserCallbackService extends IProvider {
}
