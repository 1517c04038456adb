/*
 * Holds one process-wide flag for whether the conversation input field is shown, reached through
 * the static get accessor. setInputVisible stores the flag and then runs every registered Runnable
 * synchronously on the caller's thread, so listeners read the new value back through
 * getIsInputVisible.
 */
package io.smooch.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConversationUiSettings {

    private static ConversationUiSettings instance;

    private final AtomicBoolean inputVisible = new AtomicBoolean(true);
    /**
     * A HashSet keeps one entry for a Runnable registered twice, so it runs once per change, and
     * the order in which listeners run is not defined.
     */
    private final Set uiSettingChangedListeners = new HashSet<>(1);

    private ConversationUiSettings() {
    }

    public static ConversationUiSettings get() {
        if(instance == null)
            instance = new ConversationUiSettings();
        return instance;
    }

    /**
     * Shows or hides the conversation's input field.
     *
     * @param visible when set to `true`, the input field will be visible, else, it will be hidden.
     */
    public void setInputVisible(boolean visible) {
        inputVisible.set(visible);
        Iterator it = uiSettingChangedListeners.iterator();
        while(it.hasNext()) {
            Runnable runnable = (Runnable) it.next();
            runnable.run();
        }

    }

    public void addUiSettingChangedListener(Runnable runnable) {
        uiSettingChangedListeners.add(runnable);
    }

    public boolean getIsInputVisible() {
        return inputVisible.get();
    }

    public void removeUiSettingChangedListener(Runnable start) {
        uiSettingChangedListeners.remove(start);
    }
}
