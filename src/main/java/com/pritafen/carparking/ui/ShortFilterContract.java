/*
 * Splits the filter screen into a presenter that holds the filters and paging and sends requests,
 * and a view that only shows what the presenter sends. The view drives P with tab, scroll and chip
 * events, and P answers through V with filter text, items, inserted ranges, types and load state.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.netbean.ShortFilterType;
import com.pritafen.carparking.netbean.ShortDrama;

import java.util.List;

/**
 * Contract of the short-drama filter list: P is the presenter (ui/ShortFilterPresenter), which is also the
 * grid cells' click listener; V is the screen showing its results.
 */
public interface ShortFilterContract {

    interface P {
        void onItemClick(int position);

        void onTabSelected(int position);

        void loadMore();

        /**
         * false replaces the shown items and true appends the current page.
         */
        void loadItems(boolean isLoadMore);

        void setThemeFilter(String themeFilter);

        void setAttributeFilter(String attributeFilter);

        void setAudienceFilter(String audienceFilter);

        void setLocalFilter(String localFilter);

        void setAddTimeFilter(String addTimeFilter);

        void setSortFilter(String sortFilter);
    }

    interface V {
        void openDetail(int id);

        void showFilterText(String filterText);

        void finishLoad(boolean isLoadMore);

        void showLoadError(boolean show);

        void setItems(List<ShortDrama> items);

        void notifyItemsInserted(int start, int count);

        void setTypes(List<ShortFilterType> types);
    }
}
