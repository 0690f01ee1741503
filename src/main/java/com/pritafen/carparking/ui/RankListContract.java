/*
 * Declares the calls that pass between the ranking list fragment and its presenter.
 */
package com.pritafen.carparking.ui;

import java.util.List;

/**
 * Contract between a ranking list view and its presenter; both sides refer to videos by index.
 */
public interface RankListContract {

    interface View2 {

        void showVideos(List videos);

        /**
         * Receives a value read from the chosen item, not its row index.
         */
        void openVideo(int videoId);

        /**
         * Rows were appended: count new rows from position start.
         */
        void showInsertedRange(int start, int count);

        void setLoading(boolean loading);

        void setEditable(boolean editable);

    }
    interface Presenter {

        /**
         * Takes the tapped row's index.
         */
        void onVideoSelected(int index);

        void loadFirstPage(int topicId);

        void loadNextPage();

    }
}
