/*
 * Feedback popup that builds its label list from PreferenceStore.getVodFeedbackTags and lets the
 * adapter track the chosen FeedbackLabelItem. On submit it reads that choice back, requires both a
 * label and typed text, joins info's getMedianModel, the suffix and the text, and calls the
 * listener. Tapping the top area hides the keyboard, and the close icon dismisses the popup.
 * showAsDropDown resizes the window to the space under the anchor before showing.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.FeedbackLabelItem;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.SoftKeyboardHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Full-screen feedback popup. The user picks one label from a comma-separated tag list and types
 * text; both are passed to the listener on submit.
 */
public class PortraitFeedbackPopup extends PopupWindow {
    public RecyclerView labelList;
    public EditText inputField;
    public TextView submitButton;
    public ImageView closeButton;
    public FeedbackLabelAdapter labelAdapter;
    public List<FeedbackLabelItem> labels = new ArrayList<>();
    /**
     * Empty until a submit finds a flagged label; a later submit with none flagged keeps the old
     * value.
     */
    public String selectedLabel = "";
    public String inputText = "";
    /**
     * Read only at submit, so its values at that moment decide the content string.
     */
    public UuiPerformanceOne info;
    /**
     * Goes between getMedianModel and the text unless getPixelDisplayRemoveUnit returns 1; a null
     * suffix is written as the text "null" by string concatenation.
     */
    public String suffix; //后缀
    public ClickListener listener;
    /**
     * Kept for the click handlers, which load colours, drawables and strings after construction.
     */
    public Context context;

    public PortraitFeedbackPopup(Context context, UuiPerformanceOne info, String suffix) {
        super(context);
        this.context = context;
        this.info = info;
        this.suffix = suffix;

        //加载视图布局
        View view = LayoutInflater.from(context).inflate(R.layout.coqrf_content, null);
        closeButton = view.findViewById(R.id.iv_feedback_close);
        submitButton = view.findViewById(R.id.tv_feedback_submit);
        inputField = view.findViewById(R.id.et_input);
        labelList = view.findViewById(R.id.rv_list);
        RelativeLayout top = view.findViewById(R.id.rl_top);
        // A grid with one column lays the labels out as a single vertical list.
        labelList.setLayoutManager(new GridLayoutManager(context, 1));

        // Tapping the top strip only hides the keyboard; the popup stays open.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardHelper.hideKeyboard(inputField);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so nothing is sent.
                dismiss();
            }
        });

        // Tags are split on ",". Java drops trailing empty pieces but keeps inner ones: "a,b,,c"
        // gives four labels, one of them blank, while "a,b," gives two. Without tags the list is
        // empty and submit always stops at the label check.
        if (!StringUtils.b(PreferenceStore.getVodFeedbackTags())) {
            String tags = PreferenceStore.getVodFeedbackTags();
            List<String> tagList = Arrays.asList(tags.split(","));
            for (int i = 0; i < tagList.size(); i++) {
                FeedbackLabelItem label = new FeedbackLabelItem();
                // The raw piece is stored unchanged, so "a, b" gives a second label " b" with its
                // leading space, and that exact string is later sent as reason.
                label.setPtzEncodingFail(tagList.get(i));
                labels.add(label);
            }
        }

        // The adapter gets the same list instance, so the selection state it sets is what submit
        // reads.
        labelAdapter = new FeedbackLabelAdapter(context, labels);
        labelList.setAdapter(labelAdapter);
        labelAdapter.setListener(new FeedbackLabelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Submit reads the choice from getFocusRouteMapReal on the items in this list, not
                // from this position.
                labelAdapter.updateSelection(labels, position);
                // The submit button switches to its active look after the first label tap and
                // never switches back.
                submitButton.setTextColor(context.getResources().getColor(R.color.white));
                submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_video_detail_land_feedback_submit_selector));
            }
        });

        // Nothing here dismisses the popup, so the listener decides whether it closes after a
        // submit.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If several labels are flagged, the last one in list order wins.
                if (labels.size() > 0) {
                    for (int i = 0; i < labels.size(); i++) {
                        if (labels.get(i).getFocusRouteMapReal()) {
                            // Stores the flagged item's getPtzEncodingFail text.
                            selectedLabel = labels.get(i).getPtzEncodingFail();
                        }
                    }
                }

                // The label is checked before the text, so only one toast shows per attempt.
                if (StringUtils.b(selectedLabel)) {
                    // Returning here leaves the popup open and inputText unchanged.
                    ToastUtils.i(context.getResources().getString(R.string.str_tip_not_label));
                    return;
                }

                // Trimmed first, so a field of only spaces becomes an empty string before the
                // check below.
                inputText = inputField.getText().toString().trim();
                if (StringUtils.b(inputText)) {
                    // This string is read through VCUtils.b() rather than the stored context.
                    ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_write_content));
                    return;
                }

                if (null != info) {
                    // Example: name "Film", suffix "E3", text "no sound". The content is "Film no
                    // sound" when getPixelDisplayRemoveUnit() is 1, otherwise "Film E3 no sound".
                    // When info is null it is just "no sound".
                    if (info.getPixelDisplayRemoveUnit() == 1) {
                        if (listener != null) {
                            listener.onSubmit(selectedLabel, info.getMedianModel() + " " + inputText);
                        }
                    } else {
                        if (listener != null) {
                            listener.onSubmit(selectedLabel, info.getMedianModel() + " " + suffix + " " + inputText);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onSubmit(selectedLabel, inputText);
                    }
                }
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // With a background drawable and focus also set, a touch outside the content closes the
        // window.
        setOutsideTouchable(true);
        // The popup must be focusable for the EditText to receive typing.
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    /**
     * Replaces any previous listener; with none set, a valid submit sends nothing.
     */
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // getGlobalVisibleRect gives the anchor's visible part in screen coordinates, so its
        // bottom is where the popup starts.
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        // Example: screen 1920, anchor bottom 400 gives 1920 - 400 + 100 = 1620.
        setHeight(h + 100);
        // Called after setHeight so this show uses the new height.
        super.showAsDropDown(anchor);
    }

    public interface ClickListener {
        /**
         * reason is the chosen label's text; content always ends with the trimmed typed text.
         */
        void onSubmit(String reason, String content);
    }
}
