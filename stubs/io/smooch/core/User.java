/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the chat user whose name, e-mail
 * and properties the app sets. The stand-in sends them with the user's messages.
 */
package io.smooch.core;

import java.util.HashMap;
import java.util.Map;

public class User {

    private static final User current = new User();

    private String firstName;
    private String lastName;
    private String email;
    private final Map<String, Object> metadata = new HashMap<>();

    public static User getCurrentUser() {
        return current;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void addMetadata(Map<String, ?> properties) {
        if (properties != null) metadata.putAll(properties);
    }

    void clear() {
        firstName = null;
        lastName = null;
        email = null;
        metadata.clear();
    }
}
