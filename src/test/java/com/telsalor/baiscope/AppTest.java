/*
 * Drives the app through MainActivity under Robolectric, covering the home slider, the category
 * rows, the category grid, the sub-category screen and the media detail launch. Each test builds
 * the activity, finds views by id and clicks them. It then idles the main looper, so that posted
 * fragment transactions and handlers run before its assertions. The slider test also waits for
 * image loads that fail on background threads, and it advances the looper's clock to drive the
 * page changes. The private helpers share the tap, drawable, intent and waiting checks.
 */
package com.telsalor.baiscope;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's screens and taps, each from the launcher activity as a user would use it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchShowsHome() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void homeSliderLoadsTwoSlidesAndScrollsItselfWhileResumed() throws InterruptedException {
        // buildActivity keeps the controller so the test can pause and resume the activity later,
        // which setupActivity does not allow.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.pager_introduction);
        LinearLayout dots = activity.findViewById(R.id.viewPagerCountDots);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        assertSelectedDot(dots, 0);

        String[] urls = {"https://api.androidhive.info/images/glide/large/deadpool.jpg", "https://api.androidhive.info/images/glide/large/bvs.png"};
        for (int i = 0; i < 2; i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.img_pager_item);
            // Each slide is expected to log two failures, one at size 20x30 and one at the
            // ImageView's own laid-out size; the placeholder must still be shown after both.
            waitForGlideLog("Load failed for " + urls[i] + " with size [20x30]");
            waitForGlideLog("Load failed for " + urls[i] + " with size [" + image.getWidth() + "x" + image.getHeight() + "]");
            assertShows(image, R.drawable.placeholder);
        }

        // The looper's clock only moves when told, and each 4000 ms step is expected to advance
        // exactly one page: 0 to 1, then wrapping from 1 back to 0.
        scrollFor(4000);
        assertEquals(1, pager.getCurrentItem());
        assertSelectedDot(dots, 1);
        scrollFor(4000);
        assertEquals(0, pager.getCurrentItem());

        // While paused, no page change may happen, so the page stays 0; after resume, one step
        // moves it to 1.
        controller.pause();
        scrollFor(4000);
        assertEquals(0, pager.getCurrentItem());
        controller.resume();
        scrollFor(4000);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void homeShowsMovieAndTrendingRowsOfThreeThumbnails() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rows = activity.findViewById(R.id.recyclerCategories);
        // getChildCount counts views that layout has attached, not adapter items, so this also
        // checks that both rows are laid out.
        assertEquals(2, rows.getChildCount());
        String[] names = {"Movie", "Trending"};
        for (int row = 0; row < 2; row++) {
            View rowView = rows.getChildAt(row);
            assertEquals(names[row], ((TextView) rowView.findViewById(R.id.tvCatName)).getText().toString());
            RecyclerView thumbnails = rowView.findViewById(R.id.recyclerVideo);
            assertEquals(3, thumbnails.getChildCount());
            for (int i = 0; i < 3; i++) {
                assertShows((ImageView) thumbnails.getChildAt(i), R.mipmap.ic_launcher);
            }
        }
    }

    @Test
    public void homeThumbnailTapOpensMediaDetail() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rows = activity.findViewById(R.id.recyclerCategories);
        tapThumbnail(rows, 1, 2);
        assertOpensMediaDetail(activity);
    }

    @Test
    public void categoryTapShowsSubCategoryAndBackReturnsToTheGrid() {
        MainActivity activity = openCategories();
        RecyclerView grid = activity.findViewById(R.id.recyclerCategory);
        // 10 cells in a 3-span grid fill rows of 3, 3, 3 and 1, so cell 9 is the last one and sits
        // alone on the fourth row.
        assertEquals(10, grid.getChildCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Category", ((TextView) grid.getChildAt(9)).getText().toString());

        // The click only posts the fragment transaction, and idle runs it before the container is
        // checked.
        grid.getChildAt(4).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SubCategoryFragment);
        assertEquals(activity.getString(R.string.subCategory), activity.getTitle().toString());

        // The first Back pops the sub-category screen and restores the grid with its breadcrumb
        // title; the second empties the stack and brings back the launch title.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.recyclerCategory)).getAdapter().getItemCount());
        assertEquals("Categories", activity.getTitle().toString());

        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals("Home", activity.getTitle().toString());
        // Checks that the home view, rebuilt after the pop, again holds 2 rows and 2 slider dots.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerCategories)).getAdapter().getItemCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.viewPagerCountDots)).getChildCount());
    }

    @Test
    public void subCategoryShowsTwoRowsOfThreeAndATapOpensMediaDetail() {
        MainActivity activity = openCategories();
        ((RecyclerView) activity.findViewById(R.id.recyclerCategory)).getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.recyclerSubCategory);
        assertEquals(2, rows.getChildCount());
        for (int row = 0; row < 2; row++) {
            assertEquals(3, ((RecyclerView) rows.getChildAt(row).findViewById(R.id.recyclerVideo)).getChildCount());
        }
        // Row 0, thumbnail 1: the tap is expected to start MediaDetailActivity just as it does on
        // home.
        tapThumbnail(rows, 0, 1);
        assertOpensMediaDetail(activity);
    }

    @Test
    public void mediaDetailOpensWithItsLayout() {
        MediaDetailActivity activity = Robolectric.setupActivity(MediaDetailActivity.class);
        assertEquals("Media Detail", activity.getTitle().toString());
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    /**
     * Finds the categories menu item by its visible text in the window's view tree; get(0) throws
     * if no view shows that text, for example when the item sits in the overflow.
     */
    private MainActivity openCategories() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ArrayList<View> menuItems = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(menuItems, activity.getString(R.string.categories), View.FIND_VIEWS_WITH_TEXT);
        menuItems.get(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Categories", activity.getTitle().toString());
        return activity;
    }

    /**
     * row picks the outer row and position picks the thumbnail in its inner recyclerVideo list;
     * both index attached views only.
     */
    private static void tapThumbnail(RecyclerView rows, int row, int position) {
        RecyclerView thumbnails = rows.getChildAt(row).findViewById(R.id.recyclerVideo);
        thumbnails.getChildAt(position).performClick();
    }

    private static void assertOpensMediaDetail(MainActivity activity) {
        // Takes and removes the next recorded start intent; nothing really launches, and a null
        // intent fails here with an exception.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Exactly one dot, the one at selected, may show the selected drawable, and every other dot
     * must show the unselected one.
     */
    private static void assertSelectedDot(LinearLayout dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertShows((ImageView) dots.getChildAt(i), i == selected ? R.drawable.selecteditem_dot : R.drawable.nonselecteditem_dot);
        }
    }

    private static void assertShows(ImageView image, int drawableId) {
        // Compares the resource the drawable was created from, not its pixels.
        assertEquals(drawableId, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private static void scrollFor(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due in that span.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Glide fails on its own threads, as this machine reaches no image host, then posts to the main looper. */
    private static void waitForGlideLog(String message) throws InterruptedException {
        // Polls up to 200 times with 100 ms sleeps, about 20 seconds in all, idling the looper
        // each round so that results posted from background threads run.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Glide")) {
                if (item.msg.equals(message)) {
                    return;
                }
            }
            // The sleep gives the loader's own threads time to fail and post before the next
            // round.
            Thread.sleep(100);
        }
        throw new AssertionError("no log: " + message);
    }
}
