// Stand-in for AMap's LocationSource (com.amap.api.maps), written from this project's callers: what feeds the map's
// my-location layer; the map activates it when that layer is turned on.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
