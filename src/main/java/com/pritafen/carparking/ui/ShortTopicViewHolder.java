/*
 * Binds one ShortDrama to a grid cell. The cover is loaded through GlideImageLoader, the name is
 * set, and a label is chosen from the item's getXeyLoadPair value. accept stores the presenter and
 * position on every bind, even with a null item, so a later cover tap reports the latest position
 * through openDrama.
 */
package com.pritafen.carparking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.widgets.GlideImageLoader;
import com.ruffian.library.widget.RImageView;

import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Row holder for a cover, a name and a local-version label. Taps on the cover report the adapter
 * position through openDrama.
 */
public class ShortTopicViewHolder extends RecyclerView.ViewHolder implements BindableHolder<ShortTopicContract.Presenter, ShortDrama, Integer>, View.OnClickListener {

    public View rootView;
    public ShortTopicContract.Presenter listener;
    public ShortDrama item;
    /**
     * Boxed position from accept; onClick unboxes it for openDrama(int).
     */
    public Integer position;
    public RImageView coverImage;
    public TextView nameText;
    public TextView localText;

    public ShortTopicViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        coverImage = itemView.findViewById(R.id.item_img);
        nameText = itemView.findViewById(R.id.tv_name);
        localText = itemView.findViewById(R.id.tv_local);
    }

    @Override
    public void accept(ShortTopicContract.Presenter listener, ShortDrama item, Integer i) {
        // position and listener are replaced even when item is null, while item and the views keep
        // the previous bind.
        this.position = i;
        this.listener = listener;
        if (item != null) {
            this.item = item;
            updateView(listener, item);
        }
    }

    public void updateView(ShortTopicContract.Presenter listener, ShortDrama bean) {
        if (bean == null) {
            return;
        }
        // The cover URL comes from getHdoOutputRecursionInsertion, with mibue_array passed in both
        // drawable slots.
        GlideImageLoader.loadImage(itemView.getContext(),
                bean.getHdoOutputRecursionInsertion(),
                R.drawable.mibue_array,
                R.drawable.mibue_array,
                coverImage, false);
        // Only the cover gets this holder's click listener.
        coverImage.setOnClickListener(this);
        nameText.setText(bean.getPtzEncodingFail());
        // 1 hides the label, 0 shows the dub text and 2 shows the captions text. Any other value
        // leaves the label as a previous bind set it, since holders are recycled.
        if (bean.getXeyLoadPair() == 1) {
            localText.setVisibility(View.GONE);
        } else if (bean.getXeyLoadPair() == 0) {
            localText.setVisibility(View.VISIBLE);
            localText.setText(VCUtils.b().getText(R.string.vod_local_dub));
        } else if (bean.getXeyLoadPair() == 2) {
            localText.setVisibility(View.VISIBLE);
            localText.setText(VCUtils.b().getText(R.string.vod_local_captions));
        }
    }

    @Override
    public void onClick(View v) {
        // Within this class only coverImage registers this listener; a null listener drops the
        // tap.
        if (v == coverImage) {
            if (listener != null) {
                // position is the adapter index at the last bind, so a tap after items moved
                // without a rebind reports that older index.
                listener.openDrama(position);
            }
        }
    }
}
