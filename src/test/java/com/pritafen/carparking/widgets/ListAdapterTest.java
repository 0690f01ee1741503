/*
 * Binds two adapters into a RecyclerView with a vertical LinearLayoutManager, built fresh for each
 * test: VipPriceAdapter with two price options, and EpisodeLabelAdapter with two episodes. The row
 * helper attaches an adapter, idles the main looper so the rows are laid out, and returns the item
 * view at a position. The tests then read its text views, tap it and check what the adapter's
 * listener received.
 */
package com.pritafen.carparking.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.VipPriceOption;
import com.pritafen.carparking.netbean.VideoEpisode;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The price list and the download list show their rows and report taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ListAdapterTest {
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    private View row(RecyclerView.Adapter<?> adapter, int position) {
        // Setting the same adapter again would discard the bound rows, so it is set only when it
        // changes. Later calls only let pending updates lay out, such as those from selectItem.
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
        ShadowLooper.idleMainLooper();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; both lists
        // have two rows, which fit on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void priceListStrikesTheOldPriceAndReportsTheTappedOption() {
        List<VipPriceOption> options = new ArrayList<>();
        for (String price : new String[]{"9.9", "19.9"}) {
            VipPriceOption option = new VipPriceOption();
            option.setPtzEncodingFail("VIP " + price);
            option.setPrice(price);
            option.setPriceOriginal("30");
            options.add(option);
        }
        VipPriceAdapter adapter = new VipPriceAdapter(activity, options);
        List<Integer> tapped = new ArrayList<>();
        // The listener gets the tapped row's position, so tapping the second row must record 1.
        adapter.listener = tapped::add;

        View second = row(adapter, 1);
        TextView oldPrice = second.findViewById(R.id.tv_price_normal);
        assertEquals("30", oldPrice.getText().toString());
        // Strike-through is one bit of the paint flags, tested with a mask.
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("19.9", ((TextView) second.findViewById(R.id.tv_price)).getText().toString());
        second.performClick();

        assertEquals(List.of(1), tapped);
    }

    @Test
    public void downloadListMarksTheDownloadingEpisode() {
        List<VideoEpisode> episodes = EpisodePopupTest.episodes("u1", "u2");
        EpisodeLabelAdapter adapter = new EpisodeLabelAdapter(activity, episodes, "Episode");
        List<String> tapped = new ArrayList<>();
        adapter.setListener((position, nameText) -> tapped.add(position + " " + nameText.getText()));

        // Lays the rows out first, so selectItem updates rows that are already bound.
        row(adapter, 0);
        adapter.selectItem(episodes, 1);
        assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.iv_download).getVisibility());
        View second = row(adapter, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_download).getVisibility());
        // The tap goes to rl_click inside the row rather than to the row view itself.
        second.findViewById(R.id.rl_click).performClick();

        assertEquals(List.of("1 Episode E2"), tapped);
    }
}
