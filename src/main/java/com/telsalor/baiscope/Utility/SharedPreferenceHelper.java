/*
 * Opens the app's private preferences file, named after the package, and keeps it in a
 * package-visible field for this helper.
 */
package com.telsalor.baiscope.Utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's shared preferences.
 */
public class SharedPreferenceHelper {
    SharedPreferences sharedPreferences;

    public SharedPreferenceHelper(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
