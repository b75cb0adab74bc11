/*
 * Shows a vertical list of categories, each holding its own list of media items, and opens the
 * media detail screen when a nested item is tapped. onCreateView inflates the layout, binds
 * recyclerSubCategory through ButterKnife, fills subCategoryList and then attaches a
 * HomeCategoryAdapter built from that list with this fragment as both click listeners. The binding
 * has to exist before setupSubCategory runs, because setupSubCategory reads recyclerSubCategory,
 * and onDestroyView releases it again.
 */
package com.telsalor.baiscope.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telsalor.baiscope.R;
import com.telsalor.baiscope.activities.MediaDetailActivity;
import com.telsalor.baiscope.adapter.HomeCategoryAdapter;
import com.telsalor.baiscope.base.AppBaseFragment;
import com.telsalor.baiscope.pojo.Category;
import com.telsalor.baiscope.pojo.Medias;

import java.util.ArrayList;

public class SubCategoryFragment extends AppBaseFragment implements HomeCategoryAdapter.OnAdapterItemClick, HomeCategoryAdapter.OnChildRecyclerViewClick {

    HomeCategoryAdapter adapter;
    @BindView(R.id.recyclerSubCategory)
    RecyclerView recyclerSubCategory;
    /**
     * Created once per fragment instance; loadDummyData refills this same list rather than
     * replacing it.
     */
    ArrayList<Category> subCategoryList = new ArrayList<>();

    /**
     * Holds the binder returned by ButterKnife.bind so that onDestroyView can clear the bound view
     * field.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_category, container, false);
        // Must come before setupSubCategory, which uses recyclerSubCategory; until this call that
        // field is null.
        unbinder = ButterKnife.bind(this, view);
        setupSubCategory();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference once the view is gone; a second unbind on the same binder would
        // throw IllegalStateException.
        unbinder.unbind();
    }

    private void setupSubCategory() {
        loadDummyData();
        // false tells RecyclerView that adapter changes may alter its own size, so it re-measures
        // instead of skipping layout.
        recyclerSubCategory.setHasFixedSize(false);
        recyclerSubCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment fills both listener arguments because it implements both callback
        // interfaces.
        adapter = new HomeCategoryAdapter(subCategoryList, getActivity(), this, this);
        recyclerSubCategory.setAdapter(adapter);
    }

    /**
     * Empties subCategoryList first, so every call leaves the same two categories.
     */
    private void loadDummyData() {
        subCategoryList.clear();
        Category category = new Category();
        category.setCategoryId(1);
        category.setCategoryName("Movie");
        ArrayList<Medias> mediasArrayList = new ArrayList<>();
        int i;

        // Three items per category, each with the same image URL and no other field set.
        for (i = 0; i < 3; i++) {

            Medias medias = new Medias();
            medias.setMediaImageUrl("https://media.example/images/glide/large/deadpool.jpg");
            mediasArrayList.add(medias);
        }
        category.setMediasArrayList(mediasArrayList);

        Category category1 = new Category();
        category1.setCategoryId(1);
        category1.setCategoryName("Trending");
        ArrayList<Medias> mediasArrayList1 = new ArrayList<>();
        for (i = 0; i < 3; i++) {

            Medias medias = new Medias();
            medias.setMediaImageUrl("https://media.example/images/glide/large/deadpool.jpg");
            mediasArrayList1.add(medias);
        }
        category1.setMediasArrayList(mediasArrayList1);

        // The order of these adds is the display order: Movie first, then Trending.
        subCategoryList.add(category);
        subCategoryList.add(category1);
    }

    @Override
    public void onAdapterItemClick(Category category, int childAdapterPosition) {

    }

    @Override
    public void onChildViewClick(Category category, int adapterPosition, int childRecyclerItemPosition) {
        // The Intent carries no extras, so the detail screen receives neither the category nor the
        // positions passed in.
        Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
        startActivity(intent);
    }
}
