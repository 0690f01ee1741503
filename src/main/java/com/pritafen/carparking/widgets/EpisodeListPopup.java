/*
 * Full-screen popup that shows VideoEpisode entries in a vertical list, with one entry focused and
 * a sort row that reverses the shown order. The constructor writes focus flags onto the caller's
 * objects, copies them into items and binds items to an EpisodeListAdapter. Because items stays
 * the adapter's list, an in-place reverse shows once notifyDataSetChanged runs. A tap dismisses
 * the popup, maps the row back to the caller's list by getPointsEntry, refocuses the row and posts
 * EpisodePickedEvent through RxBus. showAsDropDown sets the height from the anchor before showing.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
 * Popup listing VideoEpisode entries with a sort toggle. Picking one posts EpisodePickedEvent carrying
 * its index in the caller's list.
 */
public class EpisodeListPopup extends PopupWindow {
    public RecyclerView recyclerView;
    public EpisodeListAdapter adapter;
    /**
     * This is the popup's own copy of the caller's list. The adapter and both click handlers read
     * it, and the sort row reorders it in place.
     */
    public List items = new ArrayList();
    public TextView sortText;

    public EpisodeListPopup(Context context, List list, String prefix, String btitle, int position) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.riift_generic, null);
        recyclerView = rootView.findViewById(R.id.rv_list);
        sortText = rootView.findViewById(R.id.tv_sort);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This changes the caller's objects: only the entry at position is marked.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                ((VideoEpisode) list.get(i)).setFocusRouteMapReal(true);
            } else {
                ((VideoEpisode) list.get(i)).setFocusRouteMapReal(false);
            }
        }
        // items is a separate list sharing the same elements. Reversing it leaves the caller's
        // order intact.
        items.addAll(list);
        adapter = new EpisodeListAdapter(context, items, prefix);
        recyclerView.setAdapter(adapter);
        // position indexes the caller's order, and items has not been reversed yet, so this
        // scrolls to the focused row.
        recyclerView.scrollToPosition(position);
        adapter.setOnItemClickListener(new EpisodeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup closes before the check, so when StringUtils.b is true it closes
                // without posting anything.
                dismiss();
                if (StringUtils.b(((VideoEpisode) items.get(position)).getServerView())) {
                    return;
                }
                // This maps the clicked row back to list order by getPointsEntry. The last match
                // wins, and no match gives 0.
                int targetIndex = 0;
                // For example, if items was reversed over five entries with distinct values,
                // tapping row 0 matches the last caller entry and targetIndex becomes 4.
                for (int j = 0; j < list.size(); j++) {
                    if (((VideoEpisode) items.get(position)).getPointsEntry() == ((VideoEpisode) list.get(j)).getPointsEntry()) {
                        targetIndex = j;
                    }
                }
                // Focus is set by the row's position in items, so the highlight follows what is on
                // screen in either order.
                adapter.updateSelection(items, position);
                RxBus.a().b(new EpisodePickedEvent(targetIndex));
            }
        });
        // Tapping the rl_top area closes the popup without posting an event.
        rootView.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled state doubles as the direction flag. Every tap reverses items
                // whatever the label says.
                if(sortText.isEnabled()){
                    sortText.setEnabled(false);
                    sortText.setText(VCUtils.b().getResources().getString(R.string.str_order));
                }else{
                    sortText.setEnabled(true);
                    sortText.setText(VCUtils.b().getResources().getString(R.string.str_reverse_order));
                }
                Collections.reverse(items);
                adapter.notifyDataSetChanged();
                // After the reverse, the view jumps to the first row.
                recyclerView.scrollToPosition(0);
            }
        });
        setContentView(rootView);

        // Both start at MATCH_PARENT, and showAsDropDown replaces the height later.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // Focusable, so the popup takes input focus while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.pop_shop_anim);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    /**
     * These static accessors return the live fields, not copies, so changes made through them act
     * on this popup's state.
     */
    public static List getItems(EpisodeListPopup sign) {
        return sign.items;
    }

    public static TextView getSortText(EpisodeListPopup sign) {
        return sign.sortText;
    }

    public static RecyclerView getRecyclerView(EpisodeListPopup sign) {
        return sign.recyclerView;
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // The height runs from the anchor's visible bottom to 100 px past the screen bottom. For
        // example, a 1920 px screen with the anchor bottom at 600 gives h = 1420.
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
        setHeight(h);
        super.showAsDropDown(anchor);
    }
}
