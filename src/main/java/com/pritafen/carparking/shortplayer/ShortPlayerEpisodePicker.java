/*
 * Lets the user pick an episode from a 6-column grid, with a row of range tags of 30 above it.
 * init builds the labels with splitRange, adds one tag per label, then sets up the grid and
 * EpisodeNumberAdapter. A tag tap scrolls the grid to its range, and a grid scroll maps the last
 * visible position back to a tag through findRangeIndex; currentRange keeps the two paths in step.
 * Number taps go out through the static callback.
 */
package com.pritafen.carparking.shortplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.ShortDramaEpisode;
import com.pritafen.carparking.widgets.UuiMirrorAttribute;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of episode numbers in a 6-column grid, with range tags of 30 that jump to a range
 * and follow scrolling.
 */
public class ShortPlayerEpisodePicker extends BottomSheetDialog  {
    /**
     * Its size is read once in init to build the tags, so later changes to the list leave the tags
     * as they are.
     */
    private final List<ShortDramaEpisode> mVideoList;

    private RecyclerView recyclerView;
    private UuiMirrorAttribute flTagList;
    private GridLayoutManager gridLayoutManager;
    private List<String> ranges;
    /**
     * -1 means no tag is selected. No tag is highlighted at open until a tap or a scroll selects
     * one.
     */
    private int currentRange = -1;

    private int currentItem;
    /**
     * Static so the static adapter can reach it through getCallBack(). Setting it on one dialog
     * replaces it for every instance.
     */
    private static CallBack callBack;

