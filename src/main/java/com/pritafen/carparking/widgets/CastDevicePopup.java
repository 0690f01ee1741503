/*
 * The constructor builds the whole popup: it inflates the layout, passes a CastDeviceAdapter to
 * DLNACastManager.a.p, picks which of the list, loading and empty layouts shows, adds roleWidget
 * to the DLNA registry when a UPnP service exists, and sets the window behavior. After that,
 * visibility changes come only from the adapter's onDeviceListChanged. The static getters expose
 * the views to code outside the class. clickListener is read only when callback a fires, so it may
 * be set at any time before then.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.DeviceControl;
import com.android.cast.dlna.dmc.control.OnDeviceControlListener;
import com.pritafen.carparking.R;
import com.pritafen.carparking.adapter.DeviceList;
import com.pritafen.carparking.adapter.DeviceRegistryListener;
import com.pritafen.carparking.adapter.DlnaManager;
import com.pritafen.carparking.ui.UUCountView;
import com.pritafen.carparking.util.NetworkTypeHelper;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;
import org.fourthline.cling.support.model.TransportState;

/**
 * Side popup listing devices from DLNACastManager. Clicking one stores it, builds a DeviceControl
 * for it, and reports through clickListener once callback a fires.
 */
public class CastDevicePopup extends PopupWindow implements View.OnClickListener {
    public UUCountView countView;
    public Context context;
    public RecyclerView deviceList;
    public LinearLayout emptyLayout;
    public TextView tipText;
    public LinearLayout loadingLayout;
    public ImageView loadingImage;
    public Device selectedDevice;
    public CastDeviceAdapter adapter;
    /**
     * Overwritten on every click with what mgr.i returns for that device; the control from an
     * earlier click is no longer held here.
     */
    public DeviceControl deviceControl;
    public CastDeviceCallbacks.ClickDeviceInfo clickListener;

    public DeviceRegistryListener roleWidget;

    public CastDevicePopup(UUCountView countView, Context context,DeviceRegistryListener roleWidget) {
        super(context);
        this.countView = countView;
        this.context = context;
        this.roleWidget = roleWidget;

        View rootView = LayoutInflater.from(context).inflate(R.layout.trpps_context, null);
        deviceList = rootView.findViewById(R.id.rv_list);
        emptyLayout = rootView.findViewById(R.id.llEmpty);
        tipText = rootView.findViewById(R.id.tv_tig);
        loadingLayout = rootView.findViewById(R.id.ll_loading);
        loadingImage = rootView.findViewById(R.id.iv_loading);
        GlideImageLoader.loadImage(context, R.drawable.ic_video_lelink_loading, loadingImage, true);
        deviceList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new CastDeviceAdapter(context, new CastDeviceAdapter.OnItemClickListener() {
            @Override
            public void onDeviceClick(Device device) {
                // This is kept so that reconnectDevice can pass the same device to mgr.j later.
                selectedDevice = device;
                DLNACastManager mgr = DLNACastManager.a;
                // mgr.j runs only when mgr.o returns true for the clicked device, and always
                // before a new control is requested.
                if (mgr.o(device)) {
                    mgr.j(device);
                }
                // The field is assigned only after mgr.i returns. If callback a fired inside that
                // call, clickListener would receive the previous control, which is null on the
                // first click.
                deviceControl = mgr.i(device, new OnDeviceControlListener() {
                    @Override
                    public void a(Device device) {
                        if(clickListener != null){
                            clickListener.onDeviceSelected(deviceControl,device);
                        }
                    }

                    // Callbacks b to e have empty bodies, so their int, TransportState,
                    // EventedValue and boolean arguments are ignored.
                    @Override
                    public void b(int position) {

                    }

                    @Override
                    public void c(TransportState state) {

                    }

                    @Override
                    public void d(EventedValue eventedValue) {

                    }

                    @Override
                    public void e(boolean error) {

                    }

                    @Override
                    public void f(Device control) {
                        // Callback f hands the last clicked device back to mgr.j through
                        // reconnectDevice.
                        reconnectDevice();
                    }
                });
                // The popup closes straight away and does not wait for callback a. Any later
                // report still reaches clickListener.
                dismiss();
            }

            @Override
            public void onDeviceListChanged() {
                // Every list change switches to the list view, hiding both the loading and empty
                // layouts.
                deviceList.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
        });
        // p receives the adapter itself, typed as OnDeviceRegistryListener, and the RecyclerView
        // receives the same instance later in setAdapter.
        DLNACastManager.a.p(adapter);
        // Devices that are already known are shown at once instead of waiting for
        // onDeviceListChanged.
        if (DeviceList.getInstance().getDeviceList().size() > 0) {
            deviceList.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);

        }
        deviceList.setAdapter(adapter);
        // This runs after the device check, so for network types -1 and 1 the empty layout is
        // shown even when devices are listed.
        if (NetworkTypeHelper.getNetworkType(context) == -1
                || NetworkTypeHelper.getNetworkType(context) == 1) {
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // Without a UPnP service, roleWidget never gets registered and receives no registry
        // events. Nothing in this class removes it again.
        if (DlnaManager.getInstance().getUpnpService() != null) {
            DlnaManager.getInstance().getRegistry()
                    .addListener(roleWidget);
        }

        setContentView(rootView);
        // Width wraps the content, and height fills the parent until showAsDropDown(View) replaces
        // it with a computed value.
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // Because the popup is not focusable, the window below keeps input focus. With a
        // background set, outside touches dismiss the popup.
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        // These flags keep the system bars hidden while the popup content is visible.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        // Measures the root with no limit on either axis, so it reports its natural size.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Keeps the soft keyboard hidden whenever the popup's window comes up.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // update applies the settings above to the window only if the popup is already showing.
        this.update();
    }

    /**
     * Static accessors that take the popup as an argument; each returns the public field as it is
     * and throws if head is null.
     */
    public static TextView getTipText(CastDevicePopup head) {
        return head.tipText;
    }

    public static LinearLayout getEmptyLayout(CastDevicePopup head) {
        return head.emptyLayout;
    }

    public static LinearLayout getLoadingLayout(CastDevicePopup head) {
        return head.loadingLayout;
    }

    public static RecyclerView getDeviceList(CastDevicePopup head) {
        return head.deviceList;
    }

    public void setClickListener(CastDeviceCallbacks.ClickDeviceInfo clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Exceptions from mgr.j are dropped. selectedDevice stays null until a device has been
     * clicked.
     */
    public void reconnectDevice() {
        try {
            DLNACastManager mgr = DLNACastManager.a;
            mgr.j(selectedDevice);
        } catch (Exception e) {

        }


    }
    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        // rect receives the anchor's visible area in global coordinates, so rect.bottom is the
        // anchor's lower edge.
        anchor.getGlobalVisibleRect(rect);
        // This is the same height rule as the other popups: screen height minus the anchor's
        // bottom, plus 100 px.
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
        // Example: a 1920 px screen and an anchor bottom of 400 give 1920 - 400 + 100 = 1620 px,
        // which is 100 px more than the space below the anchor.
        setHeight(h);
        // Only this one-argument overload sets the height; the other show methods keep the
        // MATCH_PARENT set in the constructor.
        super.showAsDropDown(anchor);
    }
}
