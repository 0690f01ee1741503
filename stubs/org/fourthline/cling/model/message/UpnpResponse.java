// Stand-in for cling's org.fourthline.cling.model.message.UpnpResponse: the response to a failed
// action (the project only holds it).
package org.fourthline.cling.model.message;

public class UpnpResponse {
}
