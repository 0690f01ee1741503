// Stand-in for cling's org.fourthline.cling.support.lastchange.LastChangeParser: reads LastChange XML
// (<Event><InstanceID val="n"><Name val="..."/>...</InstanceID></Event>) into the evented values of
// each instance; a subclass turns each known element into its EventedValue.
package org.fourthline.cling.support.lastchange;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Subclasses build values through createValue here; cling's parser finds each variable class by
 * element name among getEventedVariables.
 */
public abstract class LastChangeParser {

    /* the value of a known element, null for an element this service does not event */
    protected abstract EventedValue<?> createValue(String name, Element element);

    /**
     * Gives a map of instance id to values here; cling's parse gives an Event.
     */
    public Map<Integer, List<EventedValue<?>>> parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element event = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        if (!"Event".equals(event.getLocalName())) {
            throw new IllegalArgumentException("Not a LastChange event: " + event.getLocalName());
        }
        Map<Integer, List<EventedValue<?>>> instances = new LinkedHashMap<>();
        NodeList instanceNodes = event.getChildNodes();
        for (int i = 0; i < instanceNodes.getLength(); i++) {
            Node node = instanceNodes.item(i);
            if (!(node instanceof Element) || !"InstanceID".equals(node.getLocalName())) {
                continue;
            }
            List<EventedValue<?>> values = new ArrayList<>();
            NodeList valueNodes = node.getChildNodes();
            for (int j = 0; j < valueNodes.getLength(); j++) {
                if (valueNodes.item(j) instanceof Element) {
                    Element element = (Element) valueNodes.item(j);
                    EventedValue<?> value = createValue(element.getLocalName(), element);
                    if (value != null) {
                        values.add(value);
                    }
                }
            }
            instances.put(Integer.valueOf(((Element) node).getAttribute("val")), values);
        }
        return instances;
    }
}
