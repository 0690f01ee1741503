/*
 * This class adds nothing to SearchItemViewModel. It serves as the common type of
 * shortSearchItems, whose binding gives every row ozfxt_address unless the item type marks it as
 * the ad row.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.UuiPerformanceOne;

/**
 * Search result row of the short-search list (layout ozfxt_address): short dramas and TV series.
 * The rows of the other video kinds extend it, so the short-search list can hold every row the
 * search makes.
 */
public class SearchShortItemViewModel extends SearchItemViewModel {
    public SearchShortItemViewModel(SearchResultViewModel viewModel, UuiPerformanceOne resession, String langs, String screenWord) {
        super(viewModel, resession, langs, screenWord);
    }
}
