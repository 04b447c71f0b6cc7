/*
 * A single ViewCache lives for the process. inflate builds a view synchronously and hands it
 * straight to the listener; getViews and release read and drop the lists kept per key.
 */
package app.weather.core.utils.cache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views inflated ahead of time, kept per area code; inflate() hands a new view to its callback.
 */
public class ViewCache {
    private static ViewCache sInstance;
    private final Context context;
    private final Map<String, List<View>> views = new HashMap<>();

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int position, ViewGroup parent, int layoutId);
    }

    private ViewCache(Context context) {
        // The application context is kept whenever the context has one, so the singleton never
        // holds an activity.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The first caller's context wins; contexts passed on later calls are ignored.
     */
    public static synchronized ViewCache getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ViewCache(context);
        }
        return sInstance;
    }

    public List<View> getViews(String key) {
        return views.get(key);
    }

    public void inflate(int layoutId, ViewGroup parent, int position, OnInflateFinishedListener listener) {
        // Not attached: the parent only supplies layout parameters, and the listener must add the
        // view itself, on the calling thread.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        listener.onInflateFinished(view, position, parent, layoutId);
    }

    public void release(String key) {
        views.remove(key);
    }
}
