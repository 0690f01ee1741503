package com.pritafen.carparking.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.UUThreadCid;
import com.pritafen.carparking.rxevent.UUEngineShape;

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

/** The episode pickers post the index of the picked episode in the caller's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EpisodePopupTest {
    private final List<Integer> picked = new ArrayList<>();
    private Disposable subscription;
    private Activity activity;
    private View anchor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = PopupHost.anchorAtTop(activity);
        subscription = RxBus.a().d(UUEngineShape.class).subscribe(event -> picked.add(event.getIndex()));
    }

    @After
    public void tearDown() {
        subscription.dispose();
    }

    static List<UUThreadCid> episodes(String... urls) {
        List<UUThreadCid> list = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            UUThreadCid episode = new UUThreadCid();
            episode.setPointsEntry(i + 1);
            episode.setPtzEncodingFail("E" + (i + 1));
            episode.setServerView(urls[i]);
            list.add(episode);
        }
        return list;
    }

    private View show(PopupWindow popup) {
        popup.showAsDropDown(anchor);
        ShadowLooper.idleMainLooper();
        return popup.getContentView();
    }

    private static void tapRow(View content, int position, int clickId) {
        RecyclerView list = content.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(clickId).performClick();
    }

    @Test
    public void listPickerPostsThePickedEpisode() {
        UUDistanceSign popup = new UUDistanceSign(activity, episodes("u1", "u2", "u3"), "Episode", "", 0);
        View content = show(popup);
        assertEquals("Episode E2", ((TextView) ((RecyclerView) content.findViewById(R.id.rv_list))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());

        tapRow(content, 2, R.id.rl_click);

        assertEquals(List.of(2), picked);
        assertFalse(popup.isShowing());
    }

    @Test
    public void gridPickerMapsAReversedRowBackToTheCallersOrder() {
        List<UUThreadCid> list = episodes("u1", "u2", "u3");
        UUEnterController popup = new UUEnterController(activity, list, 0);
        View content = show(popup);

        content.findViewById(R.id.ll_sort).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.str_order), ((TextView) content.findViewById(R.id.tv_sort)).getText().toString());
        tapRow(content, 0, R.id.rl_click);

        assertEquals(List.of(2), picked);
        assertEquals("E1", list.get(0).getPtzEncodingFail());
    }

    @Test
    public void episodeWithoutUrlClosesThePickerWithoutPosting() {
        UUValidView popup = new UUValidView(activity, episodes("u1", "", "u3"), 0);
        View content = show(popup);

        tapRow(content, 1, R.id.rl_click);

        assertTrue(picked.isEmpty());
        assertFalse(popup.isShowing());
    }
}
