/*
 * Wraps one SmartRefreshLayout in a small builder: with() creates the wrapper, and each setter
 * hands the app's own listener interface to the layout's matching hook and returns the same
 * wrapper, so the setters can be chained.
 */
package com.pritafen.carparking.util;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Wires pull-to-refresh and load-more callbacks onto a SmartRefreshLayout.
 */
public class RefreshLayoutListeners {
    private final SmartRefreshLayout layout;

    private RefreshLayoutListeners(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    public static RefreshLayoutListeners with(SmartRefreshLayout layout) {
        return new RefreshLayoutListeners(layout);
    }

    public RefreshLayoutListeners setOnRefreshListener(RefreshListener listener) {
        // The method reference adapts the local interface to the library's listener type, and each
        // call replaces the refresh listener the layout held before.
        layout.setOnRefreshListener(listener::onRefresh);
        return this;
    }

    public RefreshLayoutListeners setOnLoadMoreListener(LoadMoreListener listener) {
        layout.setOnLoadMoreListener(listener::onLoadMore);
        return this;
    }

    public interface RefreshListener {
        void onRefresh(RefreshLayout refreshLayout);
    }

    public interface LoadMoreListener {
        void onLoadMore(RefreshLayout refreshLayout);
    }
}
