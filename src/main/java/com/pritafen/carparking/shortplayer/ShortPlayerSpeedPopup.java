/*
 * Bottom sheet that lets the user pick a playback speed from a fixed list. The constructor builds
 * six options, inflates the layout and wires up a RecyclerView whose adapter marks the row
 * matching the speed read from PreferenceStore. A row tap goes from the adapter's listener to the
 * popup, which hands the multiplier to the CallBack set through setCallBack and then closes. The
 * popup never writes the chosen speed itself, so the receiver decides whether the stored speed
 * changes.
 */
package com.pritafen.carparking.shortplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.util.PreferenceStore;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 短剧的播放速度弹窗
 */

public class ShortPlayerSpeedPopup extends ShortPlayerBottomSheet {

    RecyclerView recyclerView;
    private View view;
    /**
     * Owned by the popup and handed by reference to the adapter in initView, so the adapter reads
     * these same six objects.
     */
    private final List<ShortPlayerSpeedOption> speedList = new ArrayList<>();

    /**
     * The six rows are fixed speeds from 0.75x to 3x, all created with false. Which row is marked
     * is decided at bind time from the stored speed, not from that flag.
     */
    public ShortPlayerSpeedPopup(Context context) {
        super(context);
        speedList.clear();

        speedList.add(new ShortPlayerSpeedOption(0.75f, false));
        speedList.add(new ShortPlayerSpeedOption(1f, false));
        speedList.add(new ShortPlayerSpeedOption(1.25f, false));
        speedList.add(new ShortPlayerSpeedOption(1.5f, false));
        speedList.add(new ShortPlayerSpeedOption(2f, false));
        speedList.add(new ShortPlayerSpeedOption(3f, false));

        // Inflated with a null parent, so the root layout params from the XML are not applied; the
        // view then becomes the popup's content.
        view = LayoutInflater.from(context).inflate(R.layout.woria_scene, null);
        setContentView(view);
        // speedList must be filled before this call, because initView hands it to the adapter.
        initView(view, context);
    }

    /**
     * Wrap content, so the popup is only as tall as its rows.
     */
    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }


    private void initView(View view1, Context context) {
        // The close button dismisses without calling the callback, so the speed stays as it was.
        view1.findViewById(R.id.imgClose).setOnClickListener(view -> dismiss());
        recyclerView = view1.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SpeedOptionAdapter speedAdapter = new SpeedOptionAdapter(getContext());
        recyclerView.setAdapter(speedAdapter);
        speedAdapter.setItems(speedList);
        speedAdapter.setListener(new SpeedOptionAdapter.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(int position, ShortPlayerSpeedOption option) {
                //设置倍速
                if(callBack!=null){
                    // Passes the chosen multiplier, for example 1.25f. The popup closes whether or
                    // not a callback is set.
                    callBack.onSpeedChosen(option.getSpeed());
                }
                dismiss();
            }
        });
    }

    /**
     * Null until setCallBack is called; the click handler checks it before use.
     */
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the multiplier as a boxed Float. The popup always passes a non-null value here,
     * because it boxes a primitive float taken from a row.
     */
    public interface CallBack {
        void onSpeedChosen(@Nullable Float speed);
    }


    /**
     * Items is a raw List. Every element must be a ShortPlayerSpeedOption, or the casts in
     * onBindViewHolder throw ClassCastException.
     */
    public static class SpeedOptionAdapter extends RecyclerView.Adapter<SpeedOptionAdapter.ViewHolder> {

        public List items = new ArrayList();
        public OnSpeedClickListener listener;
        public LayoutInflater inflater;
        public Context context;

        public SpeedOptionAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the caller's list rather than copying it, then redraws every row.
         */
        public void setItems(List items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The float is concatenated with "x", so 1.5f shows "1.5x" and 2f shows "2.0x".
            holder.speedText.setText(((ShortPlayerSpeedOption) items.get(position)).getSpeed() + "x");
            RBaseHelper helper = holder.speedText.getHelper();
            //判断当前播放的速度和item的速度一致
            if (isSameSpeed(((ShortPlayerSpeedOption) items.get(position)).getSpeed(), PreferenceStore.getShortPlayerSeep())) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                // Both branches pass SmartUtil.dp2px(3f) to the helper. Only the colour differs:
                // color_2c2c2c for the marked row and black otherwise.
                helper.n(context.getResources().getColor(R.color.color_2c2c2c)).s(SmartUtil.dp2px(3f));
            } else {
                holder.selectIcon.setVisibility(View.GONE);
                helper.n(context.getResources().getColor(R.color.black)).s(SmartUtil.dp2px(3f));
            }
            // Each bind sets a new listener, replacing the one left from the view's previous
            // position.
            holder.speedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, and the item handed over is read from
                    // items on click.
                    if (listener != null) {
                        listener.onSpeedClick(position, (ShortPlayerSpeedOption) items.get(position));
                    }
                }
            });
        }

        /**
         * Plain == on floats would miss values that differ only by rounding. The listed speeds are
         * at least 0.25 apart, well above the 0.0001 tolerance.
         */
        public static Boolean isSameSpeed(float s1, float s2) {
            // For example, 1.25f against a stored 1.2500001f differs by about 1e-7 and counts as
            // equal.
            return Math.abs(s1 - s2) < 0.0001f;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToParent false, because the RecyclerView adds the item view
            // itself.
            return new ViewHolder(inflater.inflate(R.layout.rmzfq_message, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public RTextView speedText;
            public ImageView selectIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                speedText = itemView.findViewById(R.id.speed_text);
                selectIcon = itemView.findViewById(R.id.speed_select_img);
            }
        }

        public void setListener(OnSpeedClickListener listener) {
            this.listener = listener;
        }

        public interface OnSpeedClickListener {
            void onSpeedClick(int position, ShortPlayerSpeedOption option);
        }

    }
}
