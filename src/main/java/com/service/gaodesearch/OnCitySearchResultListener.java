package com.service.gaodesearch;

import com.comm.common_res.entity.SearchCityResponseEntity;

import java.util.List;

/**
 * GaoDeSearchService's place search answer (null when nothing was found).
 */
public interface OnCitySearchResultListener {
    void onCitySearchResult(List<SearchCityResponseEntity> result);
}
