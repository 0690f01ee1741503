/*
 * Drives SearchResultViewModel against the ServerStandIn api. Each test starts a search and waits
 * for loadingVisible to turn false. It then reads the observable fields the view model exposes.
 * General results go to searchItems and short-drama results to shortSearchItems, each with an ad
 * row mixed in. Paging, a failed request and an empty result each switch a different flag.
 */
package com.pritafen.carparking.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ServerStandIn server;
    private SearchResultViewModel search;

    @Before
    public void setUp() throws Exception {
        server = ServerStandInHelper.start();
        // passTask is cleared first, so the wait below only ends once loadAdConfig has set it
        // during this run.
        UUComplementCharacter.passTask = null;
        UUComplementCharacter.loadAdConfig();
        ServerStandInHelper.await(() -> UUComplementCharacter.passTask != null);
        // The view model is built after the ad config has loaded, so the first search already
        // finds it in place.
        search = new SearchResultViewModel(RuntimeEnvironment.getApplication(), ServerClient.provideRepository());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchShowsTypedRowsWithTheAdAndPagesToTheEnd() throws Exception {
        search.loadSearchResults(true, 0, "a");
        // loadingVisible turning false marks the end of the load, whether it succeeded or failed.
        ServerStandInHelper.await(() -> !search.loadingVisible.get());

        // The four non-drama videos match "a"; the ad row comes before the third result.
        assertEquals(5, search.searchItems.size());
        assertEquals("NETCINEVAR_TYPE_HOME_VIDEO_ADS", search.searchItems.get(0).getItemType());
        assertTrue(search.searchItems.get(1) instanceof SearchMovieItemViewModel);
        assertTrue(search.searchItems.get(3) instanceof SearchVarietyItemViewModel);
        assertTrue(search.searchItems.get(4) instanceof SearchComicItemViewModel);
        SpannableString title = (SpannableString) ((SearchItemViewModel) search.searchItems.get(1)).title.get();
        assertEquals("Amor de Verão", title.toString());
        // The only letter a in this title is the capital at index 0, so the highlight matches the
        // keyword ignoring case.
        assertEquals(0, title.getSpanStart(title.getSpans(0, title.length(), ForegroundColorSpan.class)[0]));
        // A page shorter than 20 results is the last one.
        assertTrue(search.noMoreData.get());

        // loadingVisible is already false here; setting it true first keeps the await from
        // returning before the next page has loaded.
        search.loadingVisible.set(true);
        search.loadSearchResults(false, 0, "a");
        ServerStandInHelper.await(() -> !search.loadingVisible.get());
        assertEquals(3, search.pageNumber);
        // The extra page request adds no rows.
        assertEquals(5, search.searchItems.size());

        // A next page that fails keeps the pages already shown.
        server.stop();
        search.loadingVisible.set(true);
        search.loadSearchResults(false, 0, "a");
        ServerStandInHelper.await(() -> !search.loadingVisible.get());
        assertTrue(search.errorVisible.get());
        // The five rows already shown survive the failed page.
        assertEquals(5, search.searchItems.size());
    }

    @Test
    public void shortSearchFillsItsOwnListAndATapOpensTheDrama() throws Exception {
        search.loadShortSearchResults(true, 0, "a");
        ServerStandInHelper.await(() -> !search.loadingVisible.get());

        // Eight dramas and the ad row.
        assertEquals(9, search.shortSearchItems.size());
        // A short search leaves searchItems untouched.
        assertTrue(search.searchItems.isEmpty());
        assertEquals("NETCINEVAR_TYPE_HOME_VIDEO_ADS", search.shortSearchItems.get(2).getItemType());
        SearchShortItemViewModel first = search.shortSearchItems.get(0);
        assertEquals("Amor em Lisboa", first.title.get().toString());

        first.openCommand.execute();
        // openCommand hands openDetailEvent the drama of row 0, whose id is 101.
        assertEquals(101, ((UuiPerformanceOne) search.openDetailEvent.getValue()).getId());
    }

    @Test
    public void aKeywordWithNoResultShowsTheEmptyView() throws Exception {
        search.loadSearchResults(true, 0, "zzz");
        ServerStandInHelper.await(() -> !search.loadingVisible.get());

        assertTrue(search.emptyVisible.get());
        // No match shows as empty, not as an error.
        assertFalse(search.errorVisible.get());
        assertTrue(search.searchItems.isEmpty());
    }
}
