/*
 * Keeps a RecyclerView of discovered cast devices in step with registry events. onDeviceAdded and
 * onDeviceRemoved update the devices list, redraw the whole list and tell the listener the list
 * changed. Each row shows the device's friendly name and reports its clicks back through the same
 * listener.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.pritafen.carparking.R;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 投屏设备列表adapter，随设备的发现与丢失刷新
 */
public class CastDeviceAdapter extends RecyclerView.Adapter<CastDeviceAdapter.ViewHolder> implements OnDeviceRegistryListener {
    public Context context;
    /**
     * Holds each device once, because the add path skips any device the list already contains by
     * equals.
     */
    public List<Device> devices = new ArrayList<>();
    public OnItemClickListener listener;

    public CastDeviceAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onDeviceAdded(Device device) {
        if (!devices.contains(device)) {
            devices.add(device);
            notifyDataSetChanged();
            // listener is used without a null check, so the constructor must receive a non-null
            // one.
            listener.onDeviceListChanged();
        }
    }

    @Override
    public void onDeviceRemoved(Device device) {
        // remove returns false for a device that is not listed, so no refresh or callback follows.
        if (devices.remove(device)) {
            notifyDataSetChanged();
            listener.onDeviceListChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cast_device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The device is captured in a final local, so a click reports the device bound to this row
        // rather than whatever later fills the position.
        final Device device = devices.get(position);
        holder.nameText.setText(device.getDetails().getFriendlyName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeviceClick(device);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public interface OnItemClickListener {
        void onDeviceClick(Device device);

        void onDeviceListChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
