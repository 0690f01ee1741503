package com.pritafen.carparking.ui;

import java.util.List;

/**
 * Pairs a view contract that only receives display calls with a presenter that takes user actions.
 */
public interface UUCacheFrame {

    interface ViewContract {

        void showTab(int tabIndex);

        void showItems(List items);

        void showCounts(int totalCount, int unreadCount);

        void setHeaderVisible(boolean visible);

        void setEmptyState(boolean empty);
    }

    interface Presenter {

        void selectTab(int tabIndex);

        void openItem(int itemIndex);

        void reload();
    }
}
