/*
 * This class has no members of its own. A comic row is filled, bound and tapped exactly like any
 * other SearchShortItemViewModel.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.UuiPerformanceOne;

/**
 * Search result row of a comic (layout dmnnc_package).
 */
public class SearchComicItemViewModel extends SearchShortItemViewModel {
    public SearchComicItemViewModel(SearchResultViewModel viewModel, UuiPerformanceOne resession, String langs, String screenWord) {
        super(viewModel, resession, langs, screenWord);
    }
}
