/*
 * Renders one UuiPerformanceOne entry in a list row and sends row taps to the presenter with the
 * bound item. bindItem builds texts from the item, holds them and the badge drawable in holder
 * fields that outlast recycled binds, and then writes all views at the end.
 * getPixelDisplayRemoveUnit chooses between score and count, getTxsFailedInterval chooses the
 * badge, and StringUtils.b chooses between a value and the unknown text.
 */
package com.pritafen.carparking.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;
import com.pritafen.carparking.background.UUMaxImageView;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.CommonUtils;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * View holder for one video entry. It renders the badge, the score or collection count, and the
 * director, actor, year and tag text, and forwards clicks with the bound item.
 */
public class TopicVideoViewHolder extends RecyclerView.ViewHolder implements BindableHolder<TopicVideoContract.P,
        UuiPerformanceOne,
        Integer>, View.OnClickListener {

    /**
     * posterImage shows the poster; coverImage carries the badge overlay.
     */
    public UUMaxImageView posterImage;
    public TextView titleView, countView, yearView, areaView, actorView, tagView, scoreView,directorView;
    /**
     * These texts live on the holder, and each bind overwrites them before setting the views.
     * bindItem does not assign areaText, so areaView shows that field as it stands.
     */
    public String subtitle = "", directorText = "", actorText = "", areaText = "", yearText = "", tagText = "";
    public View rootView;
    public ImageView coverImage;
    /**
     * Kept between binds; null until an item with value 1 or 2 is bound.
     */
    public Drawable badge;

    public UuiPerformanceOne item;
    public TopicVideoContract.P listener;
    /**
     * Boxed adapter index from accept; onClick does not use it.
     */
    public Integer position;

    public TopicVideoViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;

        coverImage =  itemView.findViewById(R.id.iv_cover);
        posterImage = itemView.findViewById(R.id.item_img);
        scoreView =  itemView.findViewById(R.id.tv_score);
        titleView = itemView.findViewById(R.id.tv_vod_name);
        yearView =  itemView.findViewById(R.id.tv_year);
        areaView =  itemView.findViewById(R.id.tv_area);
        actorView =  itemView.findViewById(R.id.tv_actor);
        countView =  itemView.findViewById(R.id.tv_num);
        tagView =  itemView.findViewById(R.id.tv_tag);
        directorView =  itemView.findViewById(R.id.tv_director);

        // The whole row is clickable from creation, before any bind.
        rootView.setOnClickListener(this);
    }


    @Override
    public void accept(TopicVideoContract.P itemListener, UuiPerformanceOne data, Integer integer) {
        // Listener, position and item are stored even when data is null. A click on the ad slot
        // therefore passes null to the listener.
        listener = itemListener;
        position = integer;
        item = data;
        // A null item skips binding, so its views keep whatever they showed before.
        if (data != null) {
            bindItem(itemListener, data);
        }

    }

    public void bindItem(TopicVideoContract.P listener, UuiPerformanceOne item) {
        // accept already skips null, so this check matters only for direct callers.
        if (item == null) return;
        // badge is assigned only for values 1 and 2. Any other value leaves the drawable set
        // earlier.
        if (item.getTxsFailedInterval() == 1) {
            badge = ContextCompat.getDrawable(itemView.getContext(), R.drawable.krcxd_factor);
        }else if(item.getTxsFailedInterval() == 2) {
            badge = ContextCompat.getDrawable(itemView.getContext(), R.drawable.crwcy_template);
        }

        // Mode 1 shows the score and hides the count. Modes 2 and 4 show the collection count. Any
        // other mode leaves the count visible with no text.
        if (item.getPixelDisplayRemoveUnit() == 1) {//显示分类评分
            if(!StringUtils.b(item.getEpnPermutationChannel())){
                // The score text goes through CommonUtils.formatText when StringUtils.b is false,
                // and the score is blank otherwise. In mode 1 the count text is not updated, but
                // the count is hidden below.
                scoreView.setText(CommonUtils.formatText(item.getEpnPermutationChannel()));
            }else{
                scoreView.setText("");
            }
        }else if(item.getPixelDisplayRemoveUnit() == 2 || item.getPixelDisplayRemoveUnit() == 4){//显示收藏人数
            // Style 1 appends the count to a suffix string. Any other style fills a format string
            // with a different value.
            if(item.getHosMarginStyle() == 1){
                // Example: a count of 5 shows as 5 followed by the text_colections string.
                countView.setText(item.getSideLightThrowOccurrence()+ VCUtils.b().getResources().getString(R.string.text_colections));
            }else{
                // The text_up_colections format string gets getLveAtomicOutputBufferSource, not
                // the count used above.
                countView.setText(VCUtils.b().getResources().getString(R.string.text_up_colections,item.getLveAtomicOutputBufferSource()));
            }
        }else{//不显示其它
            // Concatenating with "" turns a null value into the text null.
            subtitle = item.getDeleteField() + "";
            countView.setText("");
        }

        // The label and " : " are always included. The unknown text replaces the value when
        // StringUtils.b returns true. Actor text follows the same rule.
        if(StringUtils.b(item.getUurThirdModel())){
            directorText = VCUtils.b().getResources().getString(R.string.text_director)+" : "+VCUtils.b().getResources().getString(R.string.text_unknow);
        }else{
            // Example: a director value X gives the text_director string, then " : ", then X.
            directorText = VCUtils.b().getResources().getString(R.string.text_director)+" : "+item.getUurThirdModel();
        }

        if(StringUtils.b(item.getControllerStyle())){
            actorText = VCUtils.b().getResources().getString(R.string.text_actor)+" : "+VCUtils.b().getResources().getString(R.string.text_unknow);
        }else{
            actorText= VCUtils.b().getResources().getString(R.string.text_actor)+" : "+item.getControllerStyle();
        }

        if(StringUtils.b(item.getRegionField())){
            yearText= VCUtils.b().getResources().getString(R.string.text_unknow);
        }else{
            // The year view gets getRegionField, or the unknown text when StringUtils.b returns
            // true.
            yearText = item.getRegionField();
        }

        if(StringUtils.b(item.getVodTag())){
            tagText = VCUtils.b().getResources().getString(R.string.text_unknow);
        }else{
            // Tag text follows the same value-or-unknown rule.
            tagText = item.getVodTag();
        }

        // The poster loads from getUujPointsFrame on every bind, replacing the previous image.
        Glide.with(itemView.getContext()).load(item.getUujPointsFrame()).into(posterImage);
        // The badge overlay is hidden only when the value is 0. Any other value shows it with the
        // current badge.
        coverImage.setVisibility(item.getTxsFailedInterval() == 0 ? View.GONE : View.VISIBLE);
        // With a null badge, the overlay gets no background.
        coverImage.setBackground(badge);
        titleView.setText(item.getMedianModel());
        tagView.setText(tagText);
        actorView.setText(actorText);
        areaView.setText(areaText);
        yearView.setText(yearText);
        // Score and count visibility are always opposite, both decided by the mode value.
        countView.setVisibility(item.getPixelDisplayRemoveUnit() == 1 ? View.GONE : View.VISIBLE);
        scoreView.setVisibility(item.getPixelDisplayRemoveUnit() == 1 ? View.VISIBLE : View.GONE);
        directorView.setText(directorText);

    }

    @Override
    public void onClick(View view) {
        // listener is null until accept has run, so clicks before binding are dropped.
        if (listener != null) {
            // The presenter forwards item to the fragment, whose onClick ignores null.
            listener.onClick(item);
        }
    }

}
