/*
 * Adapts a Kotlin one-argument function to one of four static handlers on
 * AccommodationRepositoryImpl, chosen by the selector fixed at construction. Each call passes the
 * captured repository and string value along with the invoked argument.
 */
package com.obvavan.mobile.datamodule.data.accommodations;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AccommodationQueryDispatcher implements Function1 {
    public final int selector;
    public final AccommodationRepositoryImpl repository;
    public final String value;

    public AccommodationQueryDispatcher(AccommodationRepositoryImpl accommodationRepositoryImpl, String str, int i) {
        this.selector = i;
        this.repository = accommodationRepositoryImpl;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 2 expect a List argument and the others a String, so a mismatched argument
        // fails with ClassCastException; any selector other than 0, 1 or 2 runs processString.
        switch (this.selector) {
            case 0:
                return AccommodationRepositoryImpl.handleList(this.repository, this.value, (List) obj);
            case 1:
                return AccommodationRepositoryImpl.handleString(this.repository, this.value, (String) obj);
            case 2:
                return AccommodationRepositoryImpl.processList(this.repository, this.value, (List) obj);
            default:
                return AccommodationRepositoryImpl.processString(this.repository, this.value, (String) obj);
        }
    }
}
