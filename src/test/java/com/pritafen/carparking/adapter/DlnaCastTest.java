/*
 * Tests DLNA casting with StandInRenderer devices announced into the UPnP registry. Setup creates
 * DlnaService and registers a DeviceRegistryListener whose DeviceChangeListener records every
 * added RendererDevice. Teardown withdraws both renderers and destroys the service. One test
 * drives the detail screen's cast popup through to playback, one checks that renderer state
 * changes come back as app broadcasts, and one that a device other than a media renderer is never
 * listed.
 */
package com.pritafen.carparking.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.ui.UUCountView;
import com.pritafen.carparking.widgets.PopupHost;
import com.pritafen.carparking.widgets.CastDevicePopup;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.support.model.TransportState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import standin.StandInRenderer;
import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class DlnaCastTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Two renderers with distinct uuids and names, so the listing and the pick can be told apart.
     */
    private final StandInRenderer renderer = new StandInRenderer("uuid:renderer-1", "Living room TV");
    private final StandInRenderer other = new StandInRenderer("uuid:renderer-2", "Bedroom TV");
    private final List<RendererDevice> added = new ArrayList<>();
    private ServiceController<DlnaService> service;

    @Before
    public void startService() {
        // Only create() is run; the test later checks that the screen requested the start.
        service = Robolectric.buildService(DlnaService.class).create();
        DeviceRegistryListener registryListener = new DeviceRegistryListener();
        registryListener.listener = new DeviceChangeListener() {
            @Override
            public void onDeviceRemoved(RendererDevice device) {
            }

            @Override
            public void onDeviceAdded(RendererDevice device) {
                added.add(device);
            }
        };
        // The listener goes on the DlnaManager singleton's registry, which the service uses.
        DlnaManager.getInstance().getRegistry().addListener(registryListener);
    }

    @After
    public void stopService() {
        renderer.withdraw();
        other.withdraw();
        service.destroy();
    }

    @Test
    public void theDetailScreensCastControlListsTheRenderersAndThePickedOnePlaysTheEpisode() throws Exception {
        ServerStandIn server = ServerStandInHelper.start();
        // The other renderer is announced first, so list order is not assumed below.
        other.announce();
        renderer.announce();
        // Video id 202 is the one whose first episode should be sent to the renderer.
        UUCountView screen = PopupHost.detailScreen(new Intent(app, UUCountView.class).putExtra("id", 202));
        // The screen starts the service (built in startService, as Android would on this start).
        assertEquals(DlnaService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        screen.findViewById(R.id.iv_cast).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = CastDevicePopup.getDeviceList((CastDevicePopup) screen.popup);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row is a TextView; whichever of the first two reads "Living room TV" is picked.
        TextView row = (TextView) list.getChildAt(0);
        row = row.getText().toString().equals("Living room TV") ? row : (TextView) list.getChildAt(1);
        assertEquals("Living room TV", row.getText().toString());
        row.performClick();
        // The cast request completes within this looper run, so the asserts below see its result.
        ShadowLooper.idleMainLooper();

        assertFalse(screen.popup.isShowing());
        // The renderer received the URL of episode 1 of video 202 and is playing; the other
        // renderer received nothing.
        assertEquals("https://media.example/vod/202/1.mp4", renderer.uri);
        assertEquals(TransportState.PLAYING, renderer.state);
        assertNull(other.uri);
        // Selected on the DlnaManager controller: the renderer's events come back as broadcasts.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.pritafen.carparking.adapter.action.playing".equals(i.getAction())));

        renderer.withdraw();
        // Withdrawing the renderer removes its row from the open list with no extra looper run.
        assertEquals(1, list.getAdapter().getItemCount());
        server.stop();
    }

    @Test
    public void lastChangeEventsComeBackAsBroadcasts() {
        renderer.announce();
        // Selecting the device directly subscribes the controller to its events without going
        // through the popup.
        DlnaManager.getInstance().getDeviceController().select(app, renderer.device);
        // A second DeviceControl sends the commands, so the broadcasts can only come from the
        // renderer's event subscription.
        DeviceControl control = new DeviceControl(DlnaManager.getInstance().getUpnpService().getControlPoint(), renderer.device);

        control.pause();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Broadcasts accumulate over the test, so the newest one is the last in the list.
        assertEquals("com.pritafen.carparking.adapter.action.paused_playback", sent.get(sent.size() - 1).getAction());
        control.setVolume(30);
        sent = shadowOf(app).getBroadcastIntents();
        Intent volume = sent.get(sent.size() - 1);
        assertEquals("com.pritafen.carparking.adapter.action.volume_callback", volume.getAction());
        // -1 as the default tells a missing extra apart from a real volume.
        assertEquals(30, volume.getIntExtra("com.pritafen.carparking.adapter.action.extra_volume", -1));
    }

    @Test
    public void aDeviceThatIsNotAMediaRendererIsNotListed() {
        RemoteDevice server = new RemoteDevice("uuid:server-1", new UDADeviceType("MediaServer"), "NAS");
        // Announcing and then withdrawing a MediaServer exercises both registry callbacks.
        UpnpServiceImpl.announce(server);
        UpnpServiceImpl.withdraw(server);

        assertTrue(added.isEmpty());
        // No add callback fired, and DeviceList holds no entry for the device.
        assertNull(DeviceList.getInstance().find(server));
    }
}
