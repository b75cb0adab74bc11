package com.telsalor.baiscope.activities;

import android.os.Bundle;

import com.telsalor.baiscope.R;
import com.telsalor.baiscope.base.AppBaseActivity;

/**
 * The detail screen that a thumbnail tap opens. It is started with no extras.
 */
public class MediaDetailActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_detail);
    }
}
