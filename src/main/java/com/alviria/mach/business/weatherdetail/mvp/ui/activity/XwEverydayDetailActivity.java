package com.alviria.mach.business.weatherdetail.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The day-by-day detail page; the air rows check for it to pick their card background. It hosts
 * XwWeather15DetailFragment for the city and day in its extras (areaCode, cityName, date).
 */
public class XwEverydayDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            XwWeather15DetailFragment fragment = new XwWeather15DetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
