package com.module.core.user.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The account screen the user service opens; its page is not in the tree, so it stays blank.
 */
public class RyAccountsActivity extends AppCompatActivity {
}
