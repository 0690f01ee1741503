/*
 * Full-screen popup that shows episodes in a six-column grid, with a toggle that reverses their
 * order. The constructor flags the item at index, copies itemList into items, hands that list to
 * the adapter through updateSelection and scrolls to index. A click on an item for which the
 * StringUtils.b check is false finds its index in itemList by getPointsEntry, moves the highlight
 * and posts an EpisodePickedEvent with that index on RxBus. The order of itemList never changes
 * here, but the focus flags of its items do.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
 * @Description: 网格列表选择 pop，支持正序/倒序
 */
public class EpisodeGridPopup extends PopupWindow {

    public RecyclerView recyclerView;
    public EpisodeGridAdapter adapter;
    /**
     * Stays empty; the adapter shows nothing until updateSelection at the end of the constructor
     * hands it items.
     */
    public List adapterItems = new ArrayList();
    /**
     * Separate list holding the same elements as itemList; reversing it never reorders itemList,
     * but focus flags are shared.
     */
    public List items = new ArrayList();
    public TextView sortLabel;

    /**
     * itemList elements must be VideoEpisode and index is a position in itemList; an index outside
     * its range leaves nothing highlighted.
     */
    public EpisodeGridPopup(Context context, List itemList, int index) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.qsvqh_points, null);

        recyclerView = view.findViewById(R.id.rv_list);
        sortLabel = view.findViewById(R.id.tv_sort);
        //创建布局管理
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        // Flags only the element at index; updateSelection below sets the same flags again.
        for (int i = 0; i < itemList.size(); i++) {
            if (index == i) {
                ((VideoEpisode) itemList.get(i)).setFocusRouteMapReal(true);
            } else {
                ((VideoEpisode) itemList.get(i)).setFocusRouteMapReal(false);
            }
        }
        items.addAll(itemList);

        adapter = new EpisodeGridAdapter(context, adapterItems);
        recyclerView.setAdapter(adapter);
        //点击
        adapter.setListener(new EpisodeGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup closes on every click, even when the item is then ignored.
                dismiss();
                // When this is true, selection stays and no event is posted.
                if (StringUtils.b(((VideoEpisode) items.get(position)).getServerView())) {
                    return;
                }
                // Maps the clicked item back to its index in itemList, so the event uses the
                // original order even after reversing. The last match wins; with no match ID stays
                // 0.
                int ID = 0;
                // Example: itemList A, B, C shown reversed as C, B, A; clicking position 0, which
                // is C, gives ID 2.
                for (int i = 0; i < itemList.size(); i++) {
                    if ((((VideoEpisode) items.get(position)).getPointsEntry() == ((VideoEpisode) itemList.get(i)).getPointsEntry())) {
                        ID = i;
                    }
                }
                // position indexes the possibly reversed items, which is also the adapter's list,
                // so the highlight lands on the cell that was clicked.
                adapter.updateSelection(items, position);
                RxBus.a().b(new EpisodePickedEvent(ID));
            }
        });

        //点击关闭弹窗
        view.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the top area closes the popup and leaves the selection as it was.
                dismiss();
            }
        });

        //点击排序修改状态
        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sortLabel's enabled state is the only record of the sort direction.
                if (sortLabel.isEnabled()) {
                    sortLabel.setEnabled(false);
                    sortLabel.setText(VCUtils.b().getResources().getString(R.string.str_order));
                } else {
                    sortLabel.setEnabled(true);
                    sortLabel.setText(VCUtils.b().getResources().getString(R.string.str_reverse_order));
                }
                // Reversed in place; the adapter holds this same list and flags move with their
                // elements, so the highlight follows the item.
                Collections.reverse(items);
                // A full refresh is needed because every position changed; scrolling to 0 then
                // shows the new first item.
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        /**
         * 设置popupWindow的高度
         */
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        /**
         * 设置popupWindow是否可触摸
         */
        setTouchable(true);
        // With the background set below, touches outside the popup dismiss it.
        setOutsideTouchable(true);
        // Being focusable, the popup takes input focus, so key events such as back go to it rather
        // than to the window below.
        setFocusable(true);
        setAnimationStyle(R.style.pop_shop_anim);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));

        // index is still in itemList order because items has not been reversed yet.
        adapter.updateSelection(items, index);
        recyclerView.scrollToPosition(index);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect r = new Rect();
        anchor.getGlobalVisibleRect(r);

        // heightPixels is the display height in pixels, read through the anchor's resources.
        int h = anchor.getResources().getDisplayMetrics().heightPixels;
        // Replaces MATCH_PARENT: anchor bottom to screen bottom plus 100 px. Screen 2000, bottom
        // 600 gives 1500. Only this one-argument overload does this.
        setHeight(h - r.bottom + 100);

        super.showAsDropDown(anchor);
    }
}
