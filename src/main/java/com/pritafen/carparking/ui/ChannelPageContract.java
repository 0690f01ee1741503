/*
 * Declares the presenter side P and the view side V of the channel page. Both sides expose
 * getFragment, so each can reach the hosting Fragment.
 */
package com.pritafen.carparking.ui;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface ChannelPageContract {
    interface P {
        void onPageFailed(int position);
        void onPageSelected(int position);
        Fragment getFragment();
    }

    interface V {
        /**
         * Raw List, so the element type is unchecked and receivers must cast items themselves.
         */
        void onItemsLoaded(List items);
        void onItemSelected(int position);
        Fragment getFragment();
    }

}
