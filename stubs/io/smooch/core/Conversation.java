/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the user's conversation, as the
 * backend stand-in keeps it. Its messages are the last ones loaded; sendMessage posts one.
 */
package io.smooch.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conversation implements ConversationDetails {

    private static final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    private final String id;
    private String displayName;
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private boolean smoochShown;

    Conversation(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Whether the conversation screen is showing. */
    public boolean isSmoochShown() {
        return smoochShown;
    }

    void setSmoochShown(boolean shown) {
        smoochShown = shown;
    }

    public void sendMessage(Message message) {
        Smooch.send(this, message);
    }

    /**
     * Called on the main thread whenever the current conversation or its messages change (the
     * conversation screen redraws).
     */
    public static void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public static void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    List<Message> rawMessages() {
        return messages;
    }

    void changed() {
        for (Runnable listener : changeListeners) listener.run();
    }
}
