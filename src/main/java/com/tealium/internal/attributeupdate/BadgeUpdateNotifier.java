/*
 * Turns the badge differences found by AttributeDiffNotifier into onBadgeUpdate(old, new) calls on
 * a single BadgeUpdateListener, with null standing for the missing side of an addition or removal.
 */
package com.tealium.internal.attributeupdate;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.BadgeAttribute;
import com.tealium.collect.listeners.BadgeUpdateListener;

import java.util.EventListener;

final class BadgeUpdateNotifier extends AttributeDiffNotifier<BadgeUpdateListener, BadgeAttribute>
{

    public BadgeUpdateNotifier(Class<BadgeUpdateListener> listenerClass, AttributeGroup baseGroup, AttributeGroup otherGroup)
    {
        super(listenerClass, baseGroup, otherGroup);
    }

    /**
     * Removed badges are reported first, then changed ones, then added ones. A changed badge's
     * earlier value comes from looking up its id in baseGroup, since the changed list stores only
     * the new value.
     */
    @Override
    public final void deliver(EventListener listener)
    {
        BadgeUpdateListener badgeListener = (BadgeUpdateListener) listener;

        if (removedAttributes != null)
        {
            for (BadgeAttribute badgeAttribute : removedAttributes)
            {
                badgeListener.onBadgeUpdate(badgeAttribute, null);
            }
        }

        if (changedAttributes != null)
        {
            for (BadgeAttribute badgeAttribute : changedAttributes)
            {
                badgeListener.onBadgeUpdate((BadgeAttribute) baseGroup.get(badgeAttribute.getId()), badgeAttribute);
            }
        }

        if (addedAttributes != null)
        {
            for (BadgeAttribute badgeAttribute : addedAttributes)
            {
                badgeListener.onBadgeUpdate(null, badgeAttribute);
            }
        }
    }
}
