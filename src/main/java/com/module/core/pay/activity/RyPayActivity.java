package com.module.core.pay.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A pay screen the user service opens; its page is not in the tree, so it stays blank.
 */
public class RyPayActivity extends AppCompatActivity {
}
