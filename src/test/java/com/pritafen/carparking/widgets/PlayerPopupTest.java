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

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.google.android.exoplayer.Format;
import com.google.android.exoplayer.source.TrackGroup;
import com.google.android.exoplayer.source.TrackGroupArray;
import com.google.android.exoplayer.trackselection.DefaultTrackSelector;
import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Track picker, intro card and bottom dialog of the play screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PlayerPopupTest {
    private Activity activity;
    private View anchor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = PopupHost.anchorAtTop(activity);
    }

    private View show(android.widget.PopupWindow popup) {
        popup.showAsDropDown(anchor);
        ShadowLooper.idleMainLooper();
        return popup.getContentView();
    }

    @Test
    public void trackPickerListsLanguagesOnceAndSwitchesTheAudioTrack() {
        ExoUserPlayer player = new ExoUserPlayer(activity, new VideoPlayerView(activity));
        DefaultTrackSelector selector = (DefaultTrackSelector) player.H().S();
        selector.selectTracks(new int[]{1, 3}, new TrackGroupArray[]{
                new TrackGroupArray(new TrackGroup(new Format("en")), new TrackGroup(new Format("fr")), new TrackGroup(new Format("en"))),
                new TrackGroupArray(new TrackGroup(new Format("de")))});
        List<String> chosen = new ArrayList<>();
        UuiBundleModel popup = new UuiBundleModel(activity, player, "en", activity.getString(R.string.str_subtitles_nothing));
        popup.setListener(new UuiBundleModel.AudioAndSubtitleClick() {
            @Override
            public void onAudioSelected(String audio) {
                chosen.add(audio);
            }

            @Override
            public void onSubtitleSelected(String subtitle) {
                chosen.add(subtitle);
            }
        });
        View content = show(popup);
        RecyclerView audio = content.findViewById(R.id.rv_list_audio);
        RecyclerView subtitles = content.findViewById(R.id.rv_list_subtitles);
        assertEquals(2, audio.getAdapter().getItemCount());
        assertEquals(2, subtitles.getAdapter().getItemCount());

        audio.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        subtitles.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(List.of("fr", "de"), chosen);
        assertEquals(1, selector.getSelection(0));
        assertEquals(0, selector.getSelection(1));
    }

    @Test
    public void introCardFillsMissingFieldsWithUnknownAndHidesAnEmptyIntro() {
        UuiPerformanceOne video = new UuiPerformanceOne();
        video.setMedianModel("Film");
        video.setControllerStyle("Ann");
        video.setRegionField("2020");
        UuiCodeCard card = new UuiCodeCard(activity, activity, video);
        View content = show(card);

        assertEquals("Director : Unknown", ((TextView) content.findViewById(R.id.tv_director)).getText().toString());
        assertEquals("Actor : Ann", ((TextView) content.findViewById(R.id.tv_actor)).getText().toString());
        assertEquals(View.GONE, content.findViewById(R.id.tv_intros).getVisibility());
        content.findViewById(R.id.rl_top).performClick();
        assertFalse(card.isShowing());
    }

    @Test
    public void bottomDialogHoldsTheViewWithItsMargins() {
        TextView body = new TextView(activity);
        Dialog dialog = UUIdentifierInline.createMarginDialog(activity, body, false);
        dialog.show();

        ViewGroup container = (ViewGroup) body.getParent();
        assertSame(dialog.findViewById(R.id.content_container), container);
        int margin = (int) activity.getResources().getDimension(R.dimen.dialog_margin);
        assertEquals(margin, ((FrameLayout.LayoutParams) container.getLayoutParams()).bottomMargin);
    }
}
