/*
 * Tests the edit mode of the favourites screen CollectionActivity: deleting the selected entries,
 * and the select-all toggle. setUp clears the cached database helper, starts a server and records
 * ids 101, 102 and 103 both on that server and in the local FavoriteVideoDao table, so every test
 * starts with the same three favourites on both sides. Each test then compares three views of the
 * data: the on-screen list, the server's list read back through ServerClient, and the local table.
 * tearDown drops the helper again and stops the server.
 */
package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.db.FavoriteVideoDao;
import com.pritafen.carparking.db.UuiConvertAnimation;
import com.pritafen.carparking.dbtable.FavoriteVideoRecord;
import com.pritafen.carparking.netbean.CollectedVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // Drops any helper left from an earlier test before rows are inserted, so this test's
        // inserts do not go through that instance.
        forgetDatabase();
        // Must be running before the loop, because each server add below is a blocking request.
        server = ServerStandInHelper.start();
        // Three dramas added to the favourites: on the server as the player's collect button asks,
        // and in the local table.
        for (int id : new int[]{101, 102, 103}) {
            Map<String, Object> map = new HashMap<>();
            map.put("vod_id", id);
            map.put("type_pid", 99);
            // blockingGet waits for each answer, so the server holds all three before any screen
            // opens; a failed request throws here and fails setUp.
            ServerClient.getService().requestHomeVideoDetailCollection(map).blockingGet();
            FavoriteVideoRecord local = new FavoriteVideoRecord();
            // Uses the same id and type 99 as the server entry, so the local row and the server
            // entry describe the same drama.
            local.setNjbTitleLanguageDisplayField(id);
            local.setPixelDisplayRemoveUnit(99);
            FavoriteVideoDao.getInstance().insert(local);
        }
    }

    @After
    public void tearDown() {
        forgetDatabase();
        server.stop();
    }

    private static void forgetDatabase() {
        // The static field "instance" is read and cleared by reflection; the null check covers the
        // case where nothing has created a helper yet.
        UuiConvertAnimation helper = ReflectionHelpers.getStaticField(UuiConvertAnimation.class, "instance");
        if (helper != null) helper.close();
        // Clearing the field means later code does not get the instance closed just above.
        ReflectionHelpers.setStaticField(UuiConvertAnimation.class, "instance", null);
    }

    private static CollectionActivity open() throws InterruptedException {
        // visible() attaches the window, so the list's views can be measured and clicked.
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Waits for exactly the three entries created in setUp.
        ServerStandInHelper.await(() -> list.getAdapter().getItemCount() == 3);
        return screen;
    }

    private static void tapImage(CollectionActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Gives the list an explicit 480 by 800 size and layout so its rows are bound; otherwise
        // findViewHolderForAdapterPosition can return null, for example for position 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_img).performClick();
    }

    private static List<Integer> serverFavourites() {
        List<Integer> ids = new ArrayList<>();
        // An empty parameter map asks for the whole list; the returned ids keep the order of the
        // result.
        for (CollectedVideo item : ServerClient.getService().getVideoCollection(new HashMap<>()).blockingGet().getResult()) {
            ids.add(item.getNjbTitleLanguageDisplayField());
        }
        return ids;
    }

    @Test
    public void theSelectedFavouritesAreDeletedOnTheServerAndInTheLocalTable() throws Exception {
        CollectionActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        View editBar = screen.findViewById(R.id.ll_edit_bar);
        // The edit bar stays hidden until iv_edit is tapped.
        assertEquals(View.GONE, editBar.getVisibility());

        screen.findViewById(R.id.iv_edit).performClick();
        assertEquals(View.VISIBLE, editBar.getVisibility());
        // Selects positions 0 and 2. In setUp order these are ids 101 and 103, so deleting them
        // should leave only 102, which the checks below confirm on screen, on the server and
        // locally.
        tapImage(screen, 0);
        tapImage(screen, 2);
        screen.findViewById(R.id.tv_delete).performClick();
        // The deletion finishes asynchronously, so this waits for the list to shrink from 3 to 1.
        ServerStandInHelper.await(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(List.of(102), serverFavourites());
        // Drops the helper the screen used before reading, so the query below goes through a
        // different instance.
        forgetDatabase();
        List<FavoriteVideoRecord> local = FavoriteVideoDao.getInstance().query();
        assertEquals(1, local.size());
        assertEquals(102, local.get(0).getNjbTitleLanguageDisplayField());

        // Loading again replaces the list instead of adding to it.
        boolean[] shown = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0] = true;
            }
        });
        // onChanged fires when the reloaded data is handed to the adapter. A count that is still
        // 1, and not 2, shows that the reload replaced the rows instead of appending them.
        screen.presenter.refresh();
        ServerStandInHelper.await(() -> shown[0]);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void selectAllThenUnselectAllLeavesNothingToDelete() throws Exception {
        CollectionActivity screen = open();
        screen.findViewById(R.id.iv_edit).performClick();
        TextView selectAll = screen.findViewById(R.id.tv_select_all);
        // The first click selects all three and flips the label. The second click clears the
        // selection and flips the label back.
        selectAll.performClick();
        assertEquals("Unselect all", selectAll.getText().toString());
        selectAll.performClick();
        assertEquals("Select all", selectAll.getText().toString());

        // With nothing selected no request is sent.
        screen.findViewById(R.id.tv_delete).performClick();
        // Both sides still hold all three entries, so the delete tap sent nothing and removed
        // nothing locally.
        assertEquals(3, serverFavourites().size());
        assertEquals(3, FavoriteVideoDao.getInstance().query().size());
    }
}
