// Stand-in for the Tealium Android library (com.tealium:library), which no served package gives.
// Replaces com.tealium.library.Tealium with only the members TealiumTrackerImpl calls: instances are
// kept by name, persistent data sources are the app's SharedPreferences, and track calls send nothing.
package com.tealium.library;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class Tealium {

    private static final Map<String, Tealium> INSTANCES = new HashMap<>();

    private final DataSources dataSources;

    private Tealium(Config config) {
        this.dataSources = new DataSources(config.application.getSharedPreferences(
                "tealium." + config.accountName + "." + config.profileName + "." + config.environmentName,
                Context.MODE_PRIVATE));
    }

    public static synchronized Tealium createInstance(String instanceName, Config config) {
        Tealium instance = new Tealium(config);
        INSTANCES.put(instanceName, instance);
        return instance;
    }

    public static synchronized Tealium getInstance(String instanceName) {
        return INSTANCES.get(instanceName);
    }

    public DataSources getDataSources() {
        return dataSources;
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
    }

    public void trackView(String viewName, Map<String, ?> data) {
    }

    public static final class DataSources {
        private final SharedPreferences persistentDataSources;

        DataSources(SharedPreferences persistentDataSources) {
            this.persistentDataSources = persistentDataSources;
        }

        public SharedPreferences getPersistentDataSources() {
            return persistentDataSources;
        }

        /** The visitor's id: made on first read and kept with the persistent data. */
        public String getVisitorId() {
            String id = persistentDataSources.getString("tealium_visitor_id", null);
            if (id == null) {
                id = java.util.UUID.randomUUID().toString().replace("-", "");
                persistentDataSources.edit().putString("tealium_visitor_id", id).apply();
            }
            return id;
        }
    }

    public static final class Config {
        final Application application;
        final String accountName;
        final String profileName;
        final String environmentName;
        private String forceOverrideLogLevel;

        private Config(Application application, String accountName, String profileName, String environmentName) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.environmentName = environmentName;
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config(application, accountName, profileName, environmentName);
        }

        public Config setForceOverrideLogLevel(String logLevel) {
            this.forceOverrideLogLevel = logLevel;
            return this;
        }
    }
}
