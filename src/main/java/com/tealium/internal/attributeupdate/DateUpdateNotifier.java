/*
 * Delivers date attribute differences, already sorted by AttributeDiffNotifier, to a
 * DateUpdateListener as onDateUpdate(old, new) calls. Old is null for an added date, and new is
 * null for a removed one.
 */
package com.tealium.internal.attributeupdate;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.DateAttribute;
import com.tealium.collect.listeners.DateUpdateListener;

import java.util.EventListener;

final class DateUpdateNotifier extends AttributeDiffNotifier<DateUpdateListener, DateAttribute>
{

    public DateUpdateNotifier(Class<DateUpdateListener> listenerClass, AttributeGroup baseGroup, AttributeGroup otherGroup)
    {
        super(listenerClass, baseGroup, otherGroup);
    }

    /**
     * Order is removals, then changes, then additions. Each changed date is paired with the
     * earlier value found under its id in baseGroup, so both arguments of that call share one id.
     */
    @Override
    public final void deliver(EventListener listener)
    {
        DateUpdateListener dateListener = (DateUpdateListener) listener;

        if (removedAttributes != null)
        {
            for (DateAttribute dateAttribute : removedAttributes)
            {
                dateListener.onDateUpdate(dateAttribute, null);
            }
        }

        if (changedAttributes != null)
        {
            for (DateAttribute dateAttribute : changedAttributes)
            {
                dateListener.onDateUpdate((DateAttribute) baseGroup.get(dateAttribute.getId()), dateAttribute);
            }
        }

        if (addedAttributes != null)
        {
            for (DateAttribute dateAttribute : addedAttributes)
            {
                dateListener.onDateUpdate(null, dateAttribute);
            }
        }
    }
}
