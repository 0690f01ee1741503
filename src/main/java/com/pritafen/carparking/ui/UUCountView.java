/*
 * cleanRow sets up the player and the view-model commands, then asks the server for the video by
 * the id extra. The answer goes to showVideo, which fills the view model, wires the per-video
 * click listeners and starts the first playable episode. Episode picks arrive on the bus as
 * EpisodePickedEvent and go through play, which keeps episodeIndex in step with what the player
 * shows; casting, feedback and the episode popups all read that index. Every popup passes through
 * show, so at most one is tracked, and onDestroy dismisses it. Server calls are registered with
 * addSubscribe, and any failure shows the same toast.
 */
package com.pritafen.carparking.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.pritafen.carparking.R;
import com.pritafen.carparking.adapter.DeviceController;
import com.pritafen.carparking.adapter.DeviceRegistryListener;
import com.pritafen.carparking.adapter.DlnaManager;
import com.pritafen.carparking.adapter.DlnaService;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.BindingActivity;
import com.pritafen.carparking.databinding.AwyfpAssembleBinding;
import com.pritafen.carparking.model.VideoDetailViewModel;
import com.pritafen.carparking.netbean.VideoEpisode;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.rxevent.EpisodePickedEvent;
import com.pritafen.carparking.util.LanguageNames;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.RetryHandler;
import com.pritafen.carparking.widgets.CastDevicePopup;
import com.pritafen.carparking.widgets.EpisodeListPopup;
import com.pritafen.carparking.widgets.EpisodeSidePopup;
import com.pritafen.carparking.widgets.LandscapeFeedbackPopup;
import com.pritafen.carparking.widgets.AudioSubtitlePopup;
import com.pritafen.carparking.widgets.PortraitFeedbackPopup;
import com.pritafen.carparking.widgets.VideoIntroPopup;
import com.pritafen.carparking.widgets.CastDeviceCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Single;
import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.fourthline.cling.model.meta.Device;

/**
 * The video detail screen (layout awyfp_assemble): opened with the video's "id" (and its type as
 * "language_type"), it shows the video's name, facts and summary from the server, its episodes in
 * the series list (a pick, there or in the episode popups, plays that episode in the player view),
 * the related videos (a tap opens that video's detail), and the popups and actions on the video:
 * tracks, intro card, feedback, collect and share. Its cast control (iv_cast) opens the device
 * picker; the picked renderer plays the episode (the screen starts DlnaService for discovery and
 * the renderer's events). Back closes it.
 */
public class UUCountView extends BindingActivity<AwyfpAssembleBinding, VideoDetailViewModel> implements CastDeviceCallbacks.ClickDeviceInfo {
    /** The video as the detail answer gave it; null until it came. */
    public UuiPerformanceOne video;
    /**
     * showVideo replaces this with the answer's list, or with an empty list when the answer has
     * none, so it is never null and size checks on it are enough.
     */
    public List<VideoEpisode> episodes = new ArrayList<>();
    /** Index in episodes of the episode playing. */
    public int episodeIndex;
    /**
     * Created in cleanRow on the layout's player view; play and the track popup drive it.
     */
    public ExoUserPlayer player;
    /**
     * Audio language tag of the video; showVideo sets it with Objects.toString, which falls back
     * to an empty string, so it never becomes null.
     */
    public String audioTrack = "";
    /**
     * Set in cleanRow to the "no subtitles" string, then replaced by the track popup's pick; play
     * shows its language name on the label.
     */
    public String subtitleTrack;
    /** The popup last opened on this screen. */
    public PopupWindow popup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.awyfp_assemble;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void cleanRow() {
        super.cleanRow();
        // Started when the screen opens, before any video is shown, so discovery is already
        // running when the cast control is tapped.
        startService(new Intent(this, DlnaService.class));
        // The player is bound to the layout's player view, which show also uses as the anchor for
        // every popup.
        player = new ExoUserPlayer(this, binding.exoPlayContextId);
        subtitleTrack = getString(R.string.str_subtitles_nothing);
        // btnBack is the action row's feedback cell (it holds iv_feed): a tap opens the feedback popup.
        viewModel.btnBackCommand = new BindingCommand(() -> {
            // Does nothing until the detail answer has come, because the feedback popups and
            // sendFeedback read the video.
            if (video != null) showFeedback();
        });
        viewModel.imageBackCommand = new BindingCommand(this::finish);
        // The lambda reads episodes and episodeIndex at tap time: a tap after showVideo gets the
        // loaded list, and a tap before it gets the empty initial list.
        viewModel.videoSetCommand = new BindingCommand(() -> show(new EpisodeListPopup(this, episodes, getString(R.string.text_home_detail_ji_ep), "", episodeIndex)));
        viewModel.subTitleLabelCommand = new BindingCommand(this::showTracks);
        // collect returns at once while no video has come, so an early tap sends nothing.
        viewModel.collectionCommand = new BindingCommand(this::collect);
        Map<String, Object> params = new HashMap<>();
        // A missing id extra is sent as 0.
        params.put("vod_id", getIntent().getIntExtra("id", 0));
        // Errors pass through RetryHandler before they reach the subscriber; a final failure only
        // shows a toast, and the screen stays without a video.
        addSubscribe(ServerClient.getInstance().getHomeVideoDetailListNew(params)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(response -> {
                    UuiPerformanceOne video = response.getResult();
                    // An answer that is not ok, or ok without a result, leaves the screen empty
                    // with no message; only a thrown error reaches the toast.
                    if (response.isOk() && video != null) {
                        showVideo(video);
                    }
                }, e -> ToastUtils.i(getString(R.string.str_login_fail))));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A tapped related video opens a new detail screen on top of this one with that video's
        // id; this screen is not reloaded.
        viewModel.openDetailEvent.observe(this, id -> startActivity(new Intent(this, UUCountView.class).putExtra("id", id)));
        // The episode popups and the series list post the pick; a screen under another one stays.
        addSubscribe(RxBus.a().d(EpisodePickedEvent.class).subscribe(shape -> {
            // The pick's index goes straight to play, which ignores an index past the end of the
            // list.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) play(shape.getIndex());
        }));
    }

