/*
 * Base for the app's activities, declaring the callback through which a host swaps the fragment
 * shown in its container.
 */
package com.telsalor.baiscope.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * The AppCompatActivity that the app's activities extend.
 */
public class AppBaseActivity extends AppCompatActivity {

    public interface OnFragmentSwitchListener {

        void onFragmentSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean flag, String title);
    }
}
