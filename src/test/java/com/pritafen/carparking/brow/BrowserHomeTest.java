/*
 * Robolectric tests for the browser home screen UUDeleteField: picking a search engine and sending
 * a query, the back key hint, keeping the chosen engine across launches, and a tab list filled
 * from host config. Lists are tapped only after a forced layout creates their row views, and
 * started activities are read from the screen's shadow.
 */
package com.pritafen.carparking.brow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class BrowserHomeTest {

    /**
     * The screen is created, resumed and made visible, and idling runs the work it posted.
     */
    private static UUDeleteField launch() {
        ActivityController<UUDeleteField> controller = Robolectric.buildActivity(UUDeleteField.class).setup().visible();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static void tap(UUDeleteField home, int listId, int position) {
        RecyclerView list = home.findViewById(listId);
        // A spec of 0 is UNSPECIFIED with size 0, and the fixed layout then gives the list room to
        // bind rows, so the view holder lookup finds one.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aSearchSentOpensTheWebPageWithTheChosenEnginesQuery() {
        UUDeleteField home = launch();
        // Row 1 selects the engine whose query URL the assertion checks.
        tap(home, R.id.searchRv, 1);
        EditText input = home.findViewById(R.id.searchTextInput);
        // Space, hash, ampersand, percent and plus must each be percent-encoded: space becomes %20
        // rather than +, # becomes %23, & %26, % %25 and + %2B.
        input.setText("car parking #1 & 50% +");
        // IME_ACTION_GO sends the search as the keyboard's go key would.
        input.onEditorAction(EditorInfo.IME_ACTION_GO);

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(UuiSymbolGrade.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.bing.com/search?q=car%20parking%20%231%20%26%2050%25%20%2B", page.getDataString());
    }

    @Test
    public void oneBackPressShowsTheExitHintAndKeepsTheScreen() {
        UUDeleteField home = launch();
        // A single back key down shows the exit hint; the screen stays open.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(home.getString(R.string.text_toast_outapp), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void theChosenEngineSurvivesARestart() {
        UUDeleteField home = launch();
        // Row 3 stores that engine's query prefix and shows the saved toast; the relaunched screen
        // must read it back.
        tap(home, R.id.searchRv, 3);
        assertEquals(home.getString(R.string.settings_saved), ShadowToast.getTextOfLatestToast());
        home.finish();

        UUDeleteField restarted = launch();
        assertEquals("https://duckduckgo.com/?q=", restarted.searchEngine);
        assertEquals(true, restarted.searchEngines.get(3).selected);
    }

    @Test
    public void theConfigsExtraTabOpensTheMainScreen() throws Exception {
        ServerStandIn server = ServerStandInHelper.start();
        try {
            UUDeleteField home = launch();
            UUComplementCharacter.loadHostInfo();
            // Six tabs appear once the host info arrives, and the first tab's name comes from that
            // config.
            ServerStandInHelper.await(() -> home.tabs.size() == 6);
            assertEquals("Dramas", home.tabs.get(0).name);

            tap(home, R.id.tabRv, 0);
            assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