    private void showVideo(UuiPerformanceOne video) {
        this.video = video;
        viewModel.titleText.set(video.getMedianModel());
        // The line joins three facts with " · ": for example, facts A, B and C show as "A · B ·
        // C".
        viewModel.subtitleText.set(video.getRegionField() + " · " + video.getDoInterval() + " · " + video.getFindSchemeScaleGroup());
        viewModel.introText.set(video.getFailAlignHeadStyle());
        // The player view becomes visible only once a video has come.
        viewModel.videoPlayerVisible.set(true);
        audioTrack = Objects.toString(video.getAudio_language_tag(), "");
        // A null episode list becomes an empty one, so the size checks in play, onDeviceSelected
        // and showFeedback hold.
        episodes = video.getEpisodes() == null ? new ArrayList<>() : video.getEpisodes();
        viewModel.setSeries(episodes);
        viewModel.setRecommendations(video.getRecommendations() == null ? new ArrayList<>() : video.getRecommendations());
        showCollected();
        // These listeners are set here rather than in cleanRow because they need the loaded
        // episodes or video; before the answer, this code sets no listener on these views.
        binding.ivVideoSetRight.setOnClickListener(v -> show(new EpisodeSidePopup(this, episodes, episodeIndex)));
        binding.tvIntro.setOnClickListener(v -> show(new VideoIntroPopup(this, this, video)));
        findViewById(R.id.iv_cast).setOnClickListener(v -> {
            // A new registry listener is made for each open; the popup reports a pick to this
            // screen, so the pick arrives in onDeviceSelected.
            CastDevicePopup picker = new CastDevicePopup(this, this, new DeviceRegistryListener());
            picker.setClickListener(this);
            show(picker);
        });
        // Shares the video's name and the website from PreferenceStore as plain text through the
        // system chooser.
        binding.ivSh.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, video.getMedianModel() + " " + PreferenceStore.getWebsite()), getString(R.string.text_share))));
        // Starts the first episode; if it has no address, play returns and nothing starts.
        if (!episodes.isEmpty()) play(0);
    }

    /** Hands the episode's address to the player view; an episode without one is not played. */
    public void play(int index) {
        // An index past the end counts as having no address: for example, index 5 with 3 episodes
        // returns without playing.
        String url = index < episodes.size() ? episodes.get(index).getServerView() : null;
        if (url == null || url.isEmpty()) return;
        // episodeIndex changes only here, after the address check, so once an episode has played
        // it points at one that has an address.
        episodeIndex = index;
        player.setPlayUri(url);
        player.startPlayer();
        // The label shows the current subtitle's language name and is made visible on the first
        // play.
        viewModel.subTitleLabelText.set(LanguageNames.getLanguageName(subtitleTrack));
        viewModel.subTitleLabelVisible.set(true);
    }

    /** Opens the popup below the player view, in place of the one open before. */
    private void show(PopupWindow next) {
        // Only one popup is tracked, so the previous one is closed before the field is replaced;
        // otherwise it would stay open where onDestroy could not reach it.
        if (popup != null) popup.dismiss();
        popup = next;
        next.showAsDropDown(binding.exoPlayContextId);
    }

    /** The picked renderer plays the episode playing here; its events come back through DlnaManager. */
    @Override
    public void onDeviceSelected(DeviceControl control, Device device) {
        // Nothing can be cast before episodes load; a non-empty list also means showVideo has set
        // video.
        if (episodes.isEmpty()) return;
        // Sends the current episode's address with the video's name as the title, then starts
        // playback on the renderer.
        control.setAVTransportURI(episodes.get(episodeIndex).getServerView(), video.getMedianModel());
        control.play();
        // When no controller exists, the renderer has still had the play command; only the select
        // step is skipped.
        DeviceController controller = DlnaManager.getInstance().getDeviceController();
        if (controller != null) controller.select(this, device);
    }

    private void showTracks() {
        // The popup opens on the current tracks; its picks write back to the fields, so the next
        // open starts from them.
        AudioSubtitlePopup tracks = new AudioSubtitlePopup(this, player, audioTrack, subtitleTrack);
        tracks.setListener(new AudioSubtitlePopup.AudioAndSubtitleClick() {
            @Override
            public void onAudioSelected(String audio) {
                // Stored so that the next track popup starts from this audio choice.
                audioTrack = audio;
            }

            @Override
            public void onSubtitleSelected(String subtitle) {
                subtitleTrack = subtitle;
                // The label follows the pick at once; play sets it again from subtitleTrack for
                // each new episode.
                viewModel.subTitleLabelText.set(LanguageNames.getLanguageName(subtitle));
            }
        });
        show(tracks);
    }

    /** Full screen (landscape) takes the immersive feedback popup, portrait the other one. */
    private void showFeedback() {
        // The current episode's value goes to the popup; with no episodes, an empty string is
        // passed.
        String episode = episodes.isEmpty() ? "" : episodes.get(episodeIndex).getPtzEncodingFail();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LandscapeFeedbackPopup feedback = new LandscapeFeedbackPopup(this, video, episode);
            // Both popups pass their tag and text to sendFeedback.
            feedback.setListener(this::sendFeedback);
            show(feedback);
        } else {
            PortraitFeedbackPopup feedback = new PortraitFeedbackPopup(this, video, episode);
            feedback.setListener(this::sendFeedback);
            show(feedback);
        }
    }

    private void sendFeedback(String tag, String content) {
        Map<String, Object> params = new HashMap<>();
        // video is set here, because showFeedback runs only after the answer has come.
        params.put("vod_id", video.getId());
        params.put("tag", tag);
        params.put("content", content);
        addSubscribe(ServerClient.getService().requestHomeVideoDetailFeedback(params)
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(response -> {
                    // On success the tracked popup is dismissed; an answer that is not ok leaves
                    // it open with no message.
                    if (response.isOk()) popup.dismiss();
                }, e -> ToastUtils.i(getString(R.string.str_login_fail))));
    }

    /** Adds the video to the favourites on the server, or takes it off when it is there. */
    private void collect() {
        if (video == null) return;
        // State 1 means collected; any other value counts as not collected, so the add request is
        // sent.
        boolean collected = video.getCollectState() == 1;
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", video.getId());
        params.put("type_pid", video.getPixelDisplayRemoveUnit());
        // type_id is always sent as 0.
        params.put("type_id", 0);
        // Both calls are reduced to the answer's ok flag, so one subscriber handles both add and
        // remove.
        Single<Boolean> request = collected ? ServerClient.getService().requestDelCollectionVideo(params).map(BaseResponse::isOk)
                : ServerClient.getService().requestHomeVideoDetailCollection(params).map(BaseResponse::isOk);
        addSubscribe(request.compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(ok -> {
                    if (!ok) return;
                    // The local state flips only after the server agrees: for example, a collected
                    // video (1) that was removed becomes 2, and the label goes back to the
                    // favourite text.
                    video.setCollectState(collected ? 2 : 1);
                    showCollected();
                }, e -> ToastUtils.i(getString(R.string.str_login_fail))));
    }

    private void showCollected() {
        // State 1 shows the collected text; any other value shows the favourite text.
        binding.ivCollection.setText(video.getCollectState() == 1 ? R.string.text_home_detail_info_collection : R.string.text_favorite);
    }

    @Override
    protected void onDestroy() {
        // Closes the last popup so that its window does not outlive the activity.
        if (popup != null) popup.dismiss();
        super.onDestroy();
    }
}
