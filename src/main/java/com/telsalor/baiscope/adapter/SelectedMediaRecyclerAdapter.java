/*
 * Shows a horizontal strip of media thumbnails and loads each item's image URL into the row's
 * ImageView with Glide. Images are center-cropped, with the launcher icon as both placeholder and
 * error image. The parent adapter constructs it with the index of its own row, which is stored in
 * parentPosition. That index is returned with every tap through OnAdapterItemClick, together with
 * the tapped Medias and its own index. The constructor also creates a SharedPreferenceHelper from
 * the context and converts 125 dp to pixels into height.
 */
package com.telsalor.baiscope.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telsalor.baiscope.R;
import com.telsalor.baiscope.Utility.SharedPreferenceHelper;
import com.telsalor.baiscope.pojo.Medias;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Medias> list = new ArrayList<>();
    int parentPosition = 0, adapterPosition = 0;
    Context mContext;
    private OnAdapterItemClick listner;
    boolean isShowAdapterPosition = true;
    SharedPreferenceHelper sharedPreferenceHelper;
    int height = 0;

    public SelectedMediaRecyclerAdapter(List<Medias> list, Context context, OnAdapterItemClick listner, int parentPosition, int position, boolean isShowAdapterPosition) {
        this.list = list;
        this.mContext = context;
        this.listner = listner;
        this.parentPosition = parentPosition;
        this.sharedPreferenceHelper = new SharedPreferenceHelper(context);
        this.adapterPosition = position;
        this.isShowAdapterPosition = isShowAdapterPosition;
        // applyDimension scales by the display density: at density 2.0 this gives 250 px, and the
        // int cast drops any fraction.
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_recycler_video, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {

            // Glide ties the request to mContext and replaces any earlier request on the same
            // ImageView, so a recycled row does not end up showing an older image.
            Glide.with(mContext)
                    .load(list.get(position).getMediaImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .centerCrop())
                    .into(((ViewHolder) holder).imgVideo);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Reports the tapped Medias, its index in this strip and the parent row index given at
            // construction.
            listner.onAdapterItemClick(list.get(getAdapterPosition()), getAdapterPosition(), parentPosition);

        }

        TextView tvVideoName;
        ImageView imgVideo;

        /**
         * Only imgVideo is looked up. The whole row view receives clicks.
         */
        public ViewHolder(View view) {
            super(view);

            imgVideo = view.findViewById(R.id.imgVideo);

            view.setOnClickListener(this);
        }
    }

    public interface OnAdapterItemClick {

        void onAdapterItemClick(Medias medias, int position, int parentPosition);
    }

}
