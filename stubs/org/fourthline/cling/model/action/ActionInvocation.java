// Stand-in for cling's org.fourthline.cling.model.action.ActionInvocation: one action call on a
// service, with its named input arguments.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActionInvocation {
    private final Service service;
    private final String actionName;
    private final Map<String, Object> input = new LinkedHashMap<>();

    public ActionInvocation(Service service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public Service getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * Stores any name unchecked; cling rejects argument names the action does not declare.
     */
    public ActionInvocation setInput(String name, Object value) {
        input.put(name, value);
        return this;
    }

    public Object getInput(String name) {
        return input.get(name);
    }
}
