/*
 * Binds the ranking grid and the detail page's recommendation list to a real search answer from a
 * ServerStandIn. Setup runs getSearchList for "amor", page 1, and waits until the answer lands.
 * Each test feeds that list to its view model, inflates the page through data binding, lays it out
 * and reads cells by adapter position. A tap is checked through the view model's openDetailEvent
 * rather than through a started activity.
 */
package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.databinding.AwyfpAssembleBindingImpl;
import com.pritafen.carparking.databinding.BjqjgRegionBindingImpl;
import com.pritafen.carparking.databinding.CvzvbDoubleBindingImpl;
import com.pritafen.carparking.databinding.YsprwProtocolBindingImpl;
import com.pritafen.carparking.model.VideoDetailViewModel;
import com.pritafen.carparking.model.RankingViewModel;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import me.goldze.mvvmhabit.http.BaseResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class RankAndDetailListsTest {
    private ServerStandIn server;
    private AppCompatActivity activity;
    private List<UuiPerformanceOne> answer;

    @Before
    public void askTheServer() throws Exception {
        server = ServerStandInHelper.start();
        // A bare AppCompatActivity supplies the inflater context and the Application the view
        // models need.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Map<String, Object> map = new HashMap<>();
        map.put("kw", "amor");
        map.put("pn", 1);
        AtomicReference<BaseResponse<List<UuiPerformanceOne>>> response = new AtomicReference<>();
        ServerClient.provideRepository().getSearchList(map)
                .compose(RequestTransformers::applySchedulers)
                .subscribe(response::set, e -> { });
        answer = ServerStandInHelper.await(response).getResult();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Inflates the page through the app's data binding, binds its view model and lays it out. */
    private <T extends ViewDataBinding> T show(int layout, Object viewModel) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
        // setVariable returns false when the layout declares no variable with this id, so the
        // assertion catches a page bound to nothing.
        assertTrue(binding.setVariable(5, viewModel));
        // Applies the bound values now instead of on the next frame, so the lists have their
        // adapters before layout.
        binding.executePendingBindings();
        View root = binding.getRoot();
        // The exact 20000 px height lets each list lay out and bind all of its cells before they
        // are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        ShadowLooper.idleMainLooper();
        return binding;
    }

    private static <T extends ViewDataBinding> T cell(RecyclerView cells, int position) {
        // The holder is null for a position that was not laid out, which makes this throw.
        return DataBindingUtil.getBinding(cells.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void rankingGridShowsTheAnswerAndACellTapOpensItsEntry() {
        RankingViewModel frame = new RankingViewModel(activity.getApplication());
        // Items are set before binding, so the first bind already sees the full answer.
        frame.setItems(answer);
        YsprwProtocolBindingImpl page = show(R.layout.ysprw_protocol, frame);
        assertEquals(answer.size(), page.listRecycler.getAdapter().getItemCount());

        BjqjgRegionBindingImpl cell = cell(page.listRecycler, 0);
        // The cell's text shows the entry's getMedianModel value.
        assertEquals(answer.get(0).getMedianModel(), cell.mboundView5.getText().toString());
        cell.getRoot().performClick();
        // The tap publishes the tapped entry itself, so ids are compared.
        assertEquals(answer.get(0).getId(), frame.openDetailEvent.getValue().getId());
    }

    @Test
    public void detailRecommendationsShowTheAnswerAndACellTapOpensItsId() {
        VideoDetailViewModel protocol = new VideoDetailViewModel(activity.getApplication());
        protocol.setRecommendations(answer);
        AwyfpAssembleBindingImpl page = show(R.layout.awyfp_assemble, protocol);
        // Recommendations being set leaves the recommendation list visible.
        assertEquals(View.VISIBLE, page.rvRecommend.getVisibility());
        assertEquals(answer.size(), page.rvRecommend.getAdapter().getItemCount());

        CvzvbDoubleBindingImpl cell = cell(page.rvRecommend, 1);
        assertEquals(answer.get(1).getMedianModel(), cell.mboundView5.getText().toString());
        cell.getRoot().performClick();
        // Here the event carries only the id as an Integer, unboxed for the comparison.
        assertEquals(answer.get(1).getId(), (int) protocol.openDetailEvent.getValue());
    }
}
