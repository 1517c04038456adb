/*
 * Compares two attribute groups once, in the constructor, and sorts the difference into removed,
 * changed and added lists. Typed subclasses later replay these lists to listeners of class L
 * through deliver. The first group is treated as the earlier state and the second as the later
 * one, and attributes are matched by id. A list stays null when nothing falls into it, so readers
 * must null-check it before iterating.
 */
package com.tealium.internal.attributeupdate;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.BaseAttribute;
import com.tealium.internal.listeners.MainListener;
import com.tealium.internal.messaging.ListenerMessenger;

import java.util.LinkedList;

abstract class AttributeDiffNotifier<L extends MainListener, A extends BaseAttribute> extends ListenerMessenger<L>
{

    /**
     * Kept so subclasses can look up the earlier version of a changed attribute by id during
     * delivery, because changedAttributes holds only the later version.
     */
    public final AttributeGroup baseGroup;

    public LinkedList<A> addedAttributes;
    public LinkedList<A> removedAttributes;
    public LinkedList<A> changedAttributes;

    public AttributeDiffNotifier(Class<L> listenerClass, AttributeGroup baseGroup, AttributeGroup otherGroup)
    {
        super(listenerClass);
        this.baseGroup = baseGroup;

        // With both groups null nothing differs, so all three lists stay null.
        if (baseGroup == null && otherGroup == null)
        {
            return;
        }

        // No earlier group: every attribute of the later group counts as added.
        if (baseGroup == null)
        {
            for (final BaseAttribute attr : (AttributeGroup<BaseAttribute>) otherGroup)
            {
                if (addedAttributes == null)
                {
                    addedAttributes = new LinkedList<A>();
                }

                //noinspection unchecked
                addedAttributes.add((A) attr);
            }
            return;
        }

        // No later group: every earlier attribute counts as removed.
        if (otherGroup == null)
        {
            for (final BaseAttribute attr : (AttributeGroup<BaseAttribute>) baseGroup)
            {
                if (removedAttributes == null)
                {
                    removedAttributes = new LinkedList<A>();
                }

                //noinspection unchecked
                removedAttributes.add((A) attr);
            }
            return;
        }

        // Example: earlier {a, b} and later {b2, c}, where b2 has b's id but is not equal to b.
        // This pass yields removed [a] and changed [b2], and the next pass adds c.
        for (BaseAttribute baseAttr : (AttributeGroup<BaseAttribute>) baseGroup)
        {
            BaseAttribute otherAttr = otherGroup.get(baseAttr.getId());

            if (otherAttr == null)
            {
                if (removedAttributes == null)
                {
                    removedAttributes = new LinkedList<A>();
                }

                //noinspection unchecked
                removedAttributes.add((A) baseAttr);
                continue;
            }

            if (!baseAttr.equals(otherAttr))
            {
                if (changedAttributes == null)
                {
                    changedAttributes = new LinkedList<A>();
                }

                //noinspection unchecked
                changedAttributes.add((A) otherAttr);
            }
        }

        for (BaseAttribute otherAttr : (AttributeGroup<BaseAttribute>) otherGroup)
        {
            if (!baseGroup.containsId(otherAttr))
            {
                if (addedAttributes == null)
                {
                    addedAttributes = new LinkedList<A>();
                }

                //noinspection unchecked
                addedAttributes.add((A) otherAttr);
            }
        }
    }
}
