/*
 * Activity for a drama detail screen, showing a cover, title, overview, tags, an episode count, a
 * horizontal list of entries, a grid of recommended dramas and an add-to-list control. onCreate
 * wires up the views first and then builds a DramaDetailPresenter from the intent extras. It then
 * calls loadData, refresh and onResume, and the presenter answers through showDrama,
 * showRecommendations, showCollected, showEpisodeDialog, hideLoading and openVideo. Choosing an
 * episode posts an EpisodeScrollEvent on RxBus and closes the screen. Toggling the collection
 * shows a LoadingPopup and publishes the new state as a CollectStateEvent.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.SubscriptionActivity;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.CollectedVideo;
import com.pritafen.carparking.netbean.ShortDramaEpisode;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.rxevent.EpisodeScrollEvent;
import com.pritafen.carparking.rxevent.CollectStateEvent;
import com.pritafen.carparking.shortplayer.UUKeyClass;
import com.pritafen.carparking.shortplayer.ShortPlayerEpisodePicker;
import com.pritafen.carparking.widgets.LoadingPopup;
import com.pritafen.carparking.widgets.UuiMirrorAttribute;
import com.pritafen.carparking.widgets.GlideImageLoader;
import com.ruffian.library.widget.RTextView;

import java.util.List;

import me.goldze.mvvmhabit.base.bus.RxBus;
import me.goldze.mvvmhabit.utils.GridSpacingItemDecoration;
import me.goldze.mvvmhabit.utils.ScreenUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Detail screen for a playlist: header, episode grid, tags and the add-to-list control. User
 * actions go to presenter, and presenter results come back through the DramaDetailContract.V methods.
 */
public class UuiPlayerComplement extends SubscriptionActivity implements DramaDetailContract.View2 {

    /**
     * Bound to the recommendation grid, not to episodes; showRecommendations fills it.
     */
    public RecyclerView episodeList;

    /**
     * Horizontal list that showDrama fills from getPointsEntry.
     */
    public RecyclerView setNumList;

    public RecommendGridAdapter episodeAdapter;

    /**
     * Built on the first showEpisodeDialog call and reused after that, so later calls keep the
     * first list and episode number and only replace the callback.
     */
    public ShortPlayerEpisodePicker episodeDialog;

    public TextView nameText, addText, episodeNumText;

    public UUKeyClass overviewView;

    public ImageView coverImage, backButton, listImage;

    public UuiMirrorAttribute tagLayout;

    /**
     * Rebuilt on each showTags call and shared by every tag view that call adds.
     */
    public LinearLayout.LayoutParams layoutParams;

    public ConstraintLayout addLayout;

    public EpisodeSheetAdapter tagAdapter;

    /**
     * Created on the first tap of the add control; hideLoading dismisses it.
     */
    public LoadingPopup popup;

