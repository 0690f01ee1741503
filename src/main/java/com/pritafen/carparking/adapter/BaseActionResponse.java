/*
 * Holds the result of one UPnP action call: the invocation always, plus either a returned value
 * or, for a failed call, the UPnP response and a message. The constructor used decides which of
 * these fields are set; the others stay null.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

/**
 * @Description: action 响应结果
 */
public class BaseActionResponse<T> implements ActionResponse<T> {
    public ActionInvocation invocation;
    /* 非正常操作时返回的响应 */
    public UpnpResponse response;
    /**
     * Message text that comes with the failure response.
     */
    public String responseContent;
    public Object value;


    public BaseActionResponse(ActionInvocation actionInvocation) {
        this.invocation = actionInvocation;
    }

    public BaseActionResponse(ActionInvocation actionInvocation, Object value) {
        this.invocation = actionInvocation;
        this.value = value;
    }


    public BaseActionResponse(ActionInvocation invocation, UpnpResponse response, String responseContent) {
        this.invocation = invocation;
        this.response = response;
        this.responseContent = responseContent;
    }
}
