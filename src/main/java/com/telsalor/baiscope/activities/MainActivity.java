/*
 * Hosts every screen as a fragment in one container and keeps the action-bar title in step with
 * the back stack. On a fresh start, onCreate puts HomeFragment in the container. The categories
 * menu item then goes through onFragmentSwitch, which replaces the container's fragment and stores
 * the title on the transaction. onBackStackChanged reads the title back from the top back-stack
 * entry, or uses the launch title when the stack is empty.
 */
package com.telsalor.baiscope.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.telsalor.baiscope.R;
import com.telsalor.baiscope.base.AppBaseActivity;
import com.telsalor.baiscope.fragment.CategoryListFragment;
import com.telsalor.baiscope.fragment.HomeFragment;

/**
 * The launcher. It shows HomeFragment first, opens the category grid from its action bar, and
 * switches the fragments in its container.
 */
public class MainActivity extends AppBaseActivity implements AppBaseActivity.OnFragmentSwitchListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Captured in onCreate before any switch, so it holds the activity's own label, which comes
     * back once Back empties the stack.
     */
    CharSequence homeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeTitle = getTitle();
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // On recreation the fragment manager restores the container's fragment itself, and
        // replacing it again would drop that restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.categories) {
            onFragmentSwitch(new CategoryListFragment(), true, getString(R.string.categories), false, getString(R.string.categories));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean flag, String title) {
        // The title rides on the transaction, so Back restores the title of the screen before.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .setBreadCrumbTitle(title);
        // Without a back-stack entry, Back finishes the activity instead of restoring the previous
        // fragment and its title.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
        // Set at once because commit runs later; when an entry is added, onBackStackChanged sets
        // the same breadcrumb title again.
        setTitle(title);
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        // Example: after Categories and then a sub-category, count is 2 and entry 1's breadcrumb
        // is shown; popping both leaves 0 and homeTitle.
        setTitle(count == 0 ? homeTitle : fragmentManager.getBackStackEntryAt(count - 1).getBreadCrumbTitle());
    }
}
