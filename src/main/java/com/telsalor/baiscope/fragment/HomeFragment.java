/*
 * Builds a screen with an auto-scrolling image slider and page-indicator dots above a vertical
 * list of category rows, each row with a horizontal media strip. onCreateView runs its steps in a
 * fixed order. It binds the views, creates and attaches the slider adapter, fills the slider list,
 * builds one dot per slider page, then fills and attaches the category list. onResume restarts
 * slider auto-scrolling and onPause stops it. A thumbnail tap in any row opens
 * MediaDetailActivity, while a tap on a category row does nothing.
 */
package com.telsalor.baiscope.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telsalor.baiscope.R;
import com.telsalor.baiscope.activities.MediaDetailActivity;
import com.telsalor.baiscope.adapter.HomeCategoryAdapter;
import com.telsalor.baiscope.adapter.SliderViewPagerAdapter;
import com.telsalor.baiscope.base.AppBaseFragment;
import com.telsalor.baiscope.pojo.Category;
import com.telsalor.baiscope.pojo.HomeSlider;
import com.telsalor.baiscope.pojo.Medias;

import java.util.ArrayList;

public class HomeFragment extends AppBaseFragment implements HomeCategoryAdapter.OnAdapterItemClick, HomeCategoryAdapter.OnChildRecyclerViewClick {

    @BindView(R.id.viewPagerCountDots)
    LinearLayout viewPagerCountDots;

    @BindView(R.id.pager_introduction)
    AutoScrollViewPager home_slider;

    @BindView(R.id.recyclerCategories)
    RecyclerView recyclerCategories;


    private SliderViewPagerAdapter mAdapter;

    /**
     * The same list object is passed to SliderViewPagerAdapter, so filling it here and notifying
     * the adapter changes the pager's pages.
     */
    private ArrayList<HomeSlider> mImageResources = new ArrayList<>();

    /**
     * Holds one indicator ImageView per slider page, with the same index as its page.
     */
    private ImageView[] dots;

    private int dotsCount;

    private int currentPage = 0;

    private int NUM_PAGES = 0;

    HomeCategoryAdapter adapter;

    ArrayList<Category> categoryArrayList = new ArrayList<>();

    Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initComponent must run before setupSliderData, which notifies mAdapter. That step must
        // come before setUiPageViewController, which sizes the dot array from mAdapter.getCount().
        initComponent();

        setupSliderData();

        setUiPageViewController();

        setupRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setupRecyclerView() {

        loadDummyData();
        recyclerCategories.setHasFixedSize(false);
        recyclerCategories.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment serves as both the row listener and the thumbnail listener.
        adapter = new HomeCategoryAdapter(categoryArrayList, getActivity(), this, this);
        recyclerCategories.setAdapter(adapter);
    }

    /**
     * Both categories get id 1, and each holds three media items with the same image URL. The field
     * list is emptied first, so a rebuilt view shows the same two rows.
     */
    private void loadDummyData() {

        // The list is a field that outlives the view, so it is cleared before refilling; otherwise
        // each recreated view would add two more rows.
        categoryArrayList.clear();
        Category category = new Category();
        category.setCategoryId(1);
        category.setCategoryName("Movie");
        ArrayList<Medias> mediasArrayList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Medias medias = new Medias();
            medias.setMediaImageUrl("https://api.androidhive.info/images/glide/large/deadpool.jpg");
            mediasArrayList.add(medias);
        }
        category.setMediasArrayList(mediasArrayList);


        Category category2 = new Category();
        category2.setCategoryId(1);
        category2.setCategoryName("Trending");
        ArrayList<Medias> mediasArrayList2 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Medias medias = new Medias();
            medias.setMediaImageUrl("https://api.androidhive.info/images/glide/large/deadpool.jpg");
            mediasArrayList2.add(medias);
        }
        category2.setMediasArrayList(mediasArrayList2);

        categoryArrayList.add(category);
        categoryArrayList.add(category2);
    }


    private void initComponent() {

        // The adapter starts on the still-empty mImageResources; setupSliderData fills it next.
        mAdapter = new SliderViewPagerAdapter(getActivity(), mImageResources);
        home_slider.setAdapter(mAdapter);
        home_slider.setCurrentItem(0);
    }


    private void setupSliderData() {

        HomeSlider homeSlider1 = new HomeSlider();
        HomeSlider homeSlider2 = new HomeSlider();

        homeSlider1.setMediaUrl("https://api.androidhive.info/images/glide/large/deadpool.jpg");
        homeSlider2.setMediaUrl("https://api.androidhive.info/images/glide/large/bvs.png");

        // Clearing first keeps the slider at two pages when the view is rebuilt for the same
        // fragment instance, instead of four.
        mImageResources.clear();
        mImageResources.add(homeSlider1);
        mImageResources.add(homeSlider2);
        // Without this call the pager would keep the page count it read while the list was empty.
        mAdapter.notifyDataSetChanged();
    }

    private void setUiPageViewController() {

        try {
            // With the two slider entries added above, this is 2, so two dots are created.
            dotsCount = mAdapter.getCount();
            dots = new ImageView[dotsCount];
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(getActivity());
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Margins are given in raw pixels, so the dot spacing varies with screen density.
                params.setMargins(20, 0, 20, 0);
                // The dot container comes from a freshly inflated layout, so no dots from an
                // earlier view remain in it.
                viewPagerCountDots.addView(dots[i], params);
            }
            // With an empty slider list dots[0] throws, and the outer catch then skips starting
            // auto-scroll and adding the page listener.
            dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
            //autoscroll images
            home_slider.startAutoScroll(4000);
            home_slider.setInterval(4000);

            home_slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    try {
                        // For example, moving from page 0 to page 1 resets both dots to the
                        // non-selected drawable and then marks dot 1 as selected.
                        currentPage = position;
                        for (int i = 0; i < dotsCount; i++) {
                            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
                        }
                        dots[currentPage].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
                        // Because the slider adapter returns POSITION_NONE, this call rebuilds the
                        // pages and reloads their images on every page change.
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // currentPage goes back to 0 on each resume.
        currentPage = 0;
        if (NUM_PAGES > 0) {
            home_slider.setCurrentItem(0);
        }
        //on Resume, start auto scrollview pager
        home_slider.startAutoScroll(4000);
        // On first display this repeats the start already made in setUiPageViewController. Later
        // resumes pair with stopAutoScroll in onPause, so the slider does not advance while the
        // fragment is paused.
        home_slider.setInterval(4000);
    }

    @Override
    public void onPause() {

        super.onPause();
        // Stops the slider from advancing while the fragment is not in the foreground.
        home_slider.stopAutoScroll();
    }

    /**
     * Row taps are ignored; only thumbnail taps lead anywhere.
     */
    @Override
    public void onAdapterItemClick(Category category, int position) {

    }

    @Override
    public void onChildViewClick(Category category, int parentPosition, int childPosition) {
        // No category or position is put into the intent, so MediaDetailActivity is opened the
        // same way for every thumbnail.
        startActivity(new Intent(getActivity(), MediaDetailActivity.class));

    }
}
