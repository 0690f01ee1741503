package com.pritafen.carparking.ui;

import java.util.List;

/**
 * Contract between a scheme list view and its presenter; both sides refer to schemes by index.
 */
public interface UUSchemeStyle {

    interface View2 {

        void showSchemes(List schemes);

        void showSchemeIndex(int index);

        /**
         * Reports the bounds the view should allow for a scheme value.
         */
        void showSchemeRange(int min, int max);

        void setLoading(boolean loading);

        void setEditable(boolean editable);

    }
    interface Presenter {

        void onSchemeSelected(int index);

        void onSchemeDeleted(int index);

        void onSchemeReset();

    }
}
