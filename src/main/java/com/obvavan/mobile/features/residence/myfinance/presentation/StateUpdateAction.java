package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.MutableState;

import com.obvavan.mobile.features.residence.myfinance.data.FilterType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.Http2Connection;

/**
 * Four unrelated bodies, chosen by variant. Variants 0 and 1 update Compose state, 2 builds serial
 * descriptors, and any other value calls Http2Connection.c. Only variant 2 and the default return
 * something other than Unit.
 */
public final class StateUpdateAction implements Function0 {
    // Selects which captured lambda body runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final int number;

    /**
     * Fixes variant to 1. first holds the state and second holds the callback.
     */
    public StateUpdateAction(int number, MutableState state, Function0 onDone) {
        this.variant = 1;
        this.number = number;
        this.second = onDone;
        this.first = state;
    }

    /**
     * Used for variants 0 and 2. For 0, both objects must be MutableState; for 2, first is a
     * String and second an EnumDescriptor.
     */
    public StateUpdateAction(Object first, int number, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Fixes variant to 3, which falls to the default branch.
     */
    public StateUpdateAction(Http2Connection connection, int number, List headers) {
        this.variant = 3;
        this.first = connection;
        this.number = number;
        this.second = headers;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MutableState currentFilterType$delegate = (MutableState) this.first;
                MutableState currentYear$delegate = (MutableState) this.second;
                currentFilterType$delegate.setValue(FilterType.ALL);
                currentYear$delegate.setValue(Integer.valueOf(this.number));
                return unit;
            case 1:
                Function0 onDone = (Function0) this.second;
                ((MutableState) this.first).setValue(Integer.valueOf(this.number));
                onDone.invoke();
                return unit;
            case 2:
                String serialName = (String) this.first;
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) this.second;
                int count = this.number;
                // count comes from number. A count of 0 yields an empty array, and a negative
                // count throws NegativeArraySizeException. A count above the length of
                // descriptor.e throws ArrayIndexOutOfBoundsException.
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int index = 0; index < count; index++) {
                    // Each name joins serialName and the entry with a dot; for example, "Type" and
                    // "A" give "Type.A".
                    descriptors[index] = SerialDescriptorsKt.d(serialName + '.' + descriptor.e[index], StructureKind.OBJECT.a, new SerialDescriptor[0]);
                }
                return descriptors;
            default:
                Http2Connection connection = (Http2Connection) this.first;
                List headers = (List) this.second;
                return Http2Connection.c(connection, this.number, headers);
        }
    }
}
