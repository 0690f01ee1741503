/*
 * The view side only displays: whole lists, inserted ranges, the end of loading, the empty state
 * and opening a video by id. The presenter side takes a drama position, a topic id or a load-more
 * request.
 */
package com.pritafen.carparking.ui;

import java.util.List;

/**
 * Pairs a view contract that only receives display calls with a presenter that takes user actions.
 */
public interface ShortTopicContract {

    interface ViewContract {

        void openVideo(int videoId);

        void showItems(List items);

        void showInserted(int start, int count);

        void finishLoading(boolean loadMore);

        void setEmptyState(boolean empty);
    }

    interface Presenter {

        void openDrama(int position);

        void loadTopic(int topicId);

        void loadMore();
    }
}
