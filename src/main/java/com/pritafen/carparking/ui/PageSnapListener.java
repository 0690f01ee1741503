package com.pritafen.carparking.ui;

import android.view.View;

/** Page events of the snapping pager layout manager PageSnapLayoutManager. */
public interface PageSnapListener {
    /** The first page is laid out. */
    void onInitComplete();

    /** A page settled; isBottom is true for the last page. */
    void onPageSelected(int position, boolean isBottom, View itemView);

    /** A page left the screen; isNext is true when the list moved forward. */
    void onPageRelease(boolean isNext, int position, View view);
}
