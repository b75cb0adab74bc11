package com.telsalor.baiscope;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsalor.baiscope.activities.MainActivity;
import com.telsalor.baiscope.activities.MediaDetailActivity;
import com.telsalor.baiscope.fragment.HomeFragment;
import com.telsalor.baiscope.fragment.SubCategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's jobs, each from the launcher activity as a user would use it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchShowsHome() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void categoryTapShowsSubCategoryAndBackReturnsToTheGrid() {
        MainActivity activity = openCategories();
        RecyclerView grid = activity.findViewById(R.id.recyclerCategory);
        assertEquals(10, grid.getChildCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Category", ((TextView) grid.getChildAt(9)).getText().toString());

        grid.getChildAt(4).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SubCategoryFragment);
        assertEquals(activity.getString(R.string.subCategory), activity.getTitle().toString());

        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.recyclerCategory)).getAdapter().getItemCount());
        assertEquals("Categories", activity.getTitle().toString());

        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals("Home", activity.getTitle().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerCategories)).getAdapter().getItemCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.viewPagerCountDots)).getChildCount());
    }

    @Test
    public void mediaDetailOpensWithItsLayout() {
        MediaDetailActivity activity = Robolectric.setupActivity(MediaDetailActivity.class);
        assertEquals("Media Detail", activity.getTitle().toString());
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    private MainActivity openCategories() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ArrayList<View> menuItems = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(menuItems, activity.getString(R.string.categories), View.FIND_VIEWS_WITH_TEXT);
        menuItems.get(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Categories", activity.getTitle().toString());
        return activity;
    }
}
