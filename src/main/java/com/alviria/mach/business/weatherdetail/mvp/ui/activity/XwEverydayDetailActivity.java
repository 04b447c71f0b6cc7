package com.alviria.mach.business.weatherdetail.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The day-by-day detail page; the air rows check for it to pick their card background.
 */
public class XwEverydayDetailActivity extends AppCompatActivity {
}
