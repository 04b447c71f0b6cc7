package com.comm.widget.empty;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.moon.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** One cover state at a time; the retry of the shown state reaches its own listener. */
@RunWith(RobolectricTestRunner.class)
public class StatusViewTest {

    @Test
    public void statesAndRetry() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StatusView view = new StatusView(activity);
        List<String> retries = new ArrayList<>();
        view.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> retries.add("empty"))
                .setOnErrorRetryClickListener(v -> retries.add("error"))
                .build());
        assertEquals(View.GONE, view.getVisibility());

        view.showLoadingView();
        assertEquals(StatusView.STATE_LOADING, view.getState());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1, visibleChildren(view));

        view.showErrorView();
        assertEquals(StatusView.STATE_ERROR, view.getState());
        assertEquals(1, visibleChildren(view));
        View shown = visibleChild(view);
        assertEquals(activity.getString(R.string.comm_status_error),
                ((TextView) shown.findViewById(R.id.sv_empty_tip)).getText().toString());
        shown.findViewById(R.id.sv_empty_retry).performClick();

        view.showEmptyView(false);
        assertEquals(View.GONE, visibleChild(view).findViewById(R.id.sv_empty_retry).getVisibility());
        view.showEmptyView();
        visibleChild(view).findViewById(R.id.sv_empty_retry).performClick();
        assertEquals(List.of("error", "empty"), retries);

        view.showContentView();
        assertEquals(View.GONE, view.getVisibility());
    }

    private static int visibleChildren(StatusView view) {
        int n = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    private static View visibleChild(StatusView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getVisibility() == View.VISIBLE) return view.getChildAt(i);
        }
        return null;
    }
}
