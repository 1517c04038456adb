/*
 * Parses JSON into ResidentialInformation through a Gson whose conversion for that class goes to
 * ResidentialInformationDeserializer instead of field reflection; a new Gson is built on every
 * call.
 */
package com.obvavan.mobile.domain.residence;

import com.obvavan.mobile.utilities.gson.ResidentialInformationDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ResidentialInformationModel {

    public ResidentialInformation parseResidentialInformation(String residentialInformationJson) {

        Gson gson = new GsonBuilder().registerTypeAdapter(ResidentialInformation.class, new ResidentialInformationDeserializer()).create();
        return gson.fromJson(residentialInformationJson, ResidentialInformation.class);
    }
}
