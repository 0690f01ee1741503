/*
 * Binds one episode page of the short-drama player. It sets the player's source and cover and
 * fills the title, description, tags, episode counter, speed and like and collect counts from the
 * presenter's current drama. It then routes every tap to a presenter action. A full bind runs
 * accept, updateContent, renderTags and preloadNeighbors in that order; a payload bind through
 * acceptWithExtra only repaints the speed label, the like and collect icons or the ad layout's
 * visibility. The holder keeps the last presenter, episode and position for onClick, and a
 * per-holder record of covers already preloaded.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.ItemPayloadBinder;
import com.pritafen.carparking.netbean.ShortDramaEpisode;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.shortplayer.UUKeyClass;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.CountFormatter;
import com.pritafen.carparking.util.CommonUtils;
import com.pritafen.carparking.widgets.UuiMirrorAttribute;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * 短剧播放器ViewHolder
 * 负责单个短剧的UI展示和交互控制
 */
public class ShortPlayerPageViewHolder extends RecyclerView.ViewHolder implements ItemPayloadBinder<ShortPlayerContract.Presenter, ShortDramaEpisode, Integer, List<Object>>, View.OnClickListener {
    // 最近一次预加载的集数实体
    public ShortDramaEpisode preloadEpisode;
    // 根视图
    public View rootView;
    // 视频控制器
    public UUSidebarOrder player;
    // 标题文本
    public TextView titleText;
    // 描述文本
    public UUKeyClass descText;
    // 标签列表
    public UuiMirrorAttribute tagList;
    // 跳过按钮（显示集数信息）
    public TextView skipButton;
    // 选集区域
    public RConstraintLayout episodeLayout;
    // 点赞图标
    public ImageView likeIcon;
    // 收藏图标
    public ImageView collectionIcon;
    // 点赞数文本
    public TextView likeText;
    // 收藏数文本
    public TextView collectionText;
    // 返回按钮
    public ConstraintLayout backButton;
    // 倍速按钮容器
    public LinearLayout speedLayout;
    // 倍速文本
    public TextView speedText;
    // 更多文本
    public TextView moreText;
    // 更多图标
    public ImageView moreIcon;
    // 视频名称文本
    public TextView videoNameText;
    // 点击事件监听器
    public ShortPlayerContract.Presenter listener;
    // 当前集数实体
    public ShortDramaEpisode episode;
    // 当前位置
    public Integer position;
    // 看广告布局
    public ConstraintLayout lookAdLayout;
    /**
     * A single params object is shared by every tag view added in renderTags; the margins are raw
     * pixels, not dp.
     */
    public LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Keys are episode ids turned into strings, values are cover URLs. The map lives as long as
     * this holder, so a cover already preloaded for an id is not requested again on later binds.
     */
    public HashMap preloadedImages = new HashMap();

    /**
     * 构造函数
     *
     * @param itemView 视图
     */
    public ShortPlayerPageViewHolder(View itemView) {
        super(itemView);
        // The lookAd views are found from itemView, and everything after that is searched inside
        // the player's view tree, so those ids must belong to the player layout.
        rootView = itemView;
        // 初始化视频控制器
        player = itemView.findViewById(R.id.videoplayer);

        //看广告布局
        lookAdLayout = itemView.findViewById(R.id.lookAdView);
        // The ad layout and its two texts, the speed area, the episode area and the root get their
        // listener once here; the other controls are wired again on each bind in updateContent.
        lookAdLayout.setOnClickListener(this);
        lookAdText = itemView.findViewById(R.id.tvLookAD);
        lookAdText.setOnClickListener(this);
        vipAdText = itemView.findViewById(R.id.vipAD);
        vipAdText.setOnClickListener(this);

        // 初始化各UI组件
        titleText = player.findViewById(R.id.tv_vod_name);
        descText = player.findViewById(R.id.tv_vod_des);
        tagList = player.findViewById(R.id.fl_tag_list);
        skipButton = player.findViewById(R.id.bt_skip);
        episodeLayout = player.findViewById(R.id.clEpView);
        likeIcon = player.findViewById(R.id.iv_Like);
        collectionIcon = player.findViewById(R.id.iv_Collection);
        likeText = player.findViewById(R.id.tv_Like);
        collectionText = player.findViewById(R.id.tv_Collection);
        backButton = player.findViewById(R.id.iv_back);
        speedLayout = player.findViewById(R.id.ll_speed);
        speedText = player.findViewById(R.id.tv_speed);
        moreText = player.findViewById(R.id.tv_more);
        moreIcon = player.findViewById(R.id.iv_More);
        videoNameText = player.findViewById(R.id.tvVideoName);
        // 设置默认点击事件
        speedLayout.setOnClickListener(this);
        episodeLayout.setOnClickListener(this);
        // A tap on the root reaches onClick but matches no branch there, so nothing happens.
        rootView.setOnClickListener(this);

    }

