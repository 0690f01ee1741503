/*
 * Follows one favourite from the main screen to its detail page and then to a second detail page.
 * First it stores a favourite for video 202 through the service, then it opens the collection
 * screen from the main entries. From there it checks the episode list, the episode switch on the
 * player, the share text, a recommendation that opens another detail screen, and a collect action
 * that a newly built collection screen shows as a second favourite.
 */
package com.pritafen.carparking.ui;

import static com.pritafen.carparking.widgets.PopupHost.binding;
import static com.pritafen.carparking.widgets.PopupHost.detailScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.databinding.AwyfpAssembleBinding;
import com.pritafen.carparking.util.PreferenceStore;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandInHelper.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gives the list an exact 480x800 size and lays it out, so view holders exist for the
     * positions the test looks up.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void aFavouriteListsItsEpisodesPlaysThePickedOneOpensARecommendationAndCollectsIt() throws Exception {
        Map<String, Object> favourite = new HashMap<>();
        favourite.put("vod_id", 202);
        favourite.put("type_pid", 2);
        // blockingGet waits for the server to store the favourite, so the collection screen's
        // first load already contains it.
        ServerClient.getService().requestHomeVideoDetailCollection(favourite).blockingGet();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = main.findViewById(R.id.mainEntries);
        entries.getChildAt(1).performClick();
        // The collection screen is built from the intent that the main screen recorded, so any
        // extras travel with it.
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        RecyclerView favouriteList = favourites.findViewById(R.id.rv_list);
        ServerStandInHelper.await(() -> favouriteList.getAdapter().getItemCount() == 1);
        laidOut(favouriteList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_img).performClick();

        // detailScreen turns the intent recorded by the favourites screen into a running
        // UUCountView.
        UUCountView detail = detailScreen(shadowOf(favourites).getNextStartedActivity());
        AwyfpAssembleBinding binding = binding(detail);
        RecyclerView series = laidOut(binding.rvSeries);
        assertEquals(12, series.getAdapter().getItemCount());
        // Labels count from 1, so the view holder at adapter position 2 reads "3".
        assertEquals("3", ((TextView) series.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("https://media.example/vod/202/1.mp4", detail.player.getPlayUri());
        series.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping position 2 switches the player from episode 1's URL to episode 3's URL.
        assertEquals("https://media.example/vod/202/3.mp4", detail.player.getPlayUri());

        binding.ivSh.performClick();
        // The share action starts a chooser, and the text to share sits in the intent wrapped
        // under EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the title, then a space, then the website read from PreferenceStore.
        assertEquals("Hospital Central " + PreferenceStore.getWebsite(), share.getStringExtra(Intent.EXTRA_TEXT));

        RecyclerView recommended = laidOut(binding.rvRecommend);
        assertEquals(3, recommended.getAdapter().getItemCount());
        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        UUCountView other = detailScreen(shadowOf(detail).getNextStartedActivity());
        assertEquals("Amor de Verão", other.video.getMedianModel());

        AwyfpAssembleBinding otherBinding = binding(other);
        otherBinding.layoutCollection.performClick();
        // The collect request is asynchronous, so the test waits for the label to change to the
        // collected text.
        ServerStandInHelper.await(() -> otherBinding.ivCollection.getText().toString().equals(other.getString(R.string.text_home_detail_info_collection)));
        CollectionActivity again = Robolectric.buildActivity(CollectionActivity.class).setup().visible().get();
        RecyclerView list = again.findViewById(R.id.rv_list);
        // Building a new collection screen reloads the server's list, which now holds the
        // favourite for 202 plus the one just collected.
        ServerStandInHelper.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
