// Stand-in for MVVMHabit's GridSpacingItemDecoration (me.goldze.mvvmhabit.utils), written from its caller
// (ui/UuiPlayerComplement: 3 columns, 10dp between columns, no row spacing).
package me.goldze.mvvmhabit.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps in a grid: columnSpacing between columns, rowSpacing between rows, after headerCount full-width items. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpacing;
    private final int rowSpacing;
    private final int headerCount;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int columnSpacing, int rowSpacing, int headerCount, boolean includeEdge) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.headerCount = headerCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) return;
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = columnSpacing - column * columnSpacing / spanCount;
            outRect.right = (column + 1) * columnSpacing / spanCount;
            if (position < spanCount) outRect.top = rowSpacing;
            outRect.bottom = rowSpacing;
        } else {
            outRect.left = column * columnSpacing / spanCount;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
            if (position >= spanCount) outRect.top = rowSpacing;
        }
    }
}
