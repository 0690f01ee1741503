/*
 * Binds ShortDrama items into banner pages: each page gets a cover image through GlideImageLoader,
 * the title, and a tag row rebuilt from the item's tag strings. The adapter starts with no data,
 * and setItems swaps in a whole list. The itemParams field is created by addTagViews and read by
 * each addTagView call, so addTagView relies on addTagViews having run first.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.widgets.UuiMirrorAttribute;
import com.pritafen.carparking.widgets.GlideImageLoader;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter that shows an image, a title and a row of tags for each item.
 */
public class RecommendBannerAdapter extends BannerAdapter<ShortDrama, RecommendBannerAdapter.ImageHolder> {
    /**
     * One instance is shared by every tag in a row and is replaced each time addTagViews runs.
     */
    public LinearLayout.LayoutParams itemParams;
    /**
     * Rebuilds the tag row from scratch. tagTxtList must not be null. All tags share one
     * LayoutParams, replaced on each call, with a 20 px left margin.
     */
    public void addTagViews(Context context, List<String> tagTxtList, UuiMirrorAttribute tagLayout) {
        itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.setMargins(20, 0, 0, 0);
        if (tagLayout != null) {
            tagLayout.removeAllViews();
        }
        if (tagTxtList.size() > 0) {
            for (int i = 0; i < tagTxtList.size(); i++) {
                addTagView(context, tagTxtList.get(i), tagLayout);
            }
        }
    }

    public void addTagView(Context context, String text, UuiMirrorAttribute tagLayout) {
        // The tag layout is given only as the parent for inflation; with attachToRoot false the
        // view is added explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.ktrkj_scale, tagLayout, false);
        RTextView tvTagName = view.findViewById(R.id.tv_name);
        tvTagName.setText(text);
        // Padding is in raw pixels, 20 horizontally and 10 vertically, with no density scaling.
        tvTagName.setPadding(20, 10, 20, 10);
        // Inserting at index 0 reverses the order: tags [a, b, c] appear as c, b, a.
        tagLayout.addView(tvTagName, 0, itemParams);
    }
    public RecommendBannerAdapter() {
        // Starts with no data. Items arrive later through setItems.
        super(null);
    }


    /**
     * Looks up the three views once per created page.
     */
    public  class ImageHolder extends RecyclerView.ViewHolder {
        public RImageView imageView;
        public TextView titleView;
        public UuiMirrorAttribute tagLayout;
        public ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.banner_img);
            titleView = view.findViewById(R.id.tv_recommend_title);
            tagLayout = view.findViewById(R.id.fl_mood_tag);
        }
    }

    @Override
    public void onBindView(ImageHolder holder, ShortDrama data, int position, int size) {
        GlideImageLoader.loadImage(holder.itemView.getContext(), data.getHdoOutputRecursionInsertion(), R.drawable.skmjv_width, R.drawable.skmjv_width, holder.imageView, false);
        holder.titleView.setText(data.getPtzEncodingFail());
        // Tags are rebuilt only when the item has at least one; an item without tags shows none.
        holder.tagLayout.removeAllViews();
        if (!ListUtils.isNullOrEmpty(data.getTags())){addTagViews(holder.itemView.getContext(), data.getTags(), holder.tagLayout);}
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every banner page uses this single layout, whatever the viewType.
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.iziji_linear, parent, false));
    }
    /**
     * Replaces the data held by the BannerAdapter base class, which then hands each page's item to
     * onBindView.
     */
    public void setItems(List<ShortDrama> items) {
        setDatas(items);
        // Refreshes the whole banner after the data is replaced.
        notifyDataSetChanged();
    }

}
