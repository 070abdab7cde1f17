package com.common.lib.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's plain screens.
 */
public class AbsBaseActivity extends AppCompatActivity {
}
