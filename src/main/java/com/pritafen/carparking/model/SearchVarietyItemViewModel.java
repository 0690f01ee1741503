/*
 * This class has no members of its own. Variety rows are filled and tapped exactly like
 * SearchItemViewModel rows, and the item type string chooses their layout.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.UuiPerformanceOne;

/**
 * Search result row of a variety show (layout lggng_entry).
 */
public class SearchVarietyItemViewModel extends SearchShortItemViewModel {
    public SearchVarietyItemViewModel(SearchResultViewModel viewModel, UuiPerformanceOne resession, String langs, String screenWord) {
        super(viewModel, resession, langs, screenWord);
    }
}
