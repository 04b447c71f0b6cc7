package com.service.gaodesearch;

import com.comm.common_sdk.base.response.AreaCodeResponse;

/**
 * GaoDeSearchService's area code answer (null when none was found).
 */
public interface OnAreaCodeListener {
    void onAreaCode(AreaCodeResponse response);
}
