/*
 * Checks that HomeCategoryAdapter reports a thumbnail tap to its click listener with the row's
 * category and both positions.
 */
package com.telsalor.baiscope.adapter;

import android.support.v7.widget.RecyclerView;

import com.telsalor.baiscope.R;
import com.telsalor.baiscope.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeCategoryAdapterTest {

    @Test
    public void thumbnailTapReportsItsRowsCategoryAndBothPositions() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rows = activity.findViewById(R.id.recyclerCategories);
        final List<Object> reported = new ArrayList<>();
        // Rebuilds the adapter over the installed one's list so that each tap is recorded by the
        // lambda, and idle lets the new adapter lay out its rows.
        rows.setAdapter(new HomeCategoryAdapter(((HomeCategoryAdapter) rows.getAdapter()).list, activity, null,
                (category, parentPosition, childPosition) -> Collections.addAll(reported, category.getCategoryName(), parentPosition, childPosition)));
        shadowOf(getMainLooper()).idle();

        ((RecyclerView) rows.getChildAt(1).findViewById(R.id.recyclerVideo)).getChildAt(2).performClick();

        // Row 1 holds Trending and thumbnail 2 is its third item, so the report must be the name,
        // then 1, then 2, in that order.
        assertEquals(Arrays.asList("Trending", 1, 2), reported);
    }
}
