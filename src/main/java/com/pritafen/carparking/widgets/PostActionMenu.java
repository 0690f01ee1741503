/*
 * Small popup with a single text item. Its label is fixed once from whether the post entry's user
 * id equals the logged-in user's id, and a tap sends the target and an action code to the
 * OperateType listener. The tap handler reads the shown text again to pick the code.
 * showAsDropDown stretches the window down to the screen bottom under the anchor.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.model.PostActionTarget;
import com.pritafen.carparking.util.PreferenceStore;

import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Menu offering delete for the current user's own post and report otherwise. It passes action 1
 * for delete and 2 for report.
 */
public class PostActionMenu extends PopupWindow {
    /**
     * Null until setListener is called; taps before then do nothing.
     */
    public OperateType listener;

    /**
     * model and model.entry must be non-null, because the id check reads both.
     */
    public PostActionMenu(Context context, final PostActionTarget model) {
        super(context);
        View actionBarLayout = LayoutInflater.from(context)
                .inflate(R.layout.gkcwb_force, null);
        // Declared final so the click handler can read the label back.
        final TextView contentView = actionBarLayout.findViewById(R.id.tv_content);
        // Ids are compared with ==.
        if (model.entry.getUserId() == PreferenceStore.getUserId()) {
            contentView.setText(VCUtils.b().getResources().getString(R.string.text_delete));
        } else {
            contentView.setText(VCUtils.b().getResources().getString(R.string.text_report));
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action follows the displayed text, so the label and the code stay tied. Any
                // text other than the delete string sends 2.
                if (contentView.getText().equals(VCUtils.b().getResources().getString(R.string.text_delete))) {
                    if (listener != null) {
                        listener.onAction(model, 1);
                    }
                } else {
                    if (listener != null) {
                        listener.onAction(model, 2);
                    }
                }

            }
        });

        this.setContentView(actionBarLayout);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setTouchable(true);
        // Outside touches are delivered to the window so they can close it.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));

    }

    /**
     * Replaces any earlier listener.
     */
    public void setListener(OperateType listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {

        Rect visibleFrame = new Rect();
        //得到anchor的可见位置（即可滑动的可视位置）
        anchor.getGlobalVisibleRect(visibleFrame);
        // Unlike the other popups there is no extra 100px, so it ends at the screen bottom, e.g.
        // 2000 - 400 = 1600. This replaces the WRAP_CONTENT height set in the constructor.
        int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
        // Only the height changes; the width stays WRAP_CONTENT.
        setHeight(height);
        // Shown below the anchor's bottom-left corner, the default showAsDropDown placement.
        super.showAsDropDown(anchor);
    }

    public interface OperateType {
        /**
         * model is the same object given to the constructor; action is 1 or 2 as chosen in the
         * click handler.
         */
        void onAction(PostActionTarget model, int action);
    }
}
