package com.pritafen.carparking.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.netbean.UuiSpawnTask;
import com.pritafen.carparking.ui.MainActivity;
import com.pritafen.carparking.ui.UUConfigClass;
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
        entries.getChildAt(new ArrayList<>(MainActivity.ENTRIES.keySet()).indexOf("Recommended")).performClick();
        ServerStandInHelper.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        UUConfigClass screen = Robolectric.buildActivity(UUConfigClass.class, shadowOf(main).getNextStartedActivity()).setup().get();
        List<UuiSpawnTask> dramas = screen.items;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        RecyclerView pages = (RecyclerView) screen.banner.getViewPager2().getChildAt(0);
        View shown = pages.findViewHolderForAdapterPosition(screen.banner.getCurrentItem()).itemView;
        String title = ((TextView) shown.findViewById(R.id.tv_recommend_title)).getText().toString();
        shown.performClick();

        UuiSpawnTask clicked = dramas.stream().filter(d -> d.getPtzEncodingFail().equals(title)).findFirst().get();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UuiInstanceProtocol.class.getName(), opened.getComponent().getClassName());
        assertEquals(clicked.getNjbTitleLanguageDisplayField(), opened.getIntExtra("netcineVarVideoID", -1));
        assertTrue(screen.isFinishing());
    }
}
