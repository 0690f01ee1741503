/*
 * Drives the home modules page end to end under Robolectric. Setup starts a ServerStandIn, loads
 * the ad config, opens MainActivity on the "Featured" tab, finds the HomeModulesFragment and reads
 * its HomeModulesViewModel through the list's binding. It then waits until modules have arrived.
 * Each test lays the RecyclerView out at 1080×20000 so every row is bound, reads row bindings by
 * adapter position, clicks views and reads the next started Intent from the Robolectric
 * application shadow. UUComplementCharacter.passTask is static state shared by every test, so
 * teardown replaces it before stopping the server.
 */
package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.databinding.DjhjtTeamBindingImpl;
import com.pritafen.carparking.databinding.JnhuyBranchBindingImpl;
import com.pritafen.carparking.databinding.NwlpdDefaultBinding;
import com.pritafen.carparking.databinding.WtajaBoxBindingImpl;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.AdPositionConfig;
import com.pritafen.carparking.ui.HomeModulesFragment;
import com.pritafen.carparking.ui.MainActivity;
import com.pritafen.carparking.ui.HomeModulesViewModel;
import com.pritafen.carparking.ui.UUTabulationKeywordLeaf;
import com.pritafen.carparking.ui.HomeAdRowViewModel;
import com.pritafen.carparking.ui.UuiIndexMakeProtocol;
import com.pritafen.carparking.ui.HomeVideoListRowViewModel;
import com.pritafen.carparking.ui.UuiInstanceProtocol;
import com.pritafen.carparking.ui.AdRowsBindingAdapter;
import com.pritafen.carparking.widgets.UuiDecodeView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

