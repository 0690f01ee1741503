package com.pritafen.carparking.ui;

import java.util.List;

/**
 * Contract between a scheme list view and its presenter; both sides refer to schemes by index.
 */
public interface RankListContract {

    interface View2 {

        void showSchemes(List schemes);

        void openVideo(int videoId);

        /**
         * Rows were appended: count new rows from position start.
         */
        void showInsertedRange(int start, int count);

        void setLoading(boolean loading);

        void setEditable(boolean editable);

    }
    interface Presenter {

        void onSchemeSelected(int index);

        void loadFirstPage(int topicId);

        void loadNextPage();

    }
}
