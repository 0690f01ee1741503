// Stand-in for a DLNA media renderer on the network (a TV or box): a MediaRenderer device with
// AVTransport and RenderingControl services that, once announced on the stand-in LAN, takes the
// SetAVTransportURI / Play / Pause / Stop / Seek / SetVolume actions and sends LastChange events to
// its subscribers. Nothing is played.
package standin;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.model.TransportState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInRenderer implements Service.Endpoint {
    public final RemoteDevice device;
    public String uri;
    public String title;
    public TransportState state = TransportState.NO_MEDIA_PRESENT;
    public String position = "00:00:00";
    public int volume = 50;

    private final Service avTransport = new Service(new UDAServiceType("AVTransport"), this);
    private final Service renderingControl = new Service(new UDAServiceType("RenderingControl"), this);
    private final List<GENASubscription> subscriptions = new CopyOnWriteArrayList<>();

    public StandInRenderer(String udn, String friendlyName) {
        device = new RemoteDevice(udn, new UDADeviceType("MediaRenderer"), friendlyName, avTransport, renderingControl);
    }

    public void announce() {
        UpnpServiceImpl.announce(device);
    }

    public void withdraw() {
        UpnpServiceImpl.withdraw(device);
    }

    @Override
    public void invoke(ActionInvocation invocation) {
        switch (invocation.getActionName()) {
            case "SetAVTransportURI":
                uri = (String) invocation.getInput("CurrentURI");
                title = (String) invocation.getInput("CurrentURIMetaData");
                position = "00:00:00";
                transport(TransportState.STOPPED);
                break;
            // Play, Pause and Stop are taken in any state here, even with no URI set; the
            // AVTransport spec answers a transition the state does not allow with error 701.
            case "Play":
                transport(TransportState.PLAYING);
                break;
            case "Pause":
                transport(TransportState.PAUSED_PLAYBACK);
                break;
            case "Stop":
                position = "00:00:00";
                transport(TransportState.STOPPED);
                break;
            // Target becomes the position whatever the Unit argument says; a renderer reads Target
            // by its Unit (REL_TIME, TRACK_NR and others).
            case "Seek":
                position = (String) invocation.getInput("Target");
                send(avTransport, event("AVT", "<RelativeTimePosition val=\"" + position + "\"/>"));
                break;
            case "SetVolume":
                volume = Integer.parseInt(String.valueOf(invocation.getInput("DesiredVolume")));
                send(renderingControl, volumeEvent());
                break;
            // An unknown action throws here; a UPnP device answers it with a SOAP fault, error 401
            // (Invalid Action).
            default:
                throw new IllegalArgumentException("Action not supported: " + invocation.getActionName());
        }
    }

    /* the first event carries the service's current state */
    @Override
    public void subscribe(GENASubscription subscription) {
        subscriptions.add(subscription);
        subscription.receive(new StateVariableValue("LastChange", subscription.getService() == avTransport
                ? event("AVT", "<TransportState val=\"" + state + "\"/><RelativeTimePosition val=\"" + position + "\"/>")
                : volumeEvent()));
    }

    @Override
    public void unsubscribe(GENASubscription subscription) {
        subscriptions.remove(subscription);
    }

    private void transport(TransportState newState) {
        state = newState;
        send(avTransport, event("AVT", "<TransportState val=\"" + state + "\"/>"));
    }

    private String volumeEvent() {
        return event("RCS", "<Volume channel=\"Master\" val=\"" + volume + "\"/>");
    }

    private static String event(String ns, String values) {
        return "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/" + ns + "/\"><InstanceID val=\"0\">" + values
                + "</InstanceID></Event>";
    }

    private void send(Service service, String lastChange) {
        for (GENASubscription subscription : subscriptions) {
            if (subscription.getService() == service) {
                subscription.receive(new StateVariableValue("LastChange", lastChange));
            }
        }
    }
}
