/*
 * Binds one section of a channel page. The constructor looks up the title and nested list views
 * once, and each accept stores the presenter and position. For a non-null section, accept also
 * rebuilds the nested horizontal list. setupList reuses one ChannelTopListAdapter per holder and
 * gives it the same presenter, so a cover tap in the nested list reaches the presenter that bound
 * this row.
 */
package com.pritafen.carparking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.netbean.ShortChannelSection;

/**
 * Holder for one section: a title and a horizontal list of channels fed through ChannelTopListAdapter.
 */
public class ChannelSectionViewHolder extends RecyclerView.ViewHolder  implements BindableHolder<ChannelPageContract.P, ShortChannelSection, Integer> ,
        View.OnClickListener {
    public View root;
    public TextView titleView;//标题
    public RecyclerView listView;//版块资源列表
    public ChannelPageContract.P presenter;
    /**
     * The last non-null section bound. A null bind leaves it unchanged.
     */
    public ShortChannelSection team;
    public Integer position;
    public ChannelTopListAdapter channelAdapter;//版块适配器

    public ChannelSectionViewHolder(View root) {
        super(root);
        this.root = root;
        titleView = root.findViewById(R.id.tv_top_title);
        listView = root.findViewById(R.id.rv_top);
    }

    @Override
    public void accept(ChannelPageContract.P presenter, ShortChannelSection team, Integer position) {
        this.position = position;
        this.presenter = presenter;
        // A null team keeps the previous team and list contents. Only position and presenter are
        // updated.
        if (team != null) {
            this.team = team;
            setupList(presenter, team);
        }
    }

    /**
     * 设置横向资源列表
     */

    public void setupList(ChannelPageContract.P presenter, ShortChannelSection item) {

        if (item == null) {
            return;
        }
        // A fresh horizontal, non-reversed layout manager is set on every bind and replaces the
        // previous one.
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created once per holder and reused on every bind. Only its presenter and
        // channels are replaced.
        if (channelAdapter == null) {
            channelAdapter = new ChannelTopListAdapter();
        }
        // State saving and item animations are turned off for the nested list, so a rebound holder
        // shows no restored scroll state and no change animation.
        listView.setSaveEnabled(false);
        listView.setItemAnimator(null);
        // Setting the same adapter again makes the list recycle its current views and rebind them
        // from the adapter.
        listView.setAdapter(channelAdapter);

        channelAdapter.setListener(presenter);// 向adpter中设置点击回调方法

        // A null list from the section shows as an empty row, because setItems swaps null for an
        // empty list.
        channelAdapter.setItems(item.getList());
    }

    @Override
    public void onClick(View view) {
    }
}
