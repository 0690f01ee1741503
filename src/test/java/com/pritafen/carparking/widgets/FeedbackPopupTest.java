package com.pritafen.carparking.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.model.UURespondPostModel;
import com.pritafen.carparking.netbean.UUArrayNote;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.UuiHomeWeightCircle;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerStandIn;

/** Feedback popups hand the chosen tag and text on; the post menu offers delete for own posts only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedbackPopupTest {
    private final List<String> sent = new ArrayList<>();
    private Activity activity;
    private View anchor;
    private UuiPerformanceOne video;

    private ServerStandIn server;

    /** The tags and the user id come from the remote config, as the Application loads it. */
    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = PopupHost.anchorAtTop(activity);
        server = ServerStandInHelper.start();
        UUComplementCharacter.loadHostInfo();
        ServerStandInHelper.await(() -> UuiHomeWeightCircle.getUserId() != 0);
        video = new UuiPerformanceOne();
        video.setMedianModel("Film");
        video.setPixelDisplayRemoveUnit(2);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private View show(PopupWindow popup) {
        popup.showAsDropDown(anchor);
        ShadowLooper.idleMainLooper();
        return popup.getContentView();
    }

    private static void tapTag(View content, int position) {
        RecyclerView tags = content.findViewById(R.id.rv_list);
        tags.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_click).performClick();
    }

    @Test
    public void feedbackNeedsATagThenSendsTagAndPrefilledText() {
        UUIterationProtocol popup = new UUIterationProtocol(activity, video, "E3");
        popup.setListener((tag, content) -> sent.add(tag + "|" + content));
        View content = show(popup);
        assertEquals("Film E3 ", ((EditText) content.findViewById(R.id.et_input)).getText().toString());

        content.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        tapTag(content, 1);
        content.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals(List.of("No sound|Film E3"), sent);
    }

    @Test
    public void reportNeedsTextAndPrefixesNameAndEpisode() {
        UuiCloneContrast popup = new UuiCloneContrast(activity, video, "E3");
        popup.setListener((reason, content) -> sent.add(reason + "|" + content));
        View content = show(popup);
        tapTag(content, 0);

        content.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals(activity.getString(R.string.str_write_content), ShadowToast.getTextOfLatestToast());

        ((EditText) content.findViewById(R.id.et_input)).setText("  stutters ");
        content.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals(List.of("Lag|Film E3 stutters"), sent);
    }

    @Test
    public void postMenuDeletesOwnPostsAndReportsOthers() {
        List<Integer> actions = new ArrayList<>();
        for (int author : new int[]{1001, 8}) {
            UUArrayNote user = new UUArrayNote();
            user.setStepTagSyntaxInterval(author);
            UULowerProtocol menu = new UULowerProtocol(activity, new UURespondPostModel(user));
            menu.setListener((model, action) -> actions.add(action));
            TextView label = show(menu).findViewById(R.id.tv_content);
            assertEquals(activity.getString(author == 1001 ? R.string.text_delete : R.string.text_report), label.getText().toString());
            label.performClick();
        }
        assertEquals(List.of(1, 2), actions);
    }
}
