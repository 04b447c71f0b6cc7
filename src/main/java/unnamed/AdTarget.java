package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/**
 * One ad slot of a WebView page: where it is requested and, once loaded, its view, measured size
 * and page index.
 */
public class AdTarget {

    public Activity activity;
    public WebView webView;
    public String url;
    public String adPosition;
    /** Set for the first slot of a page; after it the second slot is requested. */
    public boolean primary;
    public View adView;
    public int width;
    public int height;
    public String adIndex;

    public boolean isReady() {
        return primary;
    }
}
