/*
 * Passes the property differences found by AttributeDiffNotifier to one PropertyUpdateListener as
 * onPropertyUpdate(old, new) calls. Null is used as the old value for additions and as the new
 * value for removals.
 */
package com.tealium.internal.attributeupdate;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.PropertyAttribute;
import com.tealium.collect.listeners.PropertyUpdateListener;

import java.util.EventListener;

final class PropertyUpdateNotifier extends AttributeDiffNotifier<PropertyUpdateListener, PropertyAttribute>
{

    public PropertyUpdateNotifier(Class<PropertyUpdateListener> listenerClass, AttributeGroup baseGroup, AttributeGroup otherGroup)
    {
        super(listenerClass, baseGroup, otherGroup);
    }

    /**
     * Calls follow a fixed order of removed, changed, added. Each changed property is paired with
     * the earlier property stored under the same id in baseGroup, which the base class keeps for
     * this lookup.
     */
    @Override
    public final void deliver(EventListener listener)
    {
        PropertyUpdateListener propertyListener = (PropertyUpdateListener) listener;

        if (removedAttributes != null)
        {
            for (PropertyAttribute propertyAttribute : removedAttributes)
            {
                propertyListener.onPropertyUpdate(propertyAttribute, null);
            }
        }

        if (changedAttributes != null)
        {
            for (PropertyAttribute propertyAttribute : changedAttributes)
            {
                propertyListener.onPropertyUpdate((PropertyAttribute) baseGroup.get(propertyAttribute.getId()), propertyAttribute);
            }
        }

        if (addedAttributes != null)
        {
            for (PropertyAttribute propertyAttribute : addedAttributes)
            {
                propertyListener.onPropertyUpdate(null, propertyAttribute);
            }
        }
    }
}
