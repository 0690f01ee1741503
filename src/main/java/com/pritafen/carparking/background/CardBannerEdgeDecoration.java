/*
 * Computes each card's horizontal offsets from the list's width and the card's own layout params.
 */
package com.pritafen.carparking.background;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cards are narrower than the list: the first and the last card get room on their outer side so that
 * they too can stand in the middle.
 */
public class CardBannerEdgeDecoration extends CardBannerDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // With a 1080 px list, a 1024 px card and an 8 px left margin, room is (1080 - 1024) / 2 -
        // 8 = 20 px. A negative result becomes 0.
        int room = Math.max(0, (parent.getWidth() - lp.width) / 2 - lp.leftMargin);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? room : 0;
        outRect.right = position == state.getItemCount() - 1 ? room : 0;
    }
}