    @Override
    public void accept(ShortPlayerContract.Presenter listener, ShortDramaEpisode data, Integer position) {
        // Position, episode and listener are stored before the null check, so clicks still report
        // the new position even when data is null.
        this.position = position;
        this.episode = data;
        this.listener = listener;
        if (data != null) {
            updateContent(listener, data);
        }
    }

    @Override
    public void acceptWithExtra(ShortPlayerContract.Presenter listener, ShortDramaEpisode model, Integer position, List<Object> extra) {

        // Only the first payload entry is looked at; any later entries are ignored.
        if (!extra.isEmpty()) {
            // 只处理第一个状态参数
            Object param = extra.get(0);
            if ("update_speed_state".equals(param)) {
                // The speed comes from PreferenceStore, so after playEpisode stores 1.0F this
                // shows 1.0X.
                speedText.setText(PreferenceStore.getShortPlayerSeep() + "X");
            }
            if ("update_likeandcollect_state".equals(param) || "update_collect_state".equals(param)) {
                // The current video comes from the listener passed in, not the stored field.
                ShortDrama data = listener.getCurrentVideo();

                // Each icon picks one of two drawables: a liked or collected drama gets the first,
                // otherwise the second.
                likeIcon.setBackgroundResource(data.isLike() ? R.drawable.foufs_flag : R.drawable.wtsfv_count);
                collectionIcon.setBackgroundResource(data.isCollection() ? R.drawable.wwqom_local : R.drawable.aqyjz_peer);

                // The combined like/collect refresh stops here. The other keys are distinct
                // strings, so at most one branch matches anyway.
                return;
            }
            if ("update_like_state".equals(param)) {
                // Like the other state branches, this calls isLike on the result directly, so a
                // payload update needs the presenter to have a current drama.
                ShortDrama data = listener.getCurrentVideo();

                likeIcon.setBackgroundResource(data.isLike() ? R.drawable.foufs_flag : R.drawable.wtsfv_count);
                collectionIcon.setBackgroundResource(data.isCollection() ? R.drawable.wwqom_local : R.drawable.aqyjz_peer);

            }
            if ("update_showview_state".equals(param)) {
                // Showing the ad layout also repaints both icons from the current drama.
                lookAdLayout.setVisibility(View.VISIBLE);
                ShortDrama data = listener.getCurrentVideo();

                likeIcon.setBackgroundResource(data.isLike() ? R.drawable.foufs_flag : R.drawable.wtsfv_count);
                collectionIcon.setBackgroundResource(data.isCollection() ? R.drawable.wwqom_local : R.drawable.aqyjz_peer);

            }
            if ("update_hideview_state".equals(param)) {
                lookAdLayout.setVisibility(View.GONE);
                ShortDrama data = listener.getCurrentVideo();

                likeIcon.setBackgroundResource(data.isLike() ? R.drawable.foufs_flag : R.drawable.wtsfv_count);
                collectionIcon.setBackgroundResource(data.isCollection() ? R.drawable.wwqom_local : R.drawable.aqyjz_peer);

                // Besides update_speed_state, this is the only payload that also refreshes the
                // speed label.
                speedText.setText(PreferenceStore.getShortPlayerSeep() + "X");
            }

        }
    }


    /**
     * Glide fetches the cover into its cache without a target view, so updateContent can later
     * load the same URL from that cache.
     */
    public void preloadImage(int i, ShortDramaEpisode item) {
        Glide.with(player.getContext())
                .load(item.getHdoOutputRecursionInsertion())
                .preload();
    }