/** The home module page, the main screen's "Featured" tab, on the server stand-in's modules. */
@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest {
    private MainActivity main;
    private HomeModulesViewModel viewModel;
    private RecyclerView list;
    private ServerStandIn server;

    @Before
    public void openThePage() throws Exception {
        // The server must run before anything else, because start() writes its address into
        // PreferenceStore and every later request is built against that address.
        server = ServerStandInHelper.start();
        UUComplementCharacter.loadAdConfig();
        // The activity is built only after the ad config's session is non-null, so the page binds
        // against the loaded config instead of racing its arrival.
        ServerStandInHelper.await(() -> UUComplementCharacter.passTask.getYzaCharacterSession() != null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.mainPager)).setCurrentItem(new ArrayList<>(MainActivity.TABS.keySet()).indexOf("Featured"));
        // Runs the queued fragment work of the tab switch, so the Featured page is created before
        // it is looked up.
        ShadowLooper.idleMainLooper();
        // The page is found by type among the activity's fragments; get() throws if the tab switch
        // did not create it.
        HomeModulesFragment page = (HomeModulesFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeModulesFragment).findFirst().get();
        // The fragment's root view is the RecyclerView itself, which is why its binding is read
        // from the list.
        list = (RecyclerView) page.getView();
        viewModel = ((NwlpdDefaultBinding) DataBindingUtil.getBinding(list)).mViewModel;
        // Blocks, running the main looper, until the view model's list holds the loaded modules.
        ServerStandInHelper.await(() -> viewModel.observableList.size() > 0);
        // A window layout may shrink the list to the screen: the rows it drops stay bound in the cache.
        list.setItemViewCacheSize(20);
        layOut(list);
    }

    @After
    public void stopServer() {
        // A fresh AdPositionConfig has no session, so the next test's wait in setup cannot pass
        // early on this test's config.
        UUComplementCharacter.passTask = new AdPositionConfig();
        server.stop();
    }

    private static void layOut(View view) {
        measure(view);
        ShadowLooper.idleMainLooper();
    }

    private static void measure(View view) {
        // The exact height of 20000 px is far taller than the rows, so the list lays out and binds
        // all of them. findViewHolderForAdapterPosition returns null for any row left unlaid.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The row at a position, laid out again at full height first. */
    private static RecyclerView.ViewHolder holder(RecyclerView rows, int position) {
        // A click or a reload may change rows after the last layout. Without this pass their
        // holder could be null, and row() would throw on itemView.
        measure(rows);
        return rows.findViewHolderForAdapterPosition(position);
    }

    private static <T extends ViewDataBinding> T row(RecyclerView rows, int position) {
        // T is inferred from the assignment at the call site, so asking for the wrong binding
        // class fails there with a ClassCastException.
        return DataBindingUtil.getBinding(holder(rows, position).itemView);
    }

    private static Intent started() {
        // Each call removes and returns the oldest started intent, or null once the queue is
        // empty, so consecutive calls see consecutive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void everyModuleShowsAndACellTapOpensItsDrama() {
        // Ten modules, one of each type, and the ad row after the first.
        assertEquals(11, list.getAdapter().getItemCount());
        // Row 1 is the ad row inserted after the first module, and one child in its ad container
        // means an ad view was attached.
        ViewGroup ad = holder(list, 1).itemView.findViewById(R.id.layout_adView);
        assertEquals(1, ad.getChildCount());
        // Row 2 holds a ViewPager whose adapter has 4 pages.
        assertEquals(4, ((ViewPager) holder(list, 2).itemView.findViewById(R.id.viewPager)).getAdapter().getCount());

        // Row 4 is the "Mais vistos" grid module.
        JnhuyBranchBindingImpl grid = row(list, 4);
        assertEquals("Mais vistos", grid.textView.getText().toString());
        // Cells live in the module's own nested RecyclerView, laid out by the same full-height
        // pass.
        DjhjtTeamBindingImpl cell = row(grid.recyclerView, 1);
        assertEquals("Noiva por Contrato", cell.mboundView5.getText().toString());
        cell.getRoot().performClick();
        Intent drama = started();
        assertEquals(UuiInstanceProtocol.class.getName(), drama.getComponent().getClassName());
        // The tapped cell carries video id 103 in the netcineVarVideoID extra; 0 is the default
        // when the extra is absent.
        assertEquals(103, drama.getIntExtra("netcineVarVideoID", 0));
    }

    @Test
    public void theBannerAdTakesTheSecondCardAndABannerOpensItsDrama() {
        UuiDecodeView banner = holder(list, 0).itemView.findViewById(R.id.home_banner);
        // The banner's 4 topic entries plus the ad card at index 1 make 5: [102, ad, 103, 105,
        // 101].
        assertEquals(5, banner.dataList.size());
        UuiDecodeView.Banner ad = (UuiDecodeView.Banner) banner.dataList.get(1);
        // assertSame proves the card holds the first object of getQynActiveWeight itself, not an
        // equal copy.
        assertSame(UUComplementCharacter.passTask.getQynActiveWeight().get(0), ad.ad);
        TextView adTitle = ((View) ad.adView).findViewById(R.id.native_ad_title);
        assertTrue(adTitle.getText().length() > 0);

        // Card 2 is the second banner of topic 11 (102, 103, 105, 101).
        banner.itemClickListener.onItemClick(2);
        // Tracing the list above, index 2 is 103.
        assertEquals(103, started().getIntExtra("netcineVarVideoID", 0));
    }

    @Test
    public void playAndTopicTapsOpenTheirPages() {
        JnhuyBranchBindingImpl grid = row(list, 4);
        // A tap on the grid's body opens UuiIndexMakeProtocol with the module's title and its id,
        // 11.
        grid.bodyLayout.performClick();
        Intent play = started();
        assertEquals(UuiIndexMakeProtocol.class.getName(), play.getComponent().getClassName());
        assertEquals("Mais vistos", play.getStringExtra("videoTitle"));
        assertEquals(11, play.getIntExtra("videoModuleId", 0));

        // Row 6 is a topic module, and its first block's label is "Fantasia", opening topic id 22.
        WtajaBoxBindingImpl topic = row(list, 6);
        assertEquals("Fantasia", topic.mboundView1.getText().toString());
        topic.mboundView1.performClick();
        Intent page = started();
        assertEquals(UUTabulationKeywordLeaf.class.getName(), page.getComponent().getClassName());
        assertEquals(22, page.getIntExtra("id", 0));

        // A topic module without blocks has no topic to open.
        new HomeVideoListRowViewModel(viewModel, new HomeModuleData(), "topic").onClickCommand.execute();
        // The two started() calls above emptied the queue, so null here means the command on an
        // empty HomeModuleData started nothing.
        assertNull(started());
    }

    @Test
    public void changeShowsTheTopicVideosNotShown() throws Exception {
        JnhuyBranchBindingImpl grid = row(list, 4);
        // The grid shows 3 of topic 11's videos before "change" is tapped.
        assertEquals(3, grid.recyclerView.getAdapter().getItemCount());
        grid.footerLayout.performClick();

        // Topic 11 holds 102, 103, 105 (shown) and 101.
        ServerStandInHelper.await(() -> grid.recyclerView.getAdapter().getItemCount() == 1);
        // The nested list changed size after the last layout, so it is laid out again before its
        // cell is read.
        layOut(list);
        DjhjtTeamBindingImpl cell = row(grid.recyclerView, 0);
        // Topic 11 holds 4 videos and 3 were shown, so 4 − 3 = 1 cell remains: 101, titled "Amor
        // em Lisboa".
        assertEquals("Amor em Lisboa", cell.mboundView5.getText().toString());
    }

    @Test
    public void theRankAdapterFillsOnlyTheFirstAdRowItBinds() {
        // The stand-in's ad config has position 19, which this adapter's ad row shows.
        viewModel.observableList.clear();
        // Two identical ad rows are added, so the only difference between them is the order in
        // which they are bound.
        viewModel.observableList.add(new HomeAdRowViewModel(viewModel, HomeModulesViewModel.TYPE_ADS));
        viewModel.observableList.add(new HomeAdRowViewModel(viewModel, HomeModulesViewModel.TYPE_ADS));
        RecyclerView rows = new RecyclerView(main);
        rows.setLayoutManager(new LinearLayoutManager(main));
        // The list is rebuilt on AdRowsBindingAdapter, with main passed for both of its arguments,
        // so this adapter's ad logic is what is tested. The trailing nulls leave the library's
        // other options at their defaults.
        BindingRecyclerViewAdapters.setAdapter(rows, viewModel.itemBinding, viewModel.observableList, new AdRowsBindingAdapter<MultiItemViewModel>(main, main), null, null, null);
        layOut(rows);

        // Only the first bound ad row gets an ad view; the second row's container stays empty.
        assertEquals(1, ((ViewGroup) row(rows, 0).getRoot().findViewById(R.id.layout_adView)).getChildCount());
        assertEquals(0, ((ViewGroup) row(rows, 1).getRoot().findViewById(R.id.layout_adView)).getChildCount());
    }
}
