/*
 * Shows a list of Category items as rows that each display the category name, and reports a tapped
 * row through OnAdapterItemClick. The adapter keeps the caller's list reference rather than a
 * copy, so the caller must call a notify method after changing that list. Each ViewHolder sets
 * itself as the click listener of its root view. On a tap it looks up the item at its current
 * adapter position and passes it on with that position and parentPosition.
 */
package com.telsalor.baiscope.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsalor.baiscope.R;
import com.telsalor.baiscope.Utility.SharedPreferenceHelper;
import com.telsalor.baiscope.pojo.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Category> list = new ArrayList<>();
    /**
     * parentPosition is never set by the constructor, so every click reports a parent position of
     * 0.
     */
    int parentPosition = 0, adapterPosition = 0;
    Context mContext;
    private OnAdapterItemClick listner;
    boolean isShowAdapterPosition = true;
    SharedPreferenceHelper sharedPreferenceHelper;
    int height = 0;

    /**
     * The listener must be non-null, because onClick calls it without a check.
     */
    public CategoryRecyclerAdapter(List<Category> list, Context context, OnAdapterItemClick listner) {
        this.list = list;
        this.mContext = context;
        this.listner = listner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_recycler_category, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvCategory.setText(list.get(position).getCategoryName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The position is read when the click happens, not when the row was bound, so a row
            // reports its current index after items above it shift.
            listner.onAdapterItemClick(list.get(getAdapterPosition()), getAdapterPosition(), parentPosition);

        }

        TextView tvCategory;


        public ViewHolder(View view) {
            super(view);

            tvCategory = view.findViewById(R.id.tvCategory);
            view.setOnClickListener(this);
        }
    }

    public interface OnAdapterItemClick {

        void onAdapterItemClick(Category category, int position, int parentPosition);
    }

}
