/*
 * Builds a vertical list of category rows, each showing a name and a horizontal strip of media
 * thumbnails. On every bind it creates a new SelectedMediaRecyclerAdapter over that category's
 * media and passes the row position as parentPosition, with itself as the click listener. A
 * thumbnail tap therefore comes back to onAdapterItemClick here. That method maps the parent
 * position to its Category and forwards both positions to OnChildRecyclerViewClick. A tap on the
 * row itself goes to OnAdapterItemClick instead.
 */
package com.telsalor.baiscope.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsalor.baiscope.R;
import com.telsalor.baiscope.pojo.Category;
import com.telsalor.baiscope.pojo.Medias;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectedMediaRecyclerAdapter.OnAdapterItemClick {

    List<Category> list = new ArrayList<>();
    Context mContext;
    private OnAdapterItemClick listner;
    private OnChildRecyclerViewClick childRecyclerViewClick;

    public HomeCategoryAdapter(List<Category> list, Context context, OnAdapterItemClick listner, OnChildRecyclerViewClick childRecyclerViewClick) {
        this.list = list;
        this.mContext = context;
        this.listner = listner;
        this.childRecyclerViewClick = childRecyclerViewClick;
    }

    /**
     * parentPosition is the row index captured when the inner adapter was built. For example, a
     * tap on the third thumbnail of row 1 arrives as position 2 and parentPosition 1, and is
     * forwarded as (list.get(1), 1, 2). The Medias argument is dropped, and the receiver gets the
     * whole Category instead.
     */
    @Override
    public void onAdapterItemClick(Medias medias, int position, int parentPosition) {
        childRecyclerViewClick.onChildViewClick(list.get(parentPosition), parentPosition, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_home_cat_recycler, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvCatName.setText(list.get(position).getCategoryName());
            ((ViewHolder) holder).recyclerVideo.setHasFixedSize(false);
            ((ViewHolder) holder).recyclerVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // never keeps the media of the category it showed before. The row position is passed
            // both as parentPosition and as the position argument.
            SelectedMediaRecyclerAdapter mAdapter = new SelectedMediaRecyclerAdapter(list.get(position).getMediasArrayList(), mContext, this, position, position, true);
            ((ViewHolder) holder).recyclerVideo.setAdapter(mAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The row index is read at click time, and the matching Category is passed with it.
            listner.onAdapterItemClick(list.get(getAdapterPosition()), getAdapterPosition());

        }

        /**
         * tvCatName and recyclerVideo are filled in onBindViewHolder; the root view is kept in
         * mView so it can receive row clicks.
         */
        TextView tvCatName;
        RecyclerView recyclerVideo;
        View mView;
        View divider;

        public ViewHolder(View view) {
            super(view);

            tvCatName = view.findViewById(R.id.tvCatName);
            recyclerVideo = view.findViewById(R.id.recyclerVideo);
            divider = view.findViewById(R.id.divider);

            this.mView = view;
            this.mView.setOnClickListener(this);
        }
    }

    public interface OnAdapterItemClick {

        void onAdapterItemClick(Category category, int position);
    }

    public interface OnChildRecyclerViewClick {

        void onChildViewClick(Category category, int parentPosition, int childPosition);
    }
}