    /**
     * 给题目，添加标签
     */
    public void renderTags(Context context, List<String> tags, UuiMirrorAttribute flTagList) {
        // New params on every call; tag views from earlier calls keep the old object.
        itemLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(
                10,
                10,
                10,
                10);

        // Old tags are removed first, so a rebind shows only the current drama's tags.
        if (flTagList != null)
            flTagList.removeAllViews();
        // An empty list leaves the cleared container empty.
        if (tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                addTagView(context, tags.get(i), flTagList);
            }

        }
    }

    /**
     * 添加 标签
     */
    public void addTagView(Context context, String s, UuiMirrorAttribute flTagList) {
        // attachToRoot is false, so the inflated row is not added here; only tv_name is taken and
        // added at index 0 below.
        RTextView mView = (RTextView) LayoutInflater.from(context).inflate(R.layout.zjqfy_interface, flTagList, false).findViewById(R.id.tv_name);
        mView.setText(s);
        // Each tag goes in at index 0, so tags show in reverse list order: [a, b, c] renders as c,
        // b, a.
        flTagList.addView(mView, 0,itemLayoutParams);

    }

    /**
     * 更新标题最大宽度
     */
    public final void updateTitleWidth() {
        // The parent has width 0 until it is laid out, so this runs through titleText.post in
        // updateContent.
        int parentWidth = ((View) titleText.getParent()).getWidth();
        // 110dp is kept free beside the title. For example, a 360px parent at density 2 gives 360
        // - 20 - 200 = 140px.
        int maxWidth = parentWidth - SmartUtil.dp2px(10) - SmartUtil.dp2px(100);
        titleText.setMaxWidth(maxWidth);
    }

    /**
     * 更新UI内容
     */
    public void updateContent(ShortPlayerContract.Presenter listener, ShortDramaEpisode data) {

        // The ad layout is hidden before the null check, so a null episode still clears it on a
        // recycled holder.
        lookAdLayout.setVisibility(View.GONE);

        if (data == null) {
            return;
        }

        // The play source comes from the bound episode, while most labels below come from the
        // presenter's current drama.
        String videoUrl = data.getVideoUrl();
        // Throws NullPointerException when the episode has no play source, before the player is
        // touched.
        Objects.requireNonNull(videoUrl);
        // The address comes from CommonUtils.buildPlayUrl over the raw URL, and looping is off so
        // the episode ends instead of restarting.
        JZDataSource source = new JZDataSource(CommonUtils.buildPlayUrl(videoUrl));
        source.looping = false;
        // setUp replaces any source an earlier bind left on this recycled holder.
        player.setUp(source, 0);
        // 加载封面图
        Glide.with(player.getContext()).load(data.getHdoOutputRecursionInsertion()).into(player.posterImageView);

        // This is the drama that owns all the episodes, not the bound episode.
        ShortDrama originData = listener.getCurrentVideo();

        // With no current video, only the player source and cover change; the labels keep whatever
        // the previous bind left.
        if (originData == null) return;
        // 设置视频名称
        videoNameText.setText(VCUtils.b().getResources().getString(R.string.text_home_detail_ji_ep) + data.getPtzEncodingFail());
        // 设置标题
        titleText.setText(originData.getPtzEncodingFail());
        // 设置描述
        descText.setContent(originData.getVaxReceiveWeight());
        // For episode 3 of a 40-episode drama, this reads as the episode resource text plus 3,
        // then " / ", then the same text plus 40.
        skipButton.setText(VCUtils.b().getResources().getString(R.string.text_home_detail_ji_ep) + data.getPtzEncodingFail() + " / " + VCUtils.b().getResources().getString(R.string.text_home_detail_ji_ep) + originData.getTotal());

        // 设置标题图标
        Drawable drawable = VCUtils.b().getResources().getDrawable(R.drawable.tesqo_remote);
        // setCompoundDrawables draws with the bounds as set, so without this the icon would have
        // empty bounds.
        drawable.setBounds(0, 0, SmartUtil.dp2px(8), SmartUtil.dp2px(14));
        titleText.setCompoundDrawables(null, null, drawable, null);
        titleText.setOnClickListener(this);
        // 设置倍速文本
        speedText.setText(PreferenceStore.getShortPlayerSeep() + "x");
        speedText.setOnClickListener(this);
        // 设置更多文本
        moreText.setText(VCUtils.b().getResources().getString(R.string.text_share));
        moreIcon.setBackgroundResource(R.drawable.jwnfn_mirror);
        moreIcon.setOnClickListener(this);
        moreText.setOnClickListener(this);
        // 动态添加标签
        renderTags(itemView.getContext(), originData.getTags(), tagList);
        // 更新标题最大宽度
        titleText.post(() -> updateTitleWidth());
        // 设置点赞和收藏图标
        likeIcon.setBackgroundResource(originData.isLike() ? R.drawable.foufs_flag : R.drawable.wtsfv_count);
        likeIcon.setOnClickListener(this);
        likeText.setOnClickListener(this);
        collectionIcon.setBackgroundResource(originData.isCollection() ? R.drawable.wwqom_local : R.drawable.aqyjz_peer);
        collectionIcon.setOnClickListener(this);
        // Counts are formatted by CountFormatter rather than shown as raw numbers.
        likeText.setText(CountFormatter.INSTANCE.formatCount(originData.getLikeNum()));
        collectionText.setText(CountFormatter.INSTANCE.formatCount(originData.getCollectNum()));

        // Both gestures are replaced with empty handlers, so taps on the player surface do nothing
        // here.
        player.setDetectorClickListener(new UUSidebarOrder.onDetectorClickListener() {
            @Override
            public void onDoubleTap() {
            }

            @Override
            public void onSingleTap() {
            }
        });
        // 设置返回按钮
        backButton.setOnClickListener(this);
        // Unboxes the position set by accept; a null position throws here.
        preloadNeighbors(position, originData);

    }

    /**
     * Both are found from itemView in the constructor. In onClick, vipAdText leads to
     * watchAdForVip with the stored position and lookAdText leads to watchAd.
     */
    public RTextView vipAdText;
    public RTextView lookAdText;

    /**
     * 预加载当前位置后面3集的封面图
     *
     * @param position 当前位置
     * @param value    当前短剧
     */
    public void preloadNeighbors(int position, ShortDrama value) {
        // Only the next three episodes after position are preloaded, each only if its index is
        // inside the list. preloadEpisode ends as the last one in range.
        if (position + 1 < value.getPointsEntry().size()) {
            // Example: for position 5 in a list of 7 episodes, only index 6 is within range, so
            // only its cover is fetched and preloadEpisode ends as that entry.
            preloadEpisode = value.getPointsEntry().get(position + 1);
            // Concatenating with "" turns a null id into the string "null", so all episodes with
            // null ids share one key.
            String id = preloadEpisode.getNjbTitleLanguageDisplayField() + "";
            // The record belongs to this holder only, so another holder may still preload the same
            // cover once.
            if (!preloadedImages.containsKey(id)) {
                preloadedImages.put(id, preloadEpisode.getHdoOutputRecursionInsertion()); // 记录已预加载的图片
                preloadImage(position + 1, preloadEpisode);
            }
        }
        if (position + 2 < value.getPointsEntry().size()) {
            preloadEpisode = value.getPointsEntry().get(position + 2);
            String id = preloadEpisode.getNjbTitleLanguageDisplayField() + "";
            if (!preloadedImages.containsKey(id)) {
                preloadedImages.put(id, preloadEpisode.getHdoOutputRecursionInsertion()); // 记录已预加载的图片
                preloadImage(position + 2, preloadEpisode);
            }
        }
        if (position + 3 < value.getPointsEntry().size()) {
            preloadEpisode = value.getPointsEntry().get(position + 3);
            String id = preloadEpisode.getNjbTitleLanguageDisplayField() + "";
            if (!preloadedImages.containsKey(id)) {
                preloadedImages.put(id, preloadEpisode.getHdoOutputRecursionInsertion()); // 记录已预加载的图片
                preloadImage(position + 3, preloadEpisode);
            }
        }
    }

    @Override
    public void onClick(View
                                v) {
        // Each branch returns after its view matches. Before the first accept the listener is
        // null, so clicks are ignored.
        if (v == collectionIcon) {
            if (listener != null) {
                listener.toggleCollection();
            }
            return;
        }
        // Likes react to both the icon and the count text; collection reacts to the icon only.
        if (v == likeIcon || v == likeText) {
            if (listener != null) {
                listener.toggleLike();
            }
            return;
        }
        if (v == moreIcon || v == moreText) {
            if (listener != null) {
                listener.shareVideo();
            }
            return;
        }
        if (v == speedText || v == speedLayout) {
            if (listener != null) {
                listener.showSpeedDialog();
            }
            return;
        }
        if (v == titleText) {
            if (listener != null) {
                listener.openDramaDetail();
            }
            return;
        }
        // The back button hands saving and leaving to the presenter; the holder does not finish
        // anything itself.
        if (v == backButton) {
            if (listener != null) {
                listener.savePositionAndExit();
            }
            return;
        }
        if (v == episodeLayout) {
            if (listener != null) {
                listener.showEpisodePicker();
            }
            return;
        }
        // position is set in accept together with listener, so it is present whenever this call is
        // reached.
        if (v == vipAdText) {
            if (listener != null) {
                listener.watchAdForVip(position);
            }
            return;
        }
        // The lookAdLayout around this text is also wired to this listener but matches no branch,
        // so only a tap on the text itself calls watchAd.
        if (v == lookAdText) {
            if (listener != null) {
                listener.watchAd();
            }
            return;
        }

    }
}
