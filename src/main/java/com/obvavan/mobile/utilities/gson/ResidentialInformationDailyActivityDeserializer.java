/*
 * Builds one ResidentialInformationDailyActivity with a new Gson that has no adapters, so the call
 * does not re-enter this deserializer, then stamps it with mWeekday. Callers set mWeekday before
 * each parse, so one instance can tag successive lists with different days.
 */
package com.obvavan.mobile.utilities.gson;

import com.obvavan.mobile.datamodule.data.db.enums.FSWeekday;
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivity;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ResidentialInformationDailyActivityDeserializer implements JsonDeserializer {
    public FSWeekday mWeekday;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        ResidentialInformationDailyActivity residentialInformationDailyActivity = (ResidentialInformationDailyActivity) new Gson().fromJson(json, typeOfT);
        residentialInformationDailyActivity.weekday = this.mWeekday;
        return residentialInformationDailyActivity;
    }
}
