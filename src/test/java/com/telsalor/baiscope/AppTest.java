package com.telsalor.baiscope;

import android.view.ViewGroup;

import com.telsalor.baiscope.activities.MediaDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The app's jobs, each from the launcher activity as a user would use it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void mediaDetailOpensWithItsLayout() {
        MediaDetailActivity activity = Robolectric.setupActivity(MediaDetailActivity.class);
        assertEquals("Media Detail", activity.getTitle().toString());
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
