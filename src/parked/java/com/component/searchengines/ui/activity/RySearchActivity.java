/*
 * Search screen with a keyword field and two buttons. onCreate loads the layout and wires the
 * views, and each click is reported to the AppLog tracker before it is sent on by view ID. A
 * search trims the entered text and passes it to RyGaoDeSearchManager, whose result is only
 * logged; the next button does nothing.
 */
package com.component.searchengines.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.component.searchengines.manager.RyGaoDeSearchManager;
import com.zalrilor.libary.utils.log.TsLog;
import com.sun.moon.weather.R;

public class RySearchActivity extends FragmentActivity implements View.OnClickListener {

    private AutoCompleteTextView searchText;

    private String keyWord = "";

    /**
     * Returns "" for a null field, null text or blank text, otherwise the trimmed text; for
     * example "  park " gives "park".
     */
    public static String checkEditText(EditText editText) {
        if (editText != null && editText.getText() != null
                && !(editText.getText().toString().trim().equals(""))) {
            return editText.getText().toString().trim();
        }

        return "";
    }

    private void searchButton() {
        keyWord = checkEditText(searchText);
        // The result list is not read; the callback only writes a log line.
        RyGaoDeSearchManager.getInstance().search(keyWord, list -> TsLog.i("SearchActivity", "onResult"));
    }

    private void nextButton() {

    }

    /**
     * This must run after setContentView because findViewById looks in the loaded layout;
     * searchButton needs searchText, which is set here.
     */
    private void setUpMap() {
        ((Button) findViewById(R.id.searchButton)).setOnClickListener(this);
        ((Button) findViewById(R.id.nextButton)).setOnClickListener(this);
        searchText = ((AutoCompleteTextView) findViewById(R.id.keyWord));

    }

    @Override
    public void onClick(View view) {
        // The click is reported to the AppLog tracker before it is handled, so clicks on every
        // view are tracked, not only on these two buttons.
        Tracker.onClick(view);
        if (view.getId() == R.id.searchButton) {
            searchButton();
        } else if (view.getId() == R.id.nextButton) {
            nextButton();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_activity_search);
        setUpMap();
    }
}
