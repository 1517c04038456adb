/*
 * Wraps a list and an int selector as a no-argument function whose invoke() computes a value from
 * that list on demand. Selectors 0 and 1 give the list's size as an Integer, and 2 and 3 give the
 * classifier of the list's first element, read as a KType.
 */
package com.obvavan.mobile.theme;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

import okhttp3.Handshake;

public final class DeferredListFunction implements Function0 {
    // Selects which of the shared list-based functions this instance runs.
    public final int variant;
    /**
     * Read only inside invoke(), at call time, so changes made to this list after construction
     * show in the result.
     */
    public final List items;

    public DeferredListFunction(List list, int i) {
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        KType kType;
        int i = this.variant;
        List list = this.items;
        switch (i) {
            case 0:
                return Integer.valueOf(list.size());
            case 1:
                return Integer.valueOf(list.size());
            case 2:
                SerializerCache serializerCache = SerializersCacheKt.a;
                kType = (KType) list.get(0);
                return kType.getClassifier();
            case 3:
                SerializerCache serializerCache2 = SerializersCacheKt.a;
                kType = (KType) list.get(0);
                return kType.getClassifier();
            case 4:
                return ((Handshake.Companion) null).b(list);
            default:
                return ((Handshake.Companion) null).a(list);
        }
    }
}
