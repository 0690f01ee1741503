package com.pritafen.carparking.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pritafen.carparking.app.UUFontProtocol;
import com.pritafen.carparking.db.UUListContainerRelation;
import com.pritafen.carparking.db.UuiConvertAnimation;
import com.pritafen.carparking.dbtable.UUPartitionImplementation;
import com.pritafen.carparking.model.UURebaseServerProtocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {

    @Before
    @After
    public void forgetDatabase() {
        UuiConvertAnimation helper = ReflectionHelpers.getStaticField(UuiConvertAnimation.class, "instance");
        if (helper != null) helper.close();
        ReflectionHelpers.setStaticField(UuiConvertAnimation.class, "instance", null);
    }

    /** What the player stores when a person leaves a drama (ui/UuiInstanceProtocol). */
    private static void watch(int id, String name, int type, int episode, long time) {
        UUPartitionImplementation record = new UUPartitionImplementation();
        record.setNjbTitleLanguageDisplayField(id);
        record.setHkuTierAtomic(name);
        record.setFrameView(type);
        record.setSpawnTextureColor(episode);
        record.setStringController(time);
        UUListContainerRelation.getInstance().detailExceptionUpdateDuration(record);
    }

    private static UURebaseServerProtocol openHistory() {
        UURebaseServerProtocol history = new UURebaseServerProtocol(RuntimeEnvironment.getApplication(), UUFontProtocol.getInstance());
        history.loadData();
        return history;
    }

    @Test
    public void aWatchedDramaIsInTheHistoryAndResumesAtItsSavedEpisode() {
        watch(101, "Amor em Lisboa 3", 99, 2, 1000L);
        forgetDatabase();

        UURebaseServerProtocol history = openHistory();
        assertEquals(1, history.items.size());
        assertEquals("Amor em Lisboa 3", history.items.get(0).record.getHkuTierAtomic());
        assertEquals("Episode 3", history.items.get(0).episodeText);

        history.items.get(0).clickCommand.execute();
        UUWordState screen = Robolectric.buildActivity(UUWordState.class).get();
        screen.openDetail(history.openDetailEvent.getValue());
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(UuiInstanceProtocol.class.getName(), player.getComponent().getClassName());
        assertEquals(2, new ShortVideoPresenter(null, player.getExtras()).position);
    }

    @Test
    public void aVideoThatIsNoShortDramaOpensItsDetailPageForAResult() {
        watch(201, "Amor de Verão", 1, 0, 1000L);
        UURebaseServerProtocol history = openHistory();
        UUWordState screen = Robolectric.buildActivity(UUWordState.class).get();
        screen.openDetail(history.items.get(0).record);

        ShadowActivity.IntentForResult detail = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UUCountView.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(1, detail.requestCode);
        assertEquals(201, detail.intent.getIntExtra("id", 0));
        assertEquals(1, detail.intent.getIntExtra("language_type", 0));
    }

    @Test
    public void aDramaWatchedAgainIsListedOnceAtItsLatestEpisodeFirst() {
        watch(101, "Amor em Lisboa 1", 99, 0, 1000L);
        watch(102, "O Herdeiro Secreto 2", 99, 1, 2000L);
        watch(101, "Amor em Lisboa 5", 99, 4, 3000L);

        UURebaseServerProtocol history = openHistory();
        assertEquals(2, history.items.size());
        assertEquals(101, history.items.get(0).record.getNjbTitleLanguageDisplayField());
        assertEquals(4, history.items.get(0).record.getSpawnTextureColor());
        assertEquals(102, history.items.get(1).record.getNjbTitleLanguageDisplayField());
    }
}
