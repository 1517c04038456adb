/*
 * Reports metric differences, worked out by AttributeDiffNotifier at construction, to a
 * MetricUpdateListener as onMetricUpdate(old, new) calls. An added metric arrives as (null, new)
 * and a removed one as (old, null).
 */
package com.tealium.internal.attributeupdate;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.MetricAttribute;
import com.tealium.collect.listeners.MetricUpdateListener;

import java.util.EventListener;

final class MetricUpdateNotifier extends AttributeDiffNotifier<MetricUpdateListener, MetricAttribute>
{

    public MetricUpdateNotifier(Class<MetricUpdateListener> listenerClass, AttributeGroup baseGroup, AttributeGroup otherGroup)
    {
        super(listenerClass, baseGroup, otherGroup);
    }

    /**
     * Emits removals, then changes, then additions. A changed metric's previous value is fetched
     * from baseGroup using the id of the new metric, so both arguments share one id.
     */
    @Override
    public final void deliver(EventListener listener)
    {
        MetricUpdateListener metricListener = (MetricUpdateListener) listener;

        if (removedAttributes != null)
        {
            for (MetricAttribute metricAttribute : removedAttributes)
            {
                metricListener.onMetricUpdate(metricAttribute, null);
            }
        }

        if (changedAttributes != null)
        {
            for (MetricAttribute metricAttribute : changedAttributes)
            {
                metricListener.onMetricUpdate((MetricAttribute) baseGroup.get(metricAttribute.getId()), metricAttribute);
            }
        }

        if (addedAttributes != null)
        {
            for (MetricAttribute metricAttribute : addedAttributes)
            {
                metricListener.onMetricUpdate(null, metricAttribute);
            }
        }
    }
}
