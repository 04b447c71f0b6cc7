package com.service.gaodesearch;

/**
 * GaoDeSearchService's reverse-geocoding listener: the name of the place found.
 */
public interface OnAddressListener {
    void onAddress(String address);
}
