/*
 * Holds property data for callers. It can hold a single property fetched from the local database
 * by code, or a list parsed from JSON with PropertyDeserializer, which can then be saved as the
 * whole stored set.
 */
package com.obvavan.mobile.datamodule.data.db.dbmodels;

import com.obvavan.mobile.datamodule.data.db.FSDaoManager;
import com.obvavan.mobile.datamodule.data.db.model.BaseModel;
import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.obvavan.mobile.datamodule.utilities.deserializers.PropertyDeserializer;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PropertyModel extends BaseModel<Property> {
    public static final String TAG = "PropertyModel";
    public List<Property> mProperties;
    public Property mProperty;

    /**
     * Also keeps the result in mProperty; for an unknown code the DAO returns a new Property, not
     * null.
     */
    public Property fetchPropertyByCodeFromCache(String propertyCode) {
        Property property = FSDaoManager.Companion.getFSDaoManager().getPropertyDao().queryPropertyByPropertyCode(propertyCode);
        this.mProperty = property;
        return property;
    }

    @Deprecated
    public List<Property> parsePropertyInfoList(String json) {
        this.mProperties = new ArrayList();
        // The anonymous TypeToken subclass keeps the generic type List<Property>, so Gson builds
        // each element through the registered deserializer.
        this.mProperties = (List) new GsonBuilder().registerTypeAdapter(Property.class, new PropertyDeserializer()).create().fromJson(json, new TypeToken<List<Property>>() {
        }.getType());
        return this.mProperties;
    }

    @Deprecated
    public boolean saveProperties() {
        return FSDaoManager.Companion.getFSDaoManager().getPropertyDao().createProperties(this.mProperties);
    }
}
