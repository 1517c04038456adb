/*
 * Replays an audience diff, computed by AttributeDiffNotifier when the object is built, to one
 * AudienceUpdateListener as a series of onAudienceUpdate(old, new) calls. A null first argument
 * marks an addition and a null second argument marks a removal.
 */
package com.tealium.internal.attributeupdate;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.AudienceAttribute;
import com.tealium.collect.listeners.AudienceUpdateListener;

import java.util.EventListener;

final class AudienceUpdateNotifier extends AttributeDiffNotifier<AudienceUpdateListener, AudienceAttribute>
{

    public AudienceUpdateNotifier(Class<AudienceUpdateListener> listenerClass, AttributeGroup baseGroup, AttributeGroup otherGroup)
    {
        super(listenerClass, baseGroup, otherGroup);
    }

    /**
     * Calls run in a fixed order: removals, then changes, then additions. For a change, the
     * earlier value is fetched from baseGroup by the new value's id, so this relies on baseGroup
     * still holding that id.
     */
    @Override
    public final void deliver(EventListener listener)
    {
        AudienceUpdateListener audienceListener = (AudienceUpdateListener) listener;

        if (removedAttributes != null)
        {
            for (AudienceAttribute audienceAttribute : removedAttributes)
            {
                audienceListener.onAudienceUpdate(audienceAttribute, null);
            }
        }

        if (changedAttributes != null)
        {
            for (AudienceAttribute audienceAttribute : changedAttributes)
            {
                audienceListener.onAudienceUpdate((AudienceAttribute) baseGroup.get(audienceAttribute.getId()), audienceAttribute);
            }
        }

        if (addedAttributes != null)
        {
            for (AudienceAttribute audienceAttribute : addedAttributes)
            {
                audienceListener.onAudienceUpdate(null, audienceAttribute);
            }
        }
    }
}
