/*
 * Item decoration for a StaggeredGridLayoutManager. Cells in even span indexes get left spacing
 * and odd ones get right spacing, with zero on the inner side and bottom. Top is left untouched.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing on the outer side of each column in a two-column staggered grid.
 */
public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public int spacing;

    public StaggeredSpacingDecoration(Context context, int spacing) {
        super();
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only works with StaggeredGridLayoutManager; other layout params throw
        // ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)
                view.getLayoutParams();
        // getSpanIndex is -1 before the item is laid out, and in Java -1 % 2 is -1, so such an
        // item takes the odd branch and gets right spacing.
        int position = params.getSpanIndex();
        // Full-span items get no offsets from this decoration.
        if (!params.isFullSpan()) {
            // Span index, not adapter position, decides the column, so staggered placement is
            // respected. Even spans are the left column.
            if (position % 2 == 0) {
                // With spacing 16, a left-column cell gets 16 on its left and a right-column cell
                // 16 on its right, and this decoration adds no gap between the two columns.
                outRect.left = spacing;
                outRect.right = 0;  //双数位置
            } else {
                outRect.left = 0;
                outRect.right = spacing; //单数位置
            }
            // Top is never set, so it keeps the zero RecyclerView puts in outRect before asking
            // decorations.
            outRect.bottom = 0;
        }
    }
}
