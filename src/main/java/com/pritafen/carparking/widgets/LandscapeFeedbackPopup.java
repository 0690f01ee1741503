/*
 * Full-screen popup for feedback on the model passed in. A three-column grid shows items built
 * from the comma-separated PreferenceStore.getVodFeedbackTags value, and a text field is prefilled
 * from getMedianModel. A tag tap goes to the adapter's updateSelection with the shared list.
 * Submit then scans that same list for the item whose getFocusRouteMapReal is true and passes its
 * getPtzEncodingFail text and the trimmed input to the ClickListener. showAsDropDown resizes the
 * window to the space under the anchor before showing.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.FeedbackLabelItem;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Feedback popup. Tags come from a comma-separated setting, the text field is prefilled from the
 * model, and submit needs a chosen tag.
 */
public class LandscapeFeedbackPopup extends PopupWindow {
    /**
     * The same list instance goes to FeedbackTagAdapter and to updateSelection, and submit reads
     * the selection back from it.
     */
    public List<FeedbackLabelItem> tags = new ArrayList<>();
    public RecyclerView tagList;
    public TextView submitButton;
    public TextView titleView;
    /**
     * Starts empty and is overwritten only when a scanned item reports getFocusRouteMapReal true.
     */
    public String selectedTag = "";
    public FeedbackTagAdapter tagAdapter;
    public ClickListener listener;
    public EditText inputField;
    /**
     * Holds the trimmed text from the last submit that got past the tag check.
     */
    public String inputText = "";
    /**
     * May be null, and then the text field gets no prefill.
     */
    public UuiPerformanceOne model;

    public LandscapeFeedbackPopup(Context context, UuiPerformanceOne model, String title) {
        super(context);
        this.model = model;
        // Inflated without a parent, so the root's XML layout params are not applied; the window
        // size comes from setWidth and setHeight below.
        View actionBarLayout = LayoutInflater.from(context)
                .inflate(R.layout.orltg_last, null);
        inputField = actionBarLayout.findViewById(R.id.et_input);
        submitButton = actionBarLayout.findViewById(R.id.tv_feedback_submit);
        titleView = actionBarLayout.findViewById(R.id.tv_title);
        tagList = actionBarLayout.findViewById(R.id.rv_list);
        tagList.setLayoutManager(new GridLayoutManager(context, 3));

        // Tapping the title closes the popup without calling the listener.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A blank setting leaves tags empty, so submit can only show the toast. split keeps inner
        // empty parts, e.g. "a,,b" gives three tags including an empty one.
        if (!StringUtils.b(PreferenceStore.getVodFeedbackTags())) {
            List<String> vodFeedbackTagsArr = Arrays.asList(PreferenceStore.getVodFeedbackTags().split(","));
            for (String tag : vodFeedbackTagsArr) {
                FeedbackLabelItem videoTag = new FeedbackLabelItem();
                // Each raw piece is stored unchanged as the item's getPtzEncodingFail value, which
                // submit reports as the tag. Pieces are not trimmed, so "a, b" yields " b" with a
                // leading space.
                videoTag.setPtzEncodingFail(tag);
                tags.add(videoTag);

            }
        }



        if (model != null) {
            // When the flag equals 1 the title is left out of the prefill. The cursor then moves
            // to the end.
            if(model.getPixelDisplayRemoveUnit() == 1){
                // Example: getMedianModel "Film" and title "E3" give "Film " here and "Film E3 "
                // in the else branch, each ending in a space before the user's text.
                inputField.setText(model.getMedianModel() + " ");
            }else{
                inputField.setText(model.getMedianModel() + " " + title + " ");
            }
            inputField.setSelection(inputField.length());
        }
        tagAdapter = new FeedbackTagAdapter(context, tags);
        tagList.setAdapter(tagAdapter);
        tagAdapter.setListener(new FeedbackTagAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Choosing a tag also switches the submit button to its active look. No path
                // switches it back.
                tagAdapter.updateSelection(tags, position);
                submitButton.setTextColor(context.getResources().getColor(R.color.white));
                submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_video_detail_land_feedback_submit_selector));
            }
        });
        /**
         * 确定提交按钮点击
         */
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //先根据 哪项被选中来判断
                if (tags.size() > 0) {
                    // If several tags were focused the last one would win. selectedTag keeps its
                    // value between taps.
                    for (FeedbackLabelItem tag : tags) {
                        if (tag.getFocusRouteMapReal()) {
                            selectedTag = tag.getPtzEncodingFail();
                        }
                    }
                }

                // When StringUtils.b returns true for selectedTag, the toast shows and the
                // listener is not called.
                if (StringUtils.b(selectedTag)) {
                    ToastUtils.i("请选择标签");
                    return;
                }
                // The text is trimmed and may be empty; only the tag is required.
                inputText = inputField.getText().toString().trim();
                if (listener != null) {
                    // Nothing in this handler dismisses the popup, so whether it closes after a
                    // submit is up to the listener.
                    listener.onConfirm(selectedTag, inputText);
                }
            }
        });

        //设置弹出窗体的View
        this.setContentView(actionBarLayout);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setTouchable(true);
        // Together with the background drawable set below, this lets a touch outside the content
        // close the window.
        this.setOutsideTouchable(true);
        // Focusable so the text field can receive keyboard input.
        this.setFocusable(true);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        this.getContentView().setSystemUiVisibility(5894);
        // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED with size 0, so the layout
        // measures to its content.
        actionBarLayout.measure(0, 0);
        // Keeps the soft keyboard hidden when the window appears, even though the popup is
        // focusable.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Applies the settings above to the window if it is already showing.
        this.update();
    }

    /**
     * Replaces any earlier listener; with null, submit checks and sends nothing.
     */
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {

        Rect visibleFrame = new Rect();
        //得到anchor的可见位置（即可滑动的可视位置）
        anchor.getGlobalVisibleRect(visibleFrame);
        // Extends 100px past the screen bottom, e.g. screen 2000, anchor bottom 400 gives 1700.
        int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + 100;
        setHeight(height);
        // The height is recomputed from the anchor's position on every call, so each show fits the
        // anchor's current place.
        super.showAsDropDown(anchor);
    }

    /**
     * 确定后的点击监听
     */
    public interface ClickListener {
        /**
         * content is the trimmed field text and may be empty.
         */
        void onConfirm(String tag, String content);
    }
}
