/*
 * Tests the feedback popups on the detail screen for video 202 and the post action menu. setUp
 * starts the server and loads the host info, then waits for a non-zero user id, because both the
 * tags and the owner check depend on that load. open() clicks btnBack and returns the popup's
 * content. submitAndAwaitReport then waits for the popup to close and returns the last report that
 * the server recorded. The tests check which popup type appears in landscape and in portrait,
 * which checks block a submit, and the exact text of the request sent.
 */
package com.pritafen.carparking.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.model.PostActionTarget;
import com.pritafen.carparking.netbean.MemberInfo;
import com.pritafen.carparking.ui.UUCountView;
import com.pritafen.carparking.util.PreferenceStore;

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

/**
 * The detail screen's feedback popups send the chosen tag (from the remote config) and the text to
 * the server; the post menu offers delete for own posts only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedbackPopupTest {
    private ServerStandIn server;

    /** The tags and the user id come from the remote config, as the Application loads it. */
    @Before
    public void setUp() throws Exception {
        server = ServerStandInHelper.start();
        UUComplementCharacter.loadHostInfo();
        // loadHostInfo returns before its request completes, so the test polls for the user id it
        // stores.
        ServerStandInHelper.await(() -> PreferenceStore.getUserId() != 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View open(UUCountView screen) {
        PopupHost.binding(screen).btnBack.performClick();
        ShadowLooper.idleMainLooper();
        return screen.popup.getContentView();
    }

    private static void tapTag(View content, int position) {
        RecyclerView tags = content.findViewById(R.id.rv_list);
        tags.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_click).performClick();
    }

    private String submitAndAwaitReport(UUCountView screen, View content) throws InterruptedException {
        content.findViewById(R.id.tv_feedback_submit).performClick();
        ServerStandInHelper.await(() -> !screen.popup.isShowing());
        // The report is read only once the popup has closed, so the request has reached the server
        // by then.
        return server.reports.get(server.reports.size() - 1);
    }

    @Test
    @Config(qualifiers = "land")
    public void fullScreenFeedbackNeedsATagThenSendsTagAndPrefilledText() throws Exception {
        UUCountView screen = PopupHost.detailScreen(202);
        View content = open(screen);
        assertTrue(screen.popup instanceof LandscapeFeedbackPopup);
        // The input starts out holding the title, the episode number and a trailing space.
        assertEquals("Hospital Central 1 ", ((EditText) content.findViewById(R.id.et_input)).getText().toString());

        content.findViewById(R.id.tv_feedback_submit).performClick();
        // Submitting without a tag shows a toast and sends nothing to the server.
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        assertTrue(server.reports.isEmpty());

        tapTag(content, 1);
        // The tag at position 1 is "No sound", and the prefilled text is sent with its trailing
        // space removed.
        assertEquals("requestHomeVideoDetailFeedback {content=Hospital Central 1, tag=No sound, vod_id=202}", submitAndAwaitReport(screen, content));
    }

    @Test
    public void reportNeedsTextAndPrefixesNameAndEpisode() throws Exception {
        UUCountView screen = PopupHost.detailScreen(202);
        View content = open(screen);
        assertTrue(screen.popup instanceof PortraitFeedbackPopup);
        tapTag(content, 0);

        content.findViewById(R.id.tv_feedback_submit).performClick();
        // Text that holds only the prefilled prefix counts as empty, so a toast asks for content.
        assertEquals(screen.getString(R.string.str_write_content), ShadowToast.getTextOfLatestToast());

        ((EditText) content.findViewById(R.id.et_input)).setText("  stutters ");
        // The typed text "  stutters " is trimmed and joined to the prefix with one space, and the
        // tag at position 0 is "Lag".
        assertEquals("requestHomeVideoDetailFeedback {content=Hospital Central 1 stutters, tag=Lag, vod_id=202}", submitAndAwaitReport(screen, content));
    }

    @Test
    public void postMenuDeletesOwnPostsAndReportsOthers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = PopupHost.anchorAtTop(activity);
        List<Integer> actions = new ArrayList<>();
        // Author 1001 must count as the current user's own post and author 8 as someone else's
        // post.
        for (int author : new int[]{1001, 8}) {
            MemberInfo user = new MemberInfo();
            user.setUserId(author);
            PostActionMenu menu = new PostActionMenu(activity, new PostActionTarget(user));
            menu.setListener((model, action) -> actions.add(action));
            menu.showAsDropDown(anchor);
            ShadowLooper.idleMainLooper();
            TextView label = menu.getContentView().findViewById(R.id.tv_content);
            assertEquals(activity.getString(author == 1001 ? R.string.text_delete : R.string.text_report), label.getText().toString());
            label.performClick();
        }
        // Action 1 comes from the delete label on the own post, and action 2 comes from the report
        // label on the other post.
        assertEquals(List.of(1, 2), actions);
    }
}
