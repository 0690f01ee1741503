// Stand-in for cling's org.fourthline.cling.support.lastchange.EventedValue: one variable's value in
// a LastChange event.
package org.fourthline.cling.support.lastchange;

/**
 * Concrete here; cling's EventedValue is abstract.
 */
public class EventedValue<V> {
    private final V value;

    public EventedValue(V value) {
        this.value = value;
    }

    public V getValue() {
        return value;
    }
}