    public DramaDetailContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.xsfbv_strategy, false);
        StatusBarUtils.a(this);
        // Views must exist before the presenter starts, because its callbacks write straight into
        // these fields.
        initViews();
        // A presenter that is already set is kept, so a replacement placed here before onCreate is
        // not overwritten.
        if (presenter == null) {
            presenter = new DramaDetailPresenter(this, getIntent().getExtras());
        }
        presenter.loadData();
        presenter.refresh();
        presenter.onResume();
    }

    @Override
    public void selectEpisode(@Nullable Integer position) {
        // The episode position is posted on RxBus before finish(), so listeners still get it after
        // this screen closes. A null position is posted as given.
        RxBus.a().b(new EpisodeScrollEvent(position));
        finish();
    }

    private void initViews() {
        episodeList = findViewById(R.id.rv_detail_recommend_list);

        // Three columns; the decoration below must use the same span count, or the spacing goes
        // out of line.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        episodeList.setLayoutManager(manager);
        episodeList.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.a(10f, VCUtils.b()), 0, 0, false));
        // Adapters are created only when absent, so a second initViews call reuses the same
        // instances.
        if (episodeAdapter == null) {
            episodeAdapter = new RecommendGridAdapter();
        }
        episodeList.setAdapter(episodeAdapter);

        setNumList = findViewById(R.id.rv_detail_set_num_list);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        setNumList.setLayoutManager(manager1);
        if (tagAdapter == null) {
            tagAdapter = new EpisodeSheetAdapter();
        }
        setNumList.setAdapter(tagAdapter);

        coverImage = findViewById(R.id.iv_top_cover);
        nameText = findViewById(R.id.tv_drams_name);
        overviewView = findViewById(R.id.tv_overview);
        tagLayout = findViewById(R.id.fl_mood_tag);
        episodeNumText = findViewById(R.id.tv_short_drama_episode_num);
        backButton = findViewById(R.id.btn_back);
        listImage = findViewById(R.id.iv_list_img);
        addLayout = findViewById(R.id.cl_list_add);
        addText = findViewById(R.id.tv_list_add);
        // The popup is shown before the toggle request, so it covers the wait until hideLoading.
        // With no presenter the tap does nothing.
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    if (popup == null) {
                        popup = new LoadingPopup(UuiPlayerComplement.this);
                    }
                    popup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                    popup.loadingAnimation.start();
                    presenter.toggleCollection();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ConstraintLayout lastEpisode = findViewById(R.id.cl_short_drama_episode);
        // The presenter decides what to show; it can answer with showEpisodeDialog.
        lastEpisode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.showEpisodes();
                }
            }
        });
    }

    @Override
    public void showRecommendations(List<ShortDrama> plays) {
        // A null or empty list returns early, so the grid keeps whatever it showed before.
        if (ListUtils.isNullOrEmpty(plays)) {
            return;
        }
        if (episodeAdapter != null) {
            // Item taps go to the presenter through this listener.
            episodeAdapter.setListener(presenter);
            episodeAdapter.setItems(plays);
            episodeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDrama(@NonNull ShortDrama playlistHeader) {
        // Each field is applied only when non-empty, so a missing value leaves the layout default.
        // The cover uses the same drawable as placeholder and error image.
        if (!StringUtils.c(playlistHeader.getHdoOutputRecursionInsertion())) {
            GlideImageLoader.loadImage(this, playlistHeader.getHdoOutputRecursionInsertion(), R.drawable.mibue_array, R.drawable.mibue_array, coverImage, false);
        }
        if (!StringUtils.c(playlistHeader.getPtzEncodingFail())) {
            nameText.setText(playlistHeader.getPtzEncodingFail());
        }
        if (!StringUtils.c(playlistHeader.getVaxReceiveWeight())) {
            overviewView.setContent(playlistHeader.getVaxReceiveWeight());
        }
        if (!ListUtils.isNullOrEmpty(playlistHeader.getPointsEntry())) {
            // Items and listener are set before the refresh, so the rebuilt rows are already tied
            // to the presenter.
            tagAdapter.setItems(playlistHeader.getPointsEntry());
            tagAdapter.setListener(presenter);
            tagAdapter.notifyDataSetChanged();
        }
        if (!ListUtils.isNullOrEmpty(playlistHeader.getTags())) {
            // Only called with a non-empty list, so the earlier tags stay when the drama has none.
            showTags(this, playlistHeader.getTags(), tagLayout);
        }
        // This label is always set, unlike the fields above. It is the localized prefix followed
        // by getTotal, so a prefix "EP" and 12 would show "EP12".
        episodeNumText.setText(VCUtils.b().getString(R.string.text_home_detail_ji_ep) + playlistHeader.getTotal());
    }

    public void sortForSchemaSize(List<CollectedVideo> recommends) {

    }

    @Override
    public void showEpisodeDialog(int currentEpisodeNumber, @NonNull List<ShortDramaEpisode> plays) {

        // The currentEpisodeNumber given to the callback is the chosen one and shadows the method
        // parameter.
        if (episodeDialog == null) {
            episodeDialog = new ShortPlayerEpisodePicker(this, plays, currentEpisodeNumber);
        }
        episodeDialog.setCallBack(new ShortPlayerEpisodePicker.CallBack() {
            @Override
            public void onEpisodeChosen(int currentEpisodeNumber) {

                // The chosen episode number travels in the same event type as selectEpisode's.
                // The dialog is dismissed before the screen finishes.
                RxBus.a().b(new EpisodeScrollEvent(currentEpisodeNumber));
                episodeDialog.dismiss();
                finish();
            }
        });
        episodeDialog.show();
    }

    public void showTags(Context context, List<String> tags, UuiMirrorAttribute tagFlowLayout) {
        // Margins are raw pixels, 20 on the left and top, and are not scaled to the screen
        // density.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 20, 0, 0);
        if (tagFlowLayout != null) {
            // Old tags are cleared so repeated showDrama calls don't stack duplicates.
            tagFlowLayout.removeAllViews();
        }
        if (tags.size() > 0) {
            // addTagView inserts at index 0, so the tags appear reversed: ["a", "b", "c"] shows as
            // c, b, a.
            for (int i = 0; i < tags.size(); i++) {
                addTagView(context, tags.get(i), tagFlowLayout);
            }
        }
    }

    public void addTagView(Context context, String tag, UuiMirrorAttribute tagFlowLayout) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching to the parent; the view with id tv_name is cast to RTextView.
        RTextView mTagView = (RTextView) inflater.inflate(R.layout.zjqfy_interface, tagFlowLayout, false)
                .findViewById(R.id.tv_name);
        mTagView.setText(tag);
        // Pixel padding of 20 left and right, 10 top and bottom.
        mTagView.setPadding(20, 10, 20, 10);
        // Every tag uses the shared layoutParams from showTags, so showTags must run first to set
        // them.
        tagFlowLayout.addView(mTagView, 0, layoutParams);
    }

    public void passGenericSubSelection(String duration) {

    }

    @Override
    public void showCollected(boolean isCollected) {
        // Icon and label follow the flag, and the flag is then posted on RxBus as 1 for collected
        // or 2 for not collected.
        listImage.setBackgroundResource(isCollected ? R.drawable.wwqom_local : R.drawable.aqyjz_peer);
        addText.setText(isCollected ? R.string.text_home_detail_info_collection : R.string.text_favorite);
        RxBus.a().b(new CollectStateEvent(isCollected ? 1 : 2));
    }

    public void willResponseStream(int episodeNumber) {

    }

    @Override
    public void hideLoading() {
        // Dismisses only a popup that is showing, so a second call does nothing.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void buildRemote(String msg) {
        StringUtils.c(msg);
    }

    @Override
    public void openVideo(int netcineVarVideoID) {
        Bundle bundle = new Bundle();
        // The target screen reads the id under the key "netcineVarVideoID".
        bundle.putInt("netcineVarVideoID", netcineVarVideoID);
        Intent intent = new Intent(this, UuiInstanceProtocol.class);
        // CLEAR_TOP means that if UuiInstanceProtocol is already in the task, the activities above
        // it are removed instead of stacking a second copy. This screen then finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