    /**
     * mVideoList must be non-null, since init reads its size; both fields are assigned before init
     * runs.
     */
    public ShortPlayerEpisodePicker(Context context, List<ShortDramaEpisode> mVideoList, int currentItem) {
        super(context, R.style.ShortCommonDialog);
        this.mVideoList = mVideoList;
        this.currentItem = currentItem;

        View view = LayoutInflater.from(context).inflate(R.layout.cccic_alternative, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        init(view);

    }
    /**
     * Clears the row first, so calling this again replaces the tags instead of adding duplicates.
     */
    private void addTags(Context context, List<String> tags) {
        flTagList.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins are given in raw pixels.
        params.setMargins(10, 10, 10, 10);
        // Tags are added in label order, so a tag's child index equals its range index, which
        // updateTagSelect relies on.
        for (int i = 0; i < tags.size(); i++) {
            View tagView = LayoutInflater.from(context).inflate(R.layout.zjqfy_interface, flTagList, false);
            RTextView tvTag = tagView.findViewById(R.id.tv_name);
            tvTag.setText(tags.get(i));

            // ✅ 点击跳转到该范围起始项
            int finalI = i;
            // gridLayoutManager is still null at this point, but init assigns it after addTags
            // returns, which is before any tap can run this.
            tvTag.setOnClickListener(v -> {
                String rangeStr = tags.get(finalI); // e.g. "1-30"
                // Labels come only from splitRange, so this always gives two numeric parts.
                String[] parts = rangeStr.split("-");
                // Tags are 1-based and inclusive, so subtract 1 to get the adapter position:
                // "31-60" starts at 30.
                int startIndex = Integer.parseInt(parts[0]) - 1;

                // Offset 0 puts the first item of the range at the top of the grid.
                gridLayoutManager.scrollToPositionWithOffset(startIndex, 0);

                // ✅ 手动更新选中状态
                updateTagSelect(finalI);
                // Recorded so the scroll listener does not reselect the same tag right away.
                currentRange = finalI;
            });

            flTagList.addView(tvTag, params);
        }
    }


    /**
     * Order matters: ranges must exist before addTags runs and before any scroll event reaches
     * findRangeIndex.
     */
    private void init(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        flTagList = view.findViewById(R.id.fl_tag_list);

        // Goes through the overridden dismiss, so closing this way also clears the callback.
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());

        // 分组大小：每组30个
        int groupSize = 30;
        // For example, 75 episodes give "1-30", "31-60", "61-75". No episodes give no tags.
        ranges = splitRange(mVideoList.size(), groupSize);

        // 设置滚动跳转目录栏
        addTags(getContext(), ranges);

        // GridLayoutManager 设置 6 列
        gridLayoutManager = new GridLayoutManager(getContext(), 6);
        // Each range of 30 fills exactly 5 rows of 6, so a range's first episode lands in column 0
        // and a jump shows it at the top left.
        recyclerView.setLayoutManager(gridLayoutManager);

        // currentItem is passed only once; changing it later does not move the highlight.
        ShortPlayerEpisodePicker.EpisodeNumberAdapter adapter = new ShortPlayerEpisodePicker.EpisodeNumberAdapter(getContext(), currentItem);
        recyclerView.setAdapter(adapter);
        adapter.submitList(mVideoList);
        // 滚动监听自动更新标签选中
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // RecyclerView also calls this with dx and dy of 0 after a layout changes the visible
            // range, so a tag can be selected without a user scroll.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the last visible item, so the tag switches as soon as the next range shows
                // at the bottom edge.
                int lastVisible = gridLayoutManager.findLastVisibleItemPosition();
                // For example, lastVisible 47 falls in "31-60", which covers positions 30 to 59,
                // giving rangeIndex 1.
                int rangeIndex = findRangeIndex(lastVisible);
                // Restyling only on a change leaves most scroll events with just the lookup.
                if (rangeIndex != -1 && rangeIndex != currentRange) {
                    currentRange = rangeIndex;
                    updateTagSelect(rangeIndex);
                }
            }
        });
    }
    /**
     * Numbers are 1-based and inclusive, and the last group may be shorter. groupSize must be
     * positive, since with 0 the start never advances.
     */
    public static List<String> splitRange(int total, int groupSize) {
        List<String> list = new ArrayList<>();
        // Trace for total 5 and groupSize 2: starts 1, 3 and 5 give "1-2", "3-4" and "5-5". A
        // total of 0 or less returns an empty list.
        for (int start = 1; start <= total; start += groupSize) {
            // Math.min clips only the last group, so a lone final episode gets a label like
            // "61-61".
            int end = Math.min(start + groupSize - 1, total);
            list.add(start + "-" + end);
        }
        return list;
    }

    /**
     * Every tag is restyled so only the one at index gets white. An index with no tag leaves all
     * of them at color_999999.
     */
    private void updateTagSelect(int index) {
        // Every tag is restyled, so the result does not depend on which tag was highlighted
        // before.
        for (int i = 0; i < flTagList.getChildCount(); i++) {
            View child = flTagList.getChildAt(i);
            // findViewById also matches the view it is called on, so this works whether the child
            // is the tag itself or wraps it.
            RTextView tv = child.findViewById(R.id.tv_name);
            RTextViewHelper helper = tv.getHelper();
            helper.n(getContext().getResources().getColor(R.color.black));
            if (i == index) {
                helper.b0(getContext().getResources().getColor(R.color.white));
            } else {
                helper.b0(getContext().getResources().getColor(R.color.color_999999));
            }
            tv.invalidate();
        }
    }
    /**
     * 根据当前索引获取所在的标签范围位置
     */
    private int findRangeIndex(int itemIndex) {
        // Labels are parsed again on each scroll event. The result is -1 when itemIndex lies in no
        // range, such as the -1 from an empty grid.
        for (int i = 0; i < ranges.size(); i++) {
            String[] parse = ranges.get(i).split("-");
            // Both ends become 0-based and the check is inclusive: "61-75" covers positions 60 to
            // 74.
            int start = Integer.parseInt(parse[0]) - 1;
            int end = Integer.parseInt(parse[1]) - 1;
            if (itemIndex >= start && itemIndex <= end) {
                return i;
            }
        }
        return -1;
    }


    /**
     * The adapter looks the callback up on each click, so it can be set after the dialog is built
     * or shown.
     */
    public void setCallBack(ShortPlayerEpisodePicker.CallBack callBack) {
        ShortPlayerEpisodePicker.callBack = callBack;
    }

    /**
     * Returns null before setCallBack is called and after any picker is dismissed, so callers must
     * check for null, as the adapter does.
     */
    public static CallBack getCallBack() {
        return callBack;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Callers set the callback again before each show, so a closed dialog keeps no screen.
        callBack = null;
    }

    public interface CallBack {
        void onEpisodeChosen(int position);
    }

    /**
     * Binds one numbered cell per episode. The cell at selectedPosition gets the selector
     * background, color_fa7705 text and the playing icon; all others get the plain background,
     * white text and no icon.
     */
    public static class EpisodeNumberAdapter extends BaseQuickAdapter<ShortDramaEpisode, ShortPlayerEpisodePicker.EpisodeNumberAdapter.ViewHolder> {
            public LayoutInflater inflater;
            public int selectedPosition; // 选中位置

            /**
             * selectedPosition is the current episode given to the dialog and stays fixed for the
             * adapter's life.
             */
            public EpisodeNumberAdapter(Context context, int selectedPosition) {
                this.selectedPosition = selectedPosition;
                inflater = LayoutInflater.from(context);
            }

            @Override
            public void onBindViewHolder(ShortPlayerEpisodePicker.EpisodeNumberAdapter.ViewHolder holder, int position, ShortDramaEpisode data) {
                // Shown 1-based: position 0 reads "1".
                holder.numberText.setText(String.valueOf(position + 1));
                // 选中状态样式
                if (position == selectedPosition) {
                    // Both branches set the background, icon and text color, since a recycled
                    // holder keeps whatever its previous bind left.
                    holder.numberText.setBackgroundResource(R.drawable.bg_short_tv_set_num_selector);
                    holder.playingIcon.setVisibility(View.VISIBLE);
                    Glide.with(holder.itemView).load(R.drawable.ic_short_video_is_play).into(holder.playingIcon);
                    holder.numberText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_fa7705));
                } else {
                    holder.numberText.setBackgroundResource(R.drawable.bg_short_tv_set_num);
                    holder.playingIcon.setVisibility(View.GONE);
                    holder.numberText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
                }
                // A fresh listener replaces the old one on each bind, capturing this bind's
                // position.
                holder.clickArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null callback, as after dismiss, makes the tap do nothing.
                        if (getCallBack() != null) {
                            // Reports the 0-based adapter position, not the displayed number.
                            getCallBack().onEpisodeChosen(position);
                        }
                    }
                });
                //重新设置控件的宽
                ViewGroup.LayoutParams params = holder.numberText.getLayoutParams();
                // The width is forced on every bind, overriding whatever the item layout sets.
                params.width = SmartUtil.dp2px(60);
                // setLayoutParams applies the new width; 60 dp is converted to pixels by
                // SmartUtil.dp2px.
                holder.numberText.setLayoutParams(params);

            }


            @Override
            public ShortPlayerEpisodePicker.EpisodeNumberAdapter.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new ShortPlayerEpisodePicker.EpisodeNumberAdapter.ViewHolder(inflater.inflate(R.layout.jddoq_fail, parent, false));
            }

            public static class ViewHolder extends RecyclerView.ViewHolder {
                public RelativeLayout clickArea;
                public TextView numberText;
                public ImageView playingIcon;

                /**
                 * Looks up the three views once per holder, so binding makes no findViewById
                 * calls.
                 */
                public ViewHolder(View itemView) {
                    super(itemView);
                    // 初始化 ViewHolder 中的控件
                    numberText = itemView.findViewById(R.id.tv_name);
                    playingIcon = itemView.findViewById(R.id.iv_is_play);
                    clickArea = itemView.findViewById(R.id.rl_click);
                }
            }
        }
}
