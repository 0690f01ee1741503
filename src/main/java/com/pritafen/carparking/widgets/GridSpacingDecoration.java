/*
 * Item decoration that pads every RecyclerView cell equally on all four sides with half the
 * spacing value.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gap around every cell of a grid: half the spacing on each side, so neighbours are spacing apart.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public Context context;

    public GridSpacingDecoration(int spacing, Context context) {
        this.spacing = spacing;
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops an odd remainder. For example, spacing 9 gives 4 per side, so
        // neighbours end up 8 apart and the outer edges of the grid get only 4.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
