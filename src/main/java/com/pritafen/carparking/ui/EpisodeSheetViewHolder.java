/*
 * Draws one episode-number cell and routes its tap back to the presenter. The constructor looks up
 * the number text, the play icon and the tappable container. accept stores the position and the
 * presenter, then redraws the cell. The cell shows the selected background, the primary text
 * colour and a visible play icon only when the presenter's current position equals this cell's
 * position; otherwise it shows the normal background, the grey colour and a hidden icon.
 */
package com.pritafen.carparking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.netbean.ShortDramaEpisode;

import me.goldze.mvvmhabit.utils.VCUtils;

public class EpisodeSheetViewHolder extends RecyclerView.ViewHolder implements BindableHolder<DramaDetailContract.Presenter, ShortDramaEpisode, Integer>, View.OnClickListener {
    public View rootView;
    public TextView numText;
    public DramaDetailContract.Presenter listener;
    public ShortDramaEpisode item;
    public RelativeLayout numContainer;
    public ImageView playIcon;
    public Integer position;

    @Override
    public void accept(DramaDetailContract.Presenter listener, ShortDramaEpisode videoBean, Integer position) {
        // Position and presenter are stored even for a null episode, so a tap still reports this
        // position while the episode and the view stay as they were.
        this.position = position;
        this.listener = listener;
        if (videoBean != null) {
            this.item = videoBean;
            updateView(listener,videoBean,position);
        }
    }

    public void updateView(DramaDetailContract.Presenter listener, ShortDramaEpisode videoBean, int position){
        if (videoBean == null) return;

        // Binding requires a non-null presenter, since its current position is read here three
        // times, once for each visual state.
        numText.setBackgroundResource(listener.getCurrentPosition() == position ? R.drawable.shape_home_item_vod_set_num : R.drawable.shape_home_item_vod_set_num_normal);
        numText.setTextColor(listener.getCurrentPosition() == position ? VCUtils.b().getColor(R.color.common_text_primary) : VCUtils.b().getColor(R.color.color_bfbfbf));
        numText.setText(String.valueOf(videoBean.getPtzEncodingFail()));
        playIcon.setVisibility(listener.getCurrentPosition() == position ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled holder always reports its latest
        // stored position.
        numContainer.setOnClickListener(this::onClick);
    }

    public EpisodeSheetViewHolder(View view) {
        super(view);
        this.rootView = view;
        numText = view.findViewById(R.id.tv_set_num);
        playIcon = view.findViewById(R.id.iv_is_play);
        numContainer = view.findViewById(R.id.rl_num);
    }

    @Override
    public void onClick(View v) {
        if (v == numContainer) {
            if (listener != null) listener.setPosition(position);
        }
    }
}
