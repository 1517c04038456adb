/*
 * Kotlin Function1 bound to a ThingsToDoRepositoryImpl. It casts its argument to Property and
 * returns findPropertyContent for that repository and property. A non-Property argument throws
 * ClassCastException.
 */
package com.obvavan.mobile.datamodule.domain.thingsToDo.repo;

import com.obvavan.mobile.datamodule.data.db.model.Property;

import kotlin.jvm.functions.Function1;

public final class ThingsToDoRequestFunction implements Function1 {

    public final ThingsToDoRepositoryImpl repository;

    public ThingsToDoRequestFunction(ThingsToDoRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object property) {
        return ThingsToDoRepositoryImpl$requestThingsToDo$2.findPropertyContent(this.repository, (Property) property);
    }
}
