package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.app.UUActionLensPlayer;
import com.pritafen.carparking.app.UUFontProtocol;
import com.pritafen.carparking.databinding.AwyfpAssembleBindingImpl;
import com.pritafen.carparking.databinding.BjqjgRegionBindingImpl;
import com.pritafen.carparking.databinding.CvzvbDoubleBindingImpl;
import com.pritafen.carparking.databinding.YsprwProtocolBindingImpl;
import com.pritafen.carparking.model.UuiDevelopProtocol;
import com.pritafen.carparking.model.UuiRankFrame;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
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
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Map<String, Object> map = new HashMap<>();
        map.put("kw", "amor");
        map.put("pn", 1);
        AtomicReference<BaseResponse<List<UuiPerformanceOne>>> response = new AtomicReference<>();
        UUFontProtocol.provideRepository().getSearchList(map)
                .compose(UUActionLensPlayer::applySchedulers)
                .subscribe(response::set, e -> { });
        answer = ServerStandInHelper.await(response).getResult();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private <T extends ViewDataBinding> T bind(int layout, Object item, Function<View, T> impl) {
        T binding = impl.apply(LayoutInflater.from(activity).inflate(layout, null, false));
        assertTrue(binding.setVariable(5, item));
        binding.executePendingBindings();
        ShadowLooper.idleMainLooper();
        return binding;
    }

    private <T extends ViewDataBinding> T bindCell(ItemBinding<Object> itemBinding, Object item, Function<View, T> impl) {
        itemBinding.onItemBind(0, item);
        return bind(itemBinding.layoutRes(), item, impl);
    }

    @Test
    public void rankingGridShowsTheAnswerAndACellTapOpensItsEntry() {
        UuiRankFrame frame = new UuiRankFrame(activity.getApplication());
        frame.setItems(answer);
        YsprwProtocolBindingImpl page = bind(R.layout.ysprw_protocol, frame, root -> new YsprwProtocolBindingImpl(null, root));
        assertEquals(answer.size(), page.listRecycler.getAdapter().getItemCount());

        BjqjgRegionBindingImpl cell = bindCell(frame.itemItemBinding, frame.item.get(0), root -> new BjqjgRegionBindingImpl(null, root));
        assertEquals(answer.get(0).getMedianModel(), cell.mboundView5.getText().toString());
        cell.getRoot().performClick();
        assertEquals(answer.get(0).getId(), frame.openDetailEvent.getValue().getId());
    }

    @Test
    public void detailRecommendationsShowTheAnswerAndACellTapOpensItsId() {
        UuiDevelopProtocol protocol = new UuiDevelopProtocol(activity.getApplication());
        protocol.setRecommendations(answer);
        AwyfpAssembleBindingImpl page = bind(R.layout.awyfp_assemble, protocol, root -> new AwyfpAssembleBindingImpl(null, root));
        assertEquals(View.VISIBLE, page.rvRecommend.getVisibility());
        assertEquals(answer.size(), page.rvRecommend.getAdapter().getItemCount());

        CvzvbDoubleBindingImpl cell = bindCell(protocol.recommendItemBinding, protocol.recommendItems.get(1), root -> new CvzvbDoubleBindingImpl(null, root));
        assertEquals(answer.get(1).getMedianModel(), cell.mboundView5.getText().toString());
        cell.getRoot().performClick();
        assertEquals(answer.get(1).getId(), (int) protocol.openDetailEvent.getValue());
    }
}
