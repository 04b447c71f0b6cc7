// Stand-in for AMap's TextureMapView (com.amap.api.maps), written from this project's callers: the same stand-in
// map view as MapView (there is no surface to choose here).
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
