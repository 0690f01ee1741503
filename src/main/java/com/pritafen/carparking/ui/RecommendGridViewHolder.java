/*
 * Binds one ShortDrama into a row. accept stores the position and presenter and, for a non-null
 * item, keeps the item and fills the cover, the name and the collection icon. The holder is its
 * own click listener on the cover, and onClick reads the item and presenter stored by the latest
 * accept, so a recycled holder reports the item it currently shows.
 */
package com.pritafen.carparking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.widgets.GlideImageLoader;

/**
 * Row holder with a cover, a name and a collection icon. Taps on the cover report the item's id
 * through openVideo.
 */
public class RecommendGridViewHolder extends RecyclerView.ViewHolder implements BindableHolder<DramaDetailContract.Presenter, ShortDrama, Integer>, View.OnClickListener {

    public View rootView;
    public DramaDetailContract.Presenter listener;
    public ShortDrama item;
    public Integer position;
    public ImageView coverImage;
    public TextView nameText;
    public ImageView collectIcon;

    public RecommendGridViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        coverImage = itemView.findViewById(R.id.iv_cover);
        collectIcon = itemView.findViewById(R.id.iv_collection);
        nameText = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void accept(DramaDetailContract.Presenter listener, ShortDrama item, Integer i) {
        this.position = i;
        this.listener = listener;
        // A null item leaves the stored item and the views from the previous bind unchanged, while
        // the position and listener still update.
        if (item != null) {
            this.item = item;
            updateView(listener, item);
        }
    }

    public void updateView(DramaDetailContract.Presenter listener, ShortDrama bean) {
        if (bean == null) {
            return;
        }
        GlideImageLoader.loadImage(rootView.getContext(),
                bean.getHdoOutputRecursionInsertion(),
                R.drawable.mibue_array,
                R.drawable.mibue_array,
                coverImage, false);
        // Registered again on every bind; the listener is this holder, so a tap always uses
        // whatever item is stored at that moment.
        coverImage.setOnClickListener(this);
        nameText.setText(bean.getPtzEncodingFail());
        // The icon is set on every bind, so a recycled row never keeps the previous item's icon. A
        // value of 1 selects aeyic_component and any other value selects oqxqv_alignment.
        collectIcon.setImageResource(bean.getCollectState() == 1 ? R.drawable.aeyic_component : R.drawable.oqxqv_alignment);
    }

    @Override
    public void onClick(View v) {
        // Only cover taps open a video; the name and the icon have no click listener here.
        if (v == coverImage) {
            if (listener != null) {
                // Reports the id from getNjbTitleLanguageDisplayField, not the row position.
                listener.openVideo(item.getNjbTitleLanguageDisplayField());
            }
        }
    }
}
