/*
 * Shows a three-column grid of categories and asks the hosting activity to switch to a
 * SubCategoryFragment when one is tapped. onCreateView binds the views with ButterKnife and takes
 * the activity as OnFragmentSwitchListener. It then fills ten placeholder categories and attaches
 * a CategoryRecyclerAdapter to the grid. onDestroyView releases the bindings.
 */
package com.telsalor.baiscope.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telsalor.baiscope.R;
import com.telsalor.baiscope.adapter.CategoryRecyclerAdapter;
import com.telsalor.baiscope.base.AppBaseActivity;
import com.telsalor.baiscope.base.AppBaseFragment;
import com.telsalor.baiscope.pojo.Category;

import java.util.ArrayList;

public class CategoryListFragment extends AppBaseFragment implements CategoryRecyclerAdapter.OnAdapterItemClick {

    AppBaseActivity.OnFragmentSwitchListener onFragmentSwitchListener;

    @BindView(R.id.recyclerCategory)
    RecyclerView recyclerCategory;

    CategoryRecyclerAdapter adapter;

    ArrayList<Category> categoryArrayList = new ArrayList<>();

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The cast throws ClassCastException unless the hosting activity implements
        // OnFragmentSwitchListener.
        onFragmentSwitchListener = (AppBaseActivity.OnFragmentSwitchListener) getActivity();

        setupRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view field once the view is gone; a second unbind on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }

    private void setupRecyclerView() {

        // The list is filled before the adapter is attached, so no notify call is needed. It is a
        // field, so loadCategory() empties it first.
        loadCategory();
        recyclerCategory.setHasFixedSize(false);
        // With three columns, the ten placeholder items fill four rows, the last one holding a
        // single cell.
        recyclerCategory.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new CategoryRecyclerAdapter(categoryArrayList, getActivity(), this);
        recyclerCategory.setAdapter(adapter);
    }

    private void loadCategory() {
        categoryArrayList.clear();
        // Each of the ten entries has the same name and no id or media set.
        for (int i = 0; i < 10; i++) {
            Category category = new Category();
            category.setCategoryName("Category");
            categoryArrayList.add(category);
        }
    }

    @Override
    public void onAdapterItemClick(Category category, int position, int parentPosition) {
        // Every tap opens a new SubCategoryFragment; the tapped category and its positions are not
        // passed on.
        onFragmentSwitchListener.onFragmentSwitch(new SubCategoryFragment(), true, getString(R.string.subCategory), false, getString(R.string.subCategory));
    }
}
