/*
 * Sends the flag differences computed by AttributeDiffNotifier to one FlagUpdateListener through
 * onFlagUpdate(old, new). Null is passed for the side that does not exist when a flag was added or
 * removed.
 */
package com.tealium.internal.attributeupdate;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.FlagAttribute;
import com.tealium.collect.listeners.FlagUpdateListener;

import java.util.EventListener;

final class FlagUpdateNotifier extends AttributeDiffNotifier<FlagUpdateListener, FlagAttribute>
{

    public FlagUpdateNotifier(Class<FlagUpdateListener> listenerClass, AttributeGroup baseGroup, AttributeGroup otherGroup)
    {
        super(listenerClass, baseGroup, otherGroup);
    }

    /**
     * Removals go out before changes, and changes before additions. For a change, the old flag is
     * read back from baseGroup by id, because only the new flag is stored in changedAttributes.
     */
    @Override
    public final void deliver(EventListener listener)
    {
        FlagUpdateListener flagListener = (FlagUpdateListener) listener;

        if (removedAttributes != null)
        {
            for (FlagAttribute flagAttribute : removedAttributes)
            {
                flagListener.onFlagUpdate(flagAttribute, null);
            }
        }

        if (changedAttributes != null)
        {
            for (FlagAttribute flagAttribute : changedAttributes)
            {
                flagListener.onFlagUpdate((FlagAttribute) baseGroup.get(flagAttribute.getId()), flagAttribute);
            }
        }

        if (addedAttributes != null)
        {
            for (FlagAttribute flagAttribute : addedAttributes)
            {
                flagListener.onFlagUpdate(null, flagAttribute);
            }
        }
    }
}
