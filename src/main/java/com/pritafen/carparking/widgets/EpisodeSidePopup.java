/*
 * Side popup that shows VideoEpisode entries in a 4-column grid through EpisodeSideAdapter, with a
 * sort row that reverses the shown order. The constructor writes focus flags onto the caller's
 * objects and copies them into items. It then passes items to the adapter through setSelectedItem,
 * which replaces the empty adapterItems the adapter was built with. A tap dismisses the popup,
 * maps the row in items back to its index in threads and posts EpisodePickedEvent. The sort row
 * reverses items in place and rebinds, and showAsDropDown sets the height from the anchor before
 * showing.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.VideoEpisode;
import com.pritafen.carparking.rxevent.EpisodePickedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Popup listing the given threads in a 4-column grid. Tapping an entry posts a EpisodePickedEvent
 * carrying that entry's index in the caller's list, and the sort row reverses the display order.
 */
public class EpisodeSidePopup extends PopupWindow {

    public EpisodeSideAdapter adapter;
    public List<VideoEpisode> adapterItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public List<VideoEpisode> items = new ArrayList<>();
    public TextView sortLabel;

    public EpisodeSidePopup(Context context, final List<VideoEpisode> threads, int selectedIndex) {
        super(context);
        // Inflated without a parent, because the PopupWindow provides the container once the view
        // is set as its content.
        View actionBarLayout = LayoutInflater.from(context)
                .inflate(R.layout.lqkyn_async, null);
        recyclerView = actionBarLayout.findViewById(R.id.rv_list);
        sortLabel = actionBarLayout.findViewById(R.id.tv_sort);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // The spacing is dp_2 converted to pixels by getDimension and truncated to an int.
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) context.getResources().getDimension(R.dimen.dp_2), context));
        // Marks only the entry at selectedIndex as focused in the caller's own objects. An
        // out-of-range index leaves every entry unfocused.
        for (int i = 0; i < threads.size(); i++) {
            if (selectedIndex == i) {
                threads.get(i).setFocusRouteMapReal(true);
            } else {
                threads.get(i).setFocusRouteMapReal(false);
            }
        }
        // items is a separate list holding the same objects, so reversing it never reorders
        // threads. The index lookup on tap relies on threads keeping the caller's order.
        items.addAll(threads);
        // The adapter is built on the empty adapterItems. Nothing in this code adds to that list,
        // and setSelectedItem below swaps in items before anything is shown.
        adapter = new EpisodeSideAdapter(context, adapterItems);
        recyclerView.setAdapter(adapter);
        //设置弹出窗体的View
        this.setContentView(actionBarLayout);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(false);//设置为false不会使整个activity失去焦点
        //设置弹出窗体的背景
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        this.getContentView().setSystemUiVisibility(5894);
        // Passing 0 for both specs measures unspecified, so the layout reports its natural size.
        actionBarLayout.measure(0, 0);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // update applies the properties changed above if the window is already showing.
        this.update();
        // Called after items is filled, so the adapter binds the copied list with selectedIndex
        // focused. The loop above has already set the same flags.
        adapter.setSelectedItem(items, selectedIndex);

        // selectedIndex is used as a grid position. This matches the threads order because items
        // has not been reversed yet.
        recyclerView.scrollToPosition(selectedIndex);
        adapter.setItemClickListener(new EpisodeSideAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                dismiss();
                // dismiss runs first, so the popup closes even when the entry has a blank
                // getServerView and nothing is posted.
                if (StringUtils.b(items.get(position).getServerView())) {
                    return;
                }
                // position counts in items, which may be reversed. Map it back to threads by
                // getPointsEntry compared with ==. With several matches the last wins, and with
                // none index stays 0.
                int index = 0;
                for (int i = 0; i < threads.size(); i++) {
                    if (items.get(position).getPointsEntry() == threads.get(i).getPointsEntry()) {
                        index = i;
                    }
                }
                // Focus moves to the tapped cell in items order, so the highlight stays on that
                // cell after any reverse.
                adapter.setSelectedItem(items, position);
                RxBus.a().b(new EpisodePickedEvent(index));

            }
        });
        // Reversing items also reorders the adapter's list, because setSelectedItem made them the
        // same object.
        actionBarLayout.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label's enabled flag doubles as the sort state. Each tap flips it and
                // reverses items in place, so two taps restore the original order.
                if (sortLabel.isEnabled()) {
                    sortLabel.setEnabled(false);
                    sortLabel.setText(VCUtils.b().getResources().getString(R.string.str_order));
                } else {
                    sortLabel.setEnabled(true);
                    sortLabel.setText(VCUtils.b().getResources().getString(R.string.str_reverse_order));
                }
                Collections.reverse(items);
                adapter.notifyDataSetChanged();
                // Jumping to the top shows the first cell of the new order.
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {

        Rect visibleFrame = new Rect();
        //得到anchor的可见位置（即可滑动的可视位置）
        anchor.getGlobalVisibleRect(visibleFrame);
        // Extends 100px past the screen bottom, e.g. screen 2000, anchor bottom 400 gives 1700.
        int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + 100;
        setHeight(height);
        // The height has to be set before super shows the window for that size to apply to this
        // showing.
        super.showAsDropDown(anchor);
    }
}
