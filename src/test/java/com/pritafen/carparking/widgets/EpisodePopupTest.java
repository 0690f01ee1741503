/*
 * Exercises the episode pickers on UUCountView for video 202, which has 12 episodes. It also tests
 * a standalone EpisodeGridPopup built from hand-made episodes. open() clicks a control and idles
 * the looper, then returns the content of the screen's popup, and tapRow clicks a view inside one
 * row of that content. The tests check the player's URL after a pick, that the side picker's
 * reversed order maps back to the right episode, and that a row without a URL dismisses the picker
 * without posting an EpisodePickedEvent.
 */
package com.pritafen.carparking.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.databinding.AwyfpAssembleBindingImpl;
import com.pritafen.carparking.netbean.VideoEpisode;
import com.pritafen.carparking.rxevent.EpisodePickedEvent;
import com.pritafen.carparking.ui.UUCountView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

/** The episode pickers of the detail screen play the picked episode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EpisodePopupTest {
    private ServerStandIn server;
    private UUCountView screen;

    @Before
    public void setUp() throws Exception {
        server = ServerStandInHelper.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Episode n (counting from 1) gets points value n, label "E" followed by n, and the n-th URL,
     * so an empty string gives an episode with no URL.
     */
    static List<VideoEpisode> episodes(String... urls) {
        List<VideoEpisode> list = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            VideoEpisode episode = new VideoEpisode();
            episode.setPointsEntry(i + 1);
            episode.setPtzEncodingFail("E" + (i + 1));
            episode.setServerView(urls[i]);
            list.add(episode);
        }
        return list;
    }

    private static void tapRow(View content, int position, int clickId) {
        RecyclerView list = content.findViewById(R.id.rv_list);
        // The popup's list is not laid out here, so the position must already have a view holder
        // after the looper is idled.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(clickId).performClick();
    }

    private View open(View control) {
        control.performClick();
        ShadowLooper.idleMainLooper();
        // open() reads screen.popup, so the screen field must be set before it is called.
        return screen.popup.getContentView();
    }

    @Test
    public void listPickerPlaysThePickedEpisode() throws Exception {
        screen = PopupHost.detailScreen(202);
        View content = open(((AwyfpAssembleBindingImpl) PopupHost.binding(screen)).layoutVideoSet);
        assertTrue(screen.popup instanceof EpisodeListPopup);
        // Labels count from 1, so the row at position 1 reads "EP 2".
        assertEquals("EP 2", ((TextView) ((RecyclerView) content.findViewById(R.id.rv_list))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());

        tapRow(content, 2, R.id.rl_click);

        // Tapping position 2 plays episode 3 and closes the list picker.
        assertEquals("https://media.example/vod/202/3.mp4", screen.player.getPlayUri());
        assertFalse(screen.popup.isShowing());
    }

    @Test
    public void gridPickerMapsAReversedRowBackToTheEpisodeList() throws Exception {
        screen = PopupHost.detailScreen(202);
        View content = open(PopupHost.binding(screen).ivVideoSetRight);
        assertTrue(screen.popup instanceof EpisodeSidePopup);

        content.findViewById(R.id.ll_sort).performClick();
        ShadowLooper.idleMainLooper();
        // After the sort toggle the label shows str_order, and the rows run from the last episode
        // down.
        assertEquals(screen.getString(R.string.str_order), ((TextView) content.findViewById(R.id.tv_sort)).getText().toString());
        tapRow(content, 0, R.id.rl_click);

        // In reversed order, position 0 is episode 12 of 12, the last one.
        assertEquals("https://media.example/vod/202/12.mp4", screen.player.getPlayUri());
        // Only the picker's rows are reversed: the screen's own episode list still starts with the
        // episode labelled "1".
        assertEquals("1", screen.episodes.get(0).getPtzEncodingFail());
    }

    @Test
    public void episodeWithoutUrlClosesThePickerWithoutPosting() {
        List<Integer> picked = new ArrayList<>();
        // Collects the index of every EpisodePickedEvent posted on the bus while the row is
        // tapped.
        Disposable subscription = RxBus.a().d(EpisodePickedEvent.class).subscribe(event -> picked.add(event.getIndex()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EpisodeGridPopup popup = new EpisodeGridPopup(activity, episodes("u1", "", "u3"), 0);
        popup.showAsDropDown(PopupHost.anchorAtTop(activity));
        ShadowLooper.idleMainLooper();

        tapRow(popup.getContentView(), 1, R.id.rl_click);
        // Disposing before the asserts keeps the subscription from collecting events posted by
        // later tests.
        subscription.dispose();

        assertTrue(picked.isEmpty());
        assertFalse(popup.isShowing());
    }
}
