package com.telsalor.baiscope.base;

import android.support.v4.app.Fragment;

/**
 * The support Fragment that the app's screens extend.
 */
public class AppBaseFragment extends Fragment {
}
