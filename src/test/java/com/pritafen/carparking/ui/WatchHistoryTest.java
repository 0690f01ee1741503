/*
 * Checks the watch-history screen UUWordState, which reads records saved through WatchHistoryDao.
 * Each test writes records with watch(), opens the screen and reads the title and episode texts of
 * the rows. It also checks where a tap leads: type 99 records open UuiInstanceProtocol at the
 * saved episode, and a type 1 record opens UUCountView for a result, whose return reloads the
 * list. The database helper's static singleton is dropped before and after each test so that no
 * records carry over.
 */
package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.databinding.AwyfpAssembleBindingImpl;
import com.pritafen.carparking.db.WatchHistoryDao;
import com.pritafen.carparking.db.UuiConvertAnimation;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        forgetDatabase();
        server = ServerStandInHelper.start();
    }

    @After
    public void tearDown() {
        forgetDatabase();
        server.stop();
    }

    /**
     * Closes the helper stored in UuiConvertAnimation's static "instance" field and sets the field
     * to null. The next DAO call therefore opens it again, starting from the state on disk.
     */
    private static void forgetDatabase() {
        UuiConvertAnimation helper = ReflectionHelpers.getStaticField(UuiConvertAnimation.class, "instance");
        if (helper != null) helper.close();
        ReflectionHelpers.setStaticField(UuiConvertAnimation.class, "instance", null);
    }

    /** What the player stores when a person leaves a video (ui/UuiInstanceProtocol). */
    private static void watch(int id, String name, int type, int episode, long time) {
        WatchHistoryRecord record = new WatchHistoryRecord();
        record.setId(id);
        record.setName(name);
        record.setType(type);
        record.setEpisode(episode);
        record.setWatchTime(time);
        WatchHistoryDao.getInstance().save(record);
    }

    /**
     * Idling the main looper lets the history load post its rows before the caller reads them.
     */
    private static UUWordState openHistory() {
        UUWordState screen = Robolectric.buildActivity(UUWordState.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static RecyclerView rows(UUWordState screen) {
        RecyclerView list = screen.findViewById(R.id.rv_history);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(RecyclerView list, int position, int child) {
        // Each row's second child is a group of texts: child 0 holds the name and child 1 the
        // episode line.
        ViewGroup texts = (ViewGroup) ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(1);
        return ((TextView) texts.getChildAt(child)).getText().toString();
    }

    @Test
    public void aWatchedDramaIsInTheHistoryAndResumesAtItsSavedEpisode() {
        watch(101, "Amor em Lisboa 3", 99, 2, 1000L);
        // Dropping the helper after the save makes the screen read the record through a reopened
        // helper rather than the open instance.
        forgetDatabase();

        UUWordState screen = openHistory();
        RecyclerView list = rows(screen);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Amor em Lisboa 3", text(list, 0, 0));
        // The stored episode 2 counts from 0, so the row shows "Episode 3".
        assertEquals("Episode 3", text(list, 0, 1));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(UuiInstanceProtocol.class.getName(), player.getComponent().getClassName());
        // The presenter built from the intent's extras starts at position 2, the stored episode,
        // rather than at the start.
        assertEquals(2, new ShortVideoPresenter(null, player.getExtras()).position);
    }

    @Test
    public void anotherVideoOpensItsDetailPageAndComingBackReloadsTheHistory() throws Exception {
        watch(201, "Amor de Verão", 1, 0, 1000L);
        UUWordState screen = openHistory();
        rows(screen).findViewHolderForAdapterPosition(0).itemView.performClick();

        // A record of type 1 is opened for a result, so the history screen can learn when the user
        // comes back.
        ShadowActivity.IntentForResult detail = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UUCountView.class.getName(), detail.intent.getComponent().getClassName());
        UUCountView page = Robolectric.buildActivity(UUCountView.class, detail.intent).setup().visible().get();
        AwyfpAssembleBindingImpl binding = ReflectionHelpers.getField(page, "binding");
        ServerStandInHelper.await(() -> "Amor de Verão".contentEquals(binding.textTitle.getText()));
        assertEquals("Amor de Verão", binding.textTitle.getText().toString());

        watch(101, "Amor em Lisboa 1", 99, 0, 2000L);
        // Delivering the cancelled result makes the screen reload. The record saved meanwhile,
        // with the later time 2000, becomes the first of 2 rows.
        shadowOf(screen).receiveResult(detail.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        RecyclerView list = rows(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Amor em Lisboa 1", text(list, 0, 0));
    }

    @Test
    public void aDramaWatchedAgainIsListedOnceAtItsLatestEpisode() {
        watch(101, "Amor em Lisboa 1", 99, 0, 1000L);
        watch(102, "O Herdeiro Secreto 2", 99, 1, 2000L);
        // Saving id 101 again replaces its earlier record. The 2 rows are ordered newest first,
        // with time 3000 ahead of 2000.
        watch(101, "Amor em Lisboa 5", 99, 4, 3000L);

        RecyclerView list = rows(openHistory());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Amor em Lisboa 5", text(list, 0, 0));
        assertEquals("O Herdeiro Secreto 2", text(list, 1, 0));
    }
}
