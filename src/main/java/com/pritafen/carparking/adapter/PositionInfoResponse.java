/*
 * Typed result of a GetPositionInfo action call. It passes the invocation, plus either the
 * returned PositionInfo or the failure response and message, on to BaseActionResponse. It adds no
 * state of its own; the PositionInfo is stored in the untyped value field.
 */
package com.pritafen.carparking.adapter;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * GetPositionInfo action 的响应结果
 */
public class PositionInfoResponse extends BaseActionResponse<PositionInfo> implements ActionResponse<PositionInfo> {

    public PositionInfoResponse(ActionInvocation invocation) {
        super(invocation);
    }

    public PositionInfoResponse(ActionInvocation invocation, PositionInfo rs) {
        super(invocation, rs);
    }

    public PositionInfoResponse(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        super(invocation, operation, defaultMsg);
    }

}
