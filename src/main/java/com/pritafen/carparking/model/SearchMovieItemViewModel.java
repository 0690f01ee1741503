/*
 * This class has no members of its own. Film rows and the ad row share SearchShortItemViewModel's
 * fields, and the item type string given at creation decides which layout each one gets.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.UuiPerformanceOne;

/**
 * Search result row of a film (layout ybtob_parameter), also the ad row that comes before the third
 * result (layout xqosk_mean).
 */
public class SearchMovieItemViewModel extends SearchShortItemViewModel {
    public SearchMovieItemViewModel(SearchResultViewModel viewModel, UuiPerformanceOne resession, String langs, String screenWord) {
        super(viewModel, resession, langs, screenWord);
    }
}
