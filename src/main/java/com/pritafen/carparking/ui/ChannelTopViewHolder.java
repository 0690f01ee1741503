/*
 * Binds one drama cell. The constructor finds the cover, name and label views once. accept stores
 * the listener and position, and for a non-null item updateView loads the cover, sets the title
 * and sets the label from is_local. The holder is the cover's click listener, and onClick sends
 * the bound item's id to the listener's onPageSelected, which the presenter forwards to the view.
 */
package com.pritafen.carparking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.netbean.UUSaveContext;
import com.pritafen.carparking.widgets.GlideImageLoader;

import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Row holder for a cover, a title and a local-version label. Taps on the cover report the item's
 * id through onPageSelected.
 */
public class ChannelTopViewHolder extends RecyclerView.ViewHolder implements BindableHolder<ChannelPageContract.P, UUSaveContext, Integer>, View.OnClickListener {

    public View rootView;
    public ChannelPageContract.P listener;
    /**
     * The last non-null item bound. onClick reads its id, and a null bind keeps the old item.
     */
    public UUSaveContext item;
    public Integer position;
    public UUMaxImageView coverImage;
    public TextView nameText;
    public TextView localText;

    public ChannelTopViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        coverImage = itemView.findViewById(R.id.item_img);
        nameText = itemView.findViewById(R.id.tv_name);
        localText = itemView.findViewById(R.id.tv_local);
    }

    @Override
    public void accept(ChannelPageContract.P listener, UUSaveContext item, Integer i) {
        this.position = i;
        this.listener = listener;
        if (item != null) {
            this.item = item;
            updateView(listener, item);
        }
    }

    public void updateView(ChannelPageContract.P listener, UUSaveContext bean) {
        if (bean == null) {
            return;
        }
        // Loads the bean's cover into coverImage through GlideImageLoader, with mibue_array passed
        // in both drawable slots.
        GlideImageLoader.loadImage(rootView.getContext(),
                bean.getCover(),
                R.drawable.mibue_array,
                R.drawable.mibue_array,
                coverImage, false);
        // The click listener is set only once an item binds, so a holder never bound with an item
        // ignores cover taps.
        coverImage.setOnClickListener(this);
        nameText.setText(bean.getTitle());
        // 1 hides the label, 0 shows the dub text and 2 shows the captions text. Any other value
        // leaves the label as a previous bind set it, since holders are recycled.
        if (bean.is_local() == 1) {
            localText.setVisibility(View.GONE);
        } else if (bean.is_local() == 0) {
            localText.setVisibility(View.VISIBLE);
            localText.setText(VCUtils.b().getText(R.string.vod_local_dub));
        } else if (bean.is_local() == 2) {
            localText.setVisibility(View.VISIBLE);
            localText.setText(VCUtils.b().getText(R.string.vod_local_captions));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == coverImage) {
            // A null listener drops the tap. The item is non-null here, because the click listener
            // is set only after item is assigned.
            if (listener != null) {
                // Reports the bound item's id rather than the adapter position.
                listener.onPageSelected(item.getId());
            }
        }
    }
}
