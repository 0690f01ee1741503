package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.util.PreferenceStore;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class ShortFilterTest {
    private ServerStandIn server;
    private ShortFilterActivity screen;
    private RecyclerView grid;

    /** The stand-in's catalog with 25 more romance dramas: 33 dramas, 27 of them romance. */
    @Before
    public void setUp() throws Exception {
        // Copies the first video 25 times with new ids from 1001 to 1025 and titles "Romance 1" to
        // "Romance 25". This gives the 33 and 27 totals that the tests expect.
        JsonObject catalog = JsonParser.parseString(new String(Files.readAllBytes(ServerStandIn.CATALOG), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray videos = catalog.getAsJsonArray("videos");
        JsonObject first = videos.get(0).getAsJsonObject();
        for (int i = 1; i <= 25; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("id", 1000 + i);
            copy.addProperty("title", "Romance " + i);
            videos.add(copy);
        }
        Path file = Files.createTempFile("catalog", ".json");
        Files.write(file, catalog.toString().getBytes(StandardCharsets.UTF_8));
        // Passing port 0 lets the system choose a free port, and baseUrl() reports whichever port
        // was chosen.
        server = new ServerStandIn(file).start(0);
        PreferenceStore.setBaseUrl(server.baseUrl());

        screen = Robolectric.buildActivity(ShortFilterActivity.class).setup().visible().get();
        grid = screen.findViewById(R.id.rv_list);
        // The first page holds 20 of the 33 dramas, and the six filter rows arrive with the same
        // load, so tests may tap chips straight away.
        ServerStandInHelper.await(() -> grid.getAdapter().getItemCount() == 20 && filterRows().getChildCount() == 6);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private android.widget.LinearLayout filterRows() {
        return screen.findViewById(R.id.ll_filter_rows);
    }

    private void tapChip(int row, int position) {
        RecyclerView chips = (RecyclerView) filterRows().getChildAt(row);
        // A wide exact measure lets the chip row lay out every chip, so
        // findViewHolderForAdapterPosition does not return null for an off-screen position.
        chips.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 2000, 100);
        chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name).performClick();
    }

    /** Scrolls the grid back a little, then to its end, which asks for the next page. */
    private void scrollDown() {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // Scrolling up first makes the next scroll a real movement toward the end, which gives the
        // load-more check a change to react to.
        grid.scrollBy(0, -200);
        grid.scrollBy(0, 100000);
    }

    private void loadMore(int expected) throws InterruptedException {
        scrollDown();
        // Waits for the expected count and for the indicator to go off, so the next step never
        // starts while a page is still loading.
        ServerStandInHelper.await(() -> grid.getAdapter().getItemCount() == expected && !loading());
    }

    private boolean loading() {
        return screen.findViewById(R.id.pb_loading).getVisibility() == View.VISIBLE;
    }

    @Test
    public void dramasFilteredByThemeArePagedDown() throws Exception {
        tapChip(0, 1);
        // Checking a row's field, not just the count of 20, makes the wait end only once the
        // filtered list has replaced the unfiltered one.
        ServerStandInHelper.await(() -> screen.page.presenter.itemList.size() == 20 && screen.page.presenter.itemList.get(1).getNjbTitleLanguageDisplayField() == 103);
        assertEquals("Romance.", ((TextView) screen.findViewById(R.id.tv_filter_text)).getText().toString());

        // Among the 27 romance dramas, page 1 holds 20 and the scroll fetches the other 7.
        loadMore(27);
        assertEquals(27, grid.getAdapter().getItemCount());
        assertFalse(loading());

        // "Tudo" takes the theme filter off again: all 33 dramas, from page 1.
        tapChip(0, 0);
        ServerStandInHelper.await(() -> grid.getAdapter().getItemCount() == 20);
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_filter_text)).getText().toString());
    }

    @Test
    public void aFailedPageStopsTheIndicatorAndIsAskedForAgain() throws Exception {
        // The extra path segment makes the next page request fail, while the 20 items already
        // shown stay in place.
        PreferenceStore.setBaseUrl(server.baseUrl() + "gone/");
        scrollDown();
        assertTrue(loading());
        ServerStandInHelper.await(() -> screen.findViewById(R.id.tv_load_error).getVisibility() == View.VISIBLE);
        assertFalse(loading());
        // A failed page leaves pageNumber at 1, so the next scroll asks for page 2 again: 20 + 13
        // = 33.
        assertEquals(1, screen.page.presenter.pageNumber);

        PreferenceStore.setBaseUrl(server.baseUrl());
        loadMore(33);
        assertEquals(33, grid.getAdapter().getItemCount());
    }

    @Test
    public void anOkAnswerWithoutAListIsAnEmptyPage() throws Exception {
        // A separate bare server answers every request with code 200 and no list. RxJavaPlugins'
        // error handler collects any error that is not delivered, so the test can prove that
        // nothing threw.
        com.sun.net.httpserver.HttpServer bare = ServerStandInHelper.answering("{\"code\":200}");
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        try {
            scrollDown();
            ServerStandInHelper.await(() -> !loading());
            assertEquals(20, grid.getAdapter().getItemCount());

            tapChip(0, 1);
            // A filtered request that returns no list clears the grid to 0 items without showing
            // the load error.
            ServerStandInHelper.await(() -> grid.getAdapter().getItemCount() == 0);
            assertEquals(0, grid.getAdapter().getItemCount());
            assertEquals(View.GONE, screen.findViewById(R.id.tv_load_error).getVisibility());
            assertTrue(failures.isEmpty());
        } finally {
            RxJavaPlugins.reset();
            bare.stop(0);
        }
    }

    @Test
    public void aBlankFilterIsIgnored() {
        // A filter of only whitespace leaves themeFilter empty and the first page of 20 in place,
        // with no reload.
        screen.page.presenter.setThemeFilter(" ");
        assertEquals("", screen.page.presenter.themeFilter);
        assertEquals(20, grid.getAdapter().getItemCount());
    }
}
