package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.databinding.DjhjtTeamBindingImpl;
import com.pritafen.carparking.databinding.JnhuyBranchBindingImpl;
import com.pritafen.carparking.databinding.WtajaBoxBindingImpl;
import com.pritafen.carparking.netbean.UUOperateModel;
import com.pritafen.carparking.netbean.UuiCycleFrame;
import com.pritafen.carparking.ui.UUActionModel;
import com.pritafen.carparking.ui.UURotationImageTask;
import com.pritafen.carparking.ui.UUTabulationKeywordLeaf;
import com.pritafen.carparking.ui.UuiActiveRange;
import com.pritafen.carparking.ui.UuiIndexMakeProtocol;
import com.pritafen.carparking.ui.UuiProcedureSession;
import com.pritafen.carparking.ui.UuiTestMsg;
import com.pritafen.carparking.widgets.UuiDecodeView;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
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

@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest {
    private static String vod(int id, String name) {
        return "{\"vod_id\":" + id + ",\"vod_name\":\"" + name + "\",\"type_pid\":2,\"vod_isend\":1,\"vod_total\":8}";
    }

    /** A home answer of the server's shape: a grid module with play and change, a topic list, a banner module. */
    private static final String ANSWER = "{\"code\":200,\"result\":["
            + "{\"module_id\":7,\"module_name\":\"Em alta\",\"type\":4,\"is_more\":1,\"is_change\":1,\"block_list\":[{\"topic_id\":11,\"vod_list\":["
            + vod(101, "Amor em Lisboa") + "," + vod(103, "Noiva por Contrato") + "]}]},"
            + "{\"module_id\":8,\"module_name\":\"Romance\",\"type\":6,\"block_list\":[{\"topic_id\":21,\"vod_list\":[" + vod(108, "Segunda Chance") + "]}]},"
            + "{\"module_id\":9,\"type\":1,\"block_list\":["
            + "{\"block_name\":\"Destaque\",\"jump_type\":1,\"vod_info\":" + vod(102, "O Herdeiro Secreto") + "},"
            + "{\"block_name\":\"Novidade\",\"jump_type\":1,\"vod_info\":" + vod(104, "A Rainha Voltou") + "}]}]}";

    private AppCompatActivity activity;
    private UUActionModel viewModel;
    private RecyclerView list;
    private ServerStandIn server;

    @Before
    public void bindTheAnswer() {
        UUComplementCharacter.passTask = new Gson().fromJson("{\"ad_position_2\":[{\"sdk_ad_id\":\"a2\",\"title\":\"Ad\"}]}", UuiCycleFrame.class);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewModel = new UUActionModel(activity.getApplication());
        BaseResponse<List<UUOperateModel>> answer = new Gson().fromJson(ANSWER, new TypeToken<BaseResponse<List<UUOperateModel>>>() { }.getType());
        viewModel.setModules(answer.getResult());
        list = show(new UURotationImageTask<>(activity, activity));
    }

    @After
    public void stopServer() {
        UUComplementCharacter.passTask = new UuiCycleFrame();
        if (server != null) server.stop();
    }

    /** The page's list of rows as its screen sets it up: the view model's rows through the adapter, laid out in full. */
    private RecyclerView show(BindingRecyclerViewAdapter<MultiItemViewModel> adapter) {
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        BindingRecyclerViewAdapters.setAdapter(rows, viewModel.itemBinding, viewModel.observableList, adapter, null, null, null);
        layOut(rows);
        return rows;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        ShadowLooper.idleMainLooper();
    }

    private static <T extends ViewDataBinding> T row(RecyclerView rows, int position) {
        return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void modulesShowAsRowsAndACellTapPostsItsEntry() {
        JnhuyBranchBindingImpl grid = row(list, 0);
        assertEquals("Em alta", grid.textView.getText().toString());
        assertEquals(View.VISIBLE, grid.bodyLayout.getVisibility());
        DjhjtTeamBindingImpl cell = row(grid.recyclerView, 1);
        assertEquals("Noiva por Contrato", cell.mboundView5.getText().toString());
        assertEquals("8 episodes", cell.mboundView4.getText().toString());

        cell.getRoot().performClick();
        assertEquals(103, viewModel.itemClickEvent.getValue().getId());
        assertEquals(7, viewModel.itemClickEvent.getValue().getIjmJsonRowCliqueCell());
    }

    @Test
    public void playAndTopicTapsOpenTheirPages() {
        JnhuyBranchBindingImpl grid = row(list, 0);
        grid.bodyLayout.performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UuiIndexMakeProtocol.class.getName(), play.getComponent().getClassName());
        assertEquals("Em alta", play.getStringExtra("videoTitle"));
        assertEquals(11, play.getIntExtra("videoModuleId", 0));

        WtajaBoxBindingImpl topic = row(list, 1);
        assertEquals("Romance", topic.mboundView1.getText().toString());
        topic.mboundView1.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UUTabulationKeywordLeaf.class.getName(), page.getComponent().getClassName());
        assertEquals(21, page.getIntExtra("id", 0));
    }

    @Test
    public void changeShowsTheTopicVideosTheServerAnswers() throws Exception {
        server = ServerStandInHelper.start();
        UuiProcedureSession session = (UuiProcedureSession) viewModel.observableList.get(0);
        JnhuyBranchBindingImpl grid = row(list, 0);
        grid.footerLayout.performClick();

        // Topic 11 has one page: the change after it starts again from the first.
        ServerStandInHelper.await(() -> session.items.size() == 4);
        assertEquals("102,103,105,101", session.episodeIds);
        layOut(list);
        DjhjtTeamBindingImpl cell = row(grid.recyclerView, 0);
        assertEquals("O Herdeiro Secreto", cell.mboundView5.getText().toString());
    }

    @Test
    public void theBannerAdTakesTheSecondCardAndTapsAfterItMapBack() {
        UuiDecodeView banner = row(list, 2).getRoot().findViewById(R.id.home_banner);
        assertEquals(3, banner.dataList.size());
        UuiDecodeView.Banner ad = (UuiDecodeView.Banner) banner.dataList.get(1);
        assertSame(UUComplementCharacter.passTask.getQynActiveWeight().get(0), ad.ad);
        TextView adTitle = ((View) ad.adView).findViewById(R.id.native_ad_title);
        assertTrue(adTitle.getText().length() > 0);

        banner.itemClickListener.onItemClick(2);
        assertEquals("A Rainha Voltou", viewModel.openDetailEvent.getValue().getMedianModel());
        assertEquals(9, viewModel.openDetailEvent.getValue().getIjmJsonRowCliqueCell());
    }

    @Test
    public void theRankAdapterFillsOnlyTheFirstAdRowItBinds() {
        UUComplementCharacter.passTask = new Gson().fromJson("{\"ad_position_19\":[{\"sdk_ad_id\":\"a19\"}]}", UuiCycleFrame.class);
        viewModel.observableList.clear();
        viewModel.observableList.add(new UuiActiveRange(viewModel, UUActionModel.TYPE_ADS));
        viewModel.observableList.add(new UuiActiveRange(viewModel, UUActionModel.TYPE_ADS));
        RecyclerView rows = show(new UuiTestMsg<>(activity, activity));

        assertEquals(1, ((ViewGroup) row(rows, 0).getRoot().findViewById(R.id.layout_adView)).getChildCount());
        assertEquals(0, ((ViewGroup) row(rows, 1).getRoot().findViewById(R.id.layout_adView)).getChildCount());
    }
}
