/*
 * Draws one favourites cell and sends its taps back to the presenter. accept records the presenter
 * and position and draws the entry. updateViews sets the badge's visibility and image from the
 * presenter's edit mode and selection, loads the cover with Glide and shows the name. onClick
 * forwards image and badge taps with the stored position. Because that position is fixed at bind
 * time, the cell depends on the activity's notify calls to rebind it after each change.
 */
package com.pritafen.carparking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;
import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.netbean.CollectedVideo;

import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Holder for one CollectedVideo row; accept stores the callback and position that the click
 * handlers use later.
 */
public class CollectionViewHolder extends RecyclerView.ViewHolder implements BindableHolder<CollectionContract.P, CollectedVideo, Integer>, View.OnClickListener {
    public UUMaxImageView image;
    public View rootView;
    public TextView nameText;
    /**
     * The selection badge: shown only in edit mode, with a different drawable for selected and
     * unselected entries.
     */
    public ImageView countBadge;
    public CollectionContract.P listener;
    public CollectedVideo item;
    /**
     * Boxed, as BindableHolder's third type argument needs. It is unboxed for the presenter's int
     * parameters, so accept must have run before any click.
     */
    public Integer position;

    public CollectionViewHolder(View view) {
        super(view);
        rootView = view;
        image = view.findViewById(R.id.item_img);
        countBadge = view.findViewById(R.id.box_count);
        nameText = view.findViewById(R.id.tv_name);
    }

    @Override
    public void accept(CollectionContract.P listener, CollectedVideo item, Integer position) {
        this.listener = listener;
        this.position = position;
        // A null item keeps the previous item and views, but the callback and position are still
        // replaced.
        if (item != null) {
            this.item = item;
            updateViews(listener, item);
        }
    }

    public void updateViews(CollectionContract.P v, CollectedVideo item) {
        if (item == null) {
            return;
        }

        // the stored callback is used, not the parameter
        if (listener != null) {
            // The badge is visible only when the stored callback's isEditMode is true.
            countBadge.setVisibility(listener.isEditMode() ? View.VISIBLE : View.GONE);
        }

        // The badge image depends on whether the detail JSON, turned into a string, passes
        // isSelected; a null detail becomes the text "null". Without a callback it fails.
        if (listener != null && listener.isSelected(String.valueOf(item.getDetailJson()))) {
            countBadge.setImageDrawable(ContextCompat.getDrawable(VCUtils.b(), R.drawable.iglba_concurrent));
        } else {
            countBadge.setImageDrawable(ContextCompat.getDrawable(VCUtils.b(), R.drawable.wkjks_script));
        }
        countBadge.setOnClickListener(this);

        // Glide is bound to the cell's context, and each bind loads the new cover into the
        // recycled ImageView.
        Glide.with(rootView.getContext())
                .load(item.getCover())
                .into(image);
        image.setOnClickListener(this);
        // The entry's getMedianModel value is shown as the name.
        nameText.setText(item.getMedianModel());
    }

    @Override
    public void onClick(View v) {
        // Image taps go to onItemClick and badge taps to toggleSelection, both with the stored
        // position; neither does anything without a callback.
        if (v == image) {
            if (listener != null) {
                listener.onItemClick(position);
            }
        }

        if (v == countBadge) {
            if (listener != null) {
                listener.toggleSelection(position);
            }
        }

    }
}
