/*
 * Follows the recommendation banner from the main screen's entry to the player. The Recommended
 * entry starts an activity, and its intent goes through a Parcel before UUConfigClass is built
 * from it. The banner's current page is then clicked, and the intent it starts is checked against
 * the drama shown. The same test then binds one fresh banner holder twice, showing that tags from
 * one drama are removed when the holder gets another.
 */
package com.pritafen.carparking.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.ui.MainActivity;
import com.pritafen.carparking.ui.UUConfigClass;
import com.pritafen.carparking.ui.RecommendBannerAdapter;
import com.pritafen.carparking.ui.UuiInstanceProtocol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class RecommendBannerTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandInHelper.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theEntryOpensTheBannerWhoseClickOpensThePlayerOnThatDrama() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = main.findViewById(R.id.mainEntries);
        // The child is picked by the position of "Recommended" among ENTRIES' keys, so the
        // children must follow the order in which ENTRIES iterates.
        entries.getChildAt(new ArrayList<>(MainActivity.ENTRIES.keySet()).indexOf("Recommended")).performClick();
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity below.
        ServerStandInHelper.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Android hands the intent over as a parcel: the dramas go with their episodes.
        Parcel parcel = Parcel.obtain();
        shadowOf(main).getNextStartedActivity().writeToParcel(parcel, 0);
        // Reading has to start at position 0, where writing began.
        parcel.setDataPosition(0);
        // The intent is rebuilt from the parcel, so only what survives parceling reaches the
        // screen; the getPointsEntry check relies on that.
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled as soon as the intent has been read out of it.
        parcel.recycle();
        UUConfigClass screen = Robolectric.buildActivity(UUConfigClass.class, delivered).setup().get();
        List<ShortDrama> dramas = screen.items;
        assertFalse(dramas.get(0).getPointsEntry().isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // The first child of ViewPager2 is its internal RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) screen.banner.getViewPager2().getChildAt(0);
        View shown = pages.findViewHolderForAdapterPosition(screen.banner.getCurrentItem()).itemView;
        String title = ((TextView) shown.findViewById(R.id.tv_recommend_title)).getText().toString();
        shown.performClick();

        // The clicked drama is found by the title its page showed; get throws if no drama matches.
        ShortDrama clicked = dramas.stream().filter(d -> d.getPtzEncodingFail().equals(title)).findFirst().get();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UuiInstanceProtocol.class.getName(), opened.getComponent().getClassName());
        assertEquals(clicked.getNjbTitleLanguageDisplayField(), opened.getIntExtra("netcineVarVideoID", -1));
        assertTrue(screen.isFinishing());

        // A page bound again to a drama without tags shows none of the last drama's tags.
        RecommendBannerAdapter.ImageHolder holder = screen.bannerAdapter.onCreateHolder(pages, 0);
        ShortDrama tagged = dramas.stream().filter(d -> d.getTags() != null && !d.getTags().isEmpty()).findFirst().get();
        screen.bannerAdapter.onBindView(holder, tagged, 0, dramas.size());
        assertEquals(tagged.getTags().size(), holder.tagLayout.getChildCount());
        // A plain new ShortDrama is bound to the same holder, as happens when a page is reused.
        screen.bannerAdapter.onBindView(holder, new ShortDrama(), 1, dramas.size());
        assertEquals(0, holder.tagLayout.getChildCount());
    }
}
