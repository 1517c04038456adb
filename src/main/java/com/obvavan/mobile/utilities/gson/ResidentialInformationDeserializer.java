/*
 * Turns a JSON object holding a sections array into a ResidentialInformation whose mSectionList
 * keeps the handled sections in array order. Each element's type string goes through
 * ResidentialInformationSectionType.fromType, and a switch builds the matching section: weather
 * takes title and url, welcome and services-amenities take title and content, and daily activities
 * parse lists for each day. The daily-activities branch drives
 * ResidentialInformationDailyActivityDeserializer through its own Gson and changes its mWeekday
 * field before each day's parse, so every activity is tagged with the day whose array it came
 * from.
 */
package com.obvavan.mobile.utilities.gson;

import com.obvavan.mobile.datamodule.data.db.enums.FSWeekday;
import com.obvavan.mobile.datamodule.data.db.enums.ResidentialInformationSectionType;
import com.obvavan.mobile.domain.residence.ResidentialInformation;
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivitiesSection;
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivity;
import com.obvavan.mobile.domain.residence.ResidentialInformationServicesAmenitiesSection;
import com.obvavan.mobile.domain.residence.ResidentialInformationWeatherSection;
import com.obvavan.mobile.domain.residence.ResidentialInformationWelcomeSection;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ResidentialInformationDeserializer implements JsonDeserializer<Object> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // With an empty sections array the loop adds nothing and this object is returned as built.
        ResidentialInformation residentialInformation = new ResidentialInformation();
        JsonObject jsonObject = json.getAsJsonObject();
        // The payload must be an object that carries a sections array, which the loop reads by
        // index.
        JsonArray jsonSections = jsonObject.getAsJsonArray("sections");
        for (int i = 0; i < jsonSections.size(); i++) {
            JsonObject jsonSection = jsonSections.get(i).getAsJsonObject();
            // A missing type key passes null to fromType, which decides the result; a missing
            // title leaves sectionTitle null for whichever section is built.
            ResidentialInformationSectionType sectionType = ResidentialInformationSectionType.fromType(jsonSection.has("type") ? jsonSection.get("type").getAsString() : null);
            String sectionTitle = jsonSection.has("title") ? jsonSection.get("title").getAsString() : null;
            // There is no default branch, so a type that matches none of the four cases adds
            // nothing, and the loop moves on to the next element.
            switch (sectionType) {
                case WEATHER:
                    String url = jsonSection.has("url") ? jsonSection.get("url").getAsString() : null;
                    ResidentialInformationWeatherSection weatherSection = new ResidentialInformationWeatherSection();
                    weatherSection.mTitle = sectionTitle;
                    weatherSection.mUrl = url;
                    residentialInformation.mSectionList.add(weatherSection);
                    break;
                case WELCOME:
                    String content = jsonSection.has("content") ? jsonSection.get("content").getAsString() : null;
                    ResidentialInformationWelcomeSection welcomeSection = new ResidentialInformationWelcomeSection();
                    welcomeSection.mTitle = sectionTitle;
                    welcomeSection.mContent = content;
                    residentialInformation.mSectionList.add(welcomeSection);
                    break;
                case DAILY_ACTIVITIES:
                    ResidentialInformationDailyActivitiesSection activitiesSection = new ResidentialInformationDailyActivitiesSection();
                    // The list holds one list of activities for each slot, not a flat list of
                    // activities.
                    activitiesSection.mActivities = new ArrayList<>();
                    // The anonymous TypeToken subclass keeps the List element type at run time, so
                    // Gson builds ResidentialInformationDailyActivity objects through the
                    // registered adapter instead of generic maps.
                    Type activityListType = new TypeToken<List<ResidentialInformationDailyActivity>>() {
                    }.getType();
                    // Without an activities object the whole section, title included, is left out
                    // of the result.
                    if (jsonSection.has("activities")) {
                        JsonObject jsonActivities = jsonSection.get("activities").getAsJsonObject();
                        ResidentialInformationDailyActivityDeserializer deserializer = new ResidentialInformationDailyActivityDeserializer();
                        // A new Gson for each section holds the only reference to this
                        // deserializer, so the weekday set below is not shared with other parses.
                        Gson deserializeGson = new GsonBuilder().registerTypeAdapter(ResidentialInformationDailyActivity.class, deserializer).create();
                        // Each mWeekday assignment must come just before its fromJson call,
                        // because the deserializer reads the field as each element is built;
                        // swapping the order would tag a day's activities with the previous day. A
                        // day key absent from the object makes getAsJsonArray return null, and
                        // Gson's fromJson returns null for a null element, so that slot holds null
                        // rather than an empty list.
                        deserializer.mWeekday = FSWeekday.NONE;
                        List<ResidentialInformationDailyActivity> noActivities = (List) deserializeGson.fromJson(jsonActivities.getAsJsonArray("NONE"), activityListType);
                        deserializer.mWeekday = FSWeekday.SUNDAY;
                        List<ResidentialInformationDailyActivity> sundayActivities = (List) deserializeGson.fromJson(jsonActivities.getAsJsonArray("SUN"), activityListType);
                        deserializer.mWeekday = FSWeekday.MONDAY;
                        List<ResidentialInformationDailyActivity> mondayActivities = (List) deserializeGson.fromJson(jsonActivities.getAsJsonArray("MON"), activityListType);
                        deserializer.mWeekday = FSWeekday.TUESDAY;
                        List<ResidentialInformationDailyActivity> tuesdayActivities = (List) deserializeGson.fromJson(jsonActivities.getAsJsonArray("TUE"), activityListType);
                        deserializer.mWeekday = FSWeekday.WEDNESDAY;
                        List<ResidentialInformationDailyActivity> wednesdayActivities = (List) deserializeGson.fromJson(jsonActivities.getAsJsonArray("WED"), activityListType);
                        deserializer.mWeekday = FSWeekday.THURSDAY;
                        List<ResidentialInformationDailyActivity> thursdayActivities = (List) deserializeGson.fromJson(jsonActivities.getAsJsonArray("THU"), activityListType);
                        deserializer.mWeekday = FSWeekday.FRIDAY;
                        List<ResidentialInformationDailyActivity> fridayActivities = (List) deserializeGson.fromJson(jsonActivities.getAsJsonArray("FRI"), activityListType);
                        deserializer.mWeekday = FSWeekday.SATURDAY;
                        List<ResidentialInformationDailyActivity> saturdayActivities = (List) deserializeGson.fromJson(jsonActivities.getAsJsonArray("SAT"), activityListType);
                        // Unscheduled activities first, then Monday through Sunday
                        activitiesSection.mActivities.add(0, noActivities);
                        // Storage order differs from parse order: the SUN array, parsed second,
                        // lands at index 7, so index k from 1 to 7 is Monday plus k minus 1.
                        activitiesSection.mActivities.add(1, mondayActivities);
                        activitiesSection.mActivities.add(2, tuesdayActivities);
                        activitiesSection.mActivities.add(3, wednesdayActivities);
                        activitiesSection.mActivities.add(4, thursdayActivities);
                        activitiesSection.mActivities.add(5, fridayActivities);
                        activitiesSection.mActivities.add(6, saturdayActivities);
                        activitiesSection.mActivities.add(7, sundayActivities);
                        // The title is set only here, inside the activities check.
                        activitiesSection.mTitle = sectionTitle;
                        residentialInformation.mSectionList.add(activitiesSection);
                    }
                    break;
                case SERVICES_AMENITIES:
                    String servicesContent = jsonSection.has("content") ? jsonSection.get("content").getAsString() : null;
                    ResidentialInformationServicesAmenitiesSection servicesSection = new ResidentialInformationServicesAmenitiesSection();
                    servicesSection.mTitle = sectionTitle;
                    servicesSection.mContent = servicesContent;
                    residentialInformation.mSectionList.add(servicesSection);
                    break;
            }
        }
        return residentialInformation;
    }
}
