/*
 * Drives popups of the UUCountView detail screen against a server started in setUp and stopped in
 * tearDown, so each test begins with a fresh server. The open helper taps a control, idles the
 * main looper and returns the content of screen.popup. The track test feeds the screen's
 * DefaultTrackSelector hand-built track groups, checks that the picker lists each audio language
 * once, and checks that taps change the selection. The intro test reads the facts the server
 * answered for id 202. The last test needs no server and checks BottomDialogFactory's container
 * and margin.
 */
package com.pritafen.carparking.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer.Format;
import com.google.android.exoplayer.source.TrackGroup;
import com.google.android.exoplayer.source.TrackGroupArray;
import com.google.android.exoplayer.trackselection.DefaultTrackSelector;
import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.databinding.AwyfpAssembleBinding;
import com.pritafen.carparking.ui.UUCountView;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ServerStandIn;

/** Track picker and intro card of the detail screen, and the bottom dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PlayerPopupTest {
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandInHelper.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View open(UUCountView screen, View control) {
        control.performClick();
        // Runs what the click posted, so the popup is showing before its content is read.
        ShadowLooper.idleMainLooper();
        return screen.popup.getContentView();
    }

    @Test
    public void trackPickerListsLanguagesOnceAndSwitchesTheTracks() throws Exception {
        UUCountView screen = PopupHost.detailScreen(202);
        AwyfpAssembleBinding binding = PopupHost.binding(screen);
        // What the player would find in the stream: audio in en, fr, en again; subtitles in de.
        DefaultTrackSelector selector = (DefaultTrackSelector) screen.player.H().S();
        // Renderer types 1 and 3 are the selector's TRACK_TYPE_AUDIO and TRACK_TYPE_TEXT. With no
        // preferred languages, its selectGroup picks group 0 (en) for audio and none for text.
        selector.selectTracks(new int[]{1, 3}, new TrackGroupArray[]{
                new TrackGroupArray(new TrackGroup(new Format("en")), new TrackGroup(new Format("fr")), new TrackGroup(new Format("en"))),
                new TrackGroupArray(new TrackGroup(new Format("de")))});
        assertEquals(View.VISIBLE, binding.tvSubTitle.getVisibility());
        // No text group is selected yet, so the label reads the no-subtitles string.
        assertEquals(screen.getString(R.string.str_subtitles_nothing), binding.tvSubTitle.getText().toString());

        View content = open(screen, binding.tvSubTitle);
        RecyclerView audio = content.findViewById(R.id.rv_list_audio);
        RecyclerView subtitles = content.findViewById(R.id.rv_list_subtitles);
        // There are three audio groups but only two rows, because the second en is listed once.
        assertEquals(2, audio.getAdapter().getItemCount());
        // One subtitle group gives two rows; the last asserts show that row 1 is the German one.
        assertEquals(2, subtitles.getAdapter().getItemCount());
        audio.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        subtitles.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();

        // Renderer 0 (audio) now holds group 1, fr, the language of audio row 1; renderer 1 (text)
        // holds group 0, de.
        assertEquals(1, selector.getSelection(0));
        assertEquals(0, selector.getSelection(1));
        assertEquals("German", binding.tvSubTitle.getText().toString());
    }

    @Test
    public void introCardShowsTheVideosFactsAndClosesFromItsTop() throws Exception {
        UUCountView screen = PopupHost.detailScreen(202);
        View content = open(screen, PopupHost.binding(screen).tvIntro);

        assertEquals("Hospital Central", ((TextView) content.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Director : Carla Mota", ((TextView) content.findViewById(R.id.tv_director)).getText().toString());
        assertEquals("Year : 2020", ((TextView) content.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, content.findViewById(R.id.tv_intros).getVisibility());
        content.findViewById(R.id.rl_top).performClick();
        // Tapping rl_top dismisses the popup.
        assertFalse(screen.popup.isShowing());
    }

    @Test
    public void bottomDialogHoldsTheViewWithItsMargins() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView body = new TextView(activity);
        Dialog dialog = BottomDialogFactory.createMarginDialog(activity, body, false);
        dialog.show();

        ViewGroup container = (ViewGroup) body.getParent();
        assertSame(dialog.findViewById(R.id.content_container), container);
        // getDimension gives pixels as a float, cast here to compare with bottomMargin, which is
        // an int.
        int margin = (int) activity.getResources().getDimension(R.dimen.dialog_margin);
        assertEquals(margin, ((FrameLayout.LayoutParams) container.getLayoutParams()).bottomMargin);
    }
}
