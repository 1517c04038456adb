/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the settings Smooch.init takes.
 */
package io.smooch.core;

public class Settings {

    private final String integrationId;

    public Settings(String integrationId) {
        this.integrationId = integrationId;
    }

    public String getIntegrationId() {
        return integrationId;
    }
}
