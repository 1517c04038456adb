/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the entry point that the app
 * calls. The conversation lives on the backend stand-in's chat endpoints (host chat.hotels.example;
 * with the setting backend.url, sent to ${backend.url}/HOST/PATH as the app's own clients do):
 *   GET  /sdk/v1/users/{userId}/conversation             the user's conversation, made on first use
 *   POST /sdk/v1/users/{userId}/conversation/messages    a message the user sends; answers the stored one
 *   GET  /sdk/v1/conversations/{id}                      one conversation
 *   PUT  /sdk/v1/conversations/{id}                      its name, description, icon and metadata
 *   POST /sdk/v1/users/{userId}/conversation/read        the user has seen the property's messages
 * A conversation is {"id", "displayName", "unreadCount", "messages": [message]}; a message is {"id", "text", "role"
 * ("appUser" for the user's own), "name", "avatarUrl", "mediaUrl", "received" (epoch ms), "metadata",
 * "actions": [{"text", "uri"}]}. A signed-in user sends the JWT that the app hands to login as a
 * bearer token; before login the user is an anonymous one of this device.
 * Calls run on a background thread; callbacks and delegates run on the main thread.
 */
package io.smooch.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class Smooch {

    private static final String SERVICE_URL = "https://chat.hotels.example/sdk/v1/";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson gson = new Gson();
    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Application application;
    private static Settings settings;
    private static ConversationDelegate conversationDelegate;
    private static MessageModifierDelegate messageModifierDelegate;
    private static volatile Conversation conversation;
    private static volatile String userId;
    private static volatile String jwt;
    /** The property's messages that the user hasn't seen (the delegate's unread count). */
    private static int unreadCount;

    private Smooch() {
    }

    public static void init(Application app, Settings initSettings, SmoochCallback callback) {
        application = app;
        settings = initSettings;
        userId = anonymousUserId();
        InitializationStatus status = InitializationStatus.SUCCESS;
        if (conversationDelegate != null) conversationDelegate.onInitializationStatusChanged(status);
        answer(callback, 200, null, status);
    }

    public static Conversation getConversation() {
        return conversation;
    }

    public static String getCurrentUserId() {
        return userId;
    }

    public static void setConversationDelegate(ConversationDelegate delegate) {
        conversationDelegate = delegate;
    }

    public static ConversationDelegate getConversationDelegate() {
        return conversationDelegate;
    }

    public static void setMessageModifierDelegate(MessageModifierDelegate delegate) {
        messageModifierDelegate = delegate;
    }

    public static MessageModifierDelegate getMessageModifierDelegate() {
        return messageModifierDelegate;
    }

    /** Signs the chat in as the app's user; the conversation is that user's from now on. */
    public static void login(String externalId, String userJwt, SmoochCallback callback) {
        userId = externalId;
        jwt = userJwt;
        conversation = null;
        executor.execute(() -> {
            try {
                JsonObject json = call("GET", "users/" + userId + "/conversation", null).getAsJsonObject();
                Conversation loaded = parseConversation(json);
                conversation = loaded;
                post(() -> {
                    if (conversationDelegate != null) {
                        conversationDelegate.onLoginComplete(LoginResult.SUCCESS);
                        conversationDelegate.onSmoochConnectionStatusChanged(SmoochConnectionStatus.CONNECTED);
                    }
                    setUnreadCount(loaded, json.has("unreadCount") ? json.get("unreadCount").getAsInt() : 0);
                    answer(callback, 200, null, LoginResult.SUCCESS);
                });
            } catch (IOException e) {
                post(() -> {
                    if (conversationDelegate != null) conversationDelegate.onLoginComplete(LoginResult.ERROR);
                    answer(callback, 400, e.getMessage(), LoginResult.ERROR);
                });
            }
        });
    }

    /** Signs the chat user out; the device's anonymous user takes over. */
    public static void logout(SmoochCallback callback) {
        jwt = null;
        Conversation previous = conversation;
        conversation = null;
        User.getCurrentUser().clear();
        userId = anonymousUserId();
        if (previous != null) setUnreadCount(previous, 0);
        if (conversationDelegate != null) {
            conversationDelegate.onLogoutComplete(LogoutResult.SUCCESS);
            conversationDelegate.onSmoochConnectionStatusChanged(SmoochConnectionStatus.DISCONNECTED);
        }
        answer(callback, 200, null, LogoutResult.SUCCESS);
    }

    /** Loads (or makes) the current user's conversation. */
    public static void startConversation(SmoochCallback callback) {
        load("users/" + userId + "/conversation", callback);
    }

    public static void loadConversation(String conversationId, SmoochCallback callback) {
        if (conversationId == null) {
            startConversation(callback);
        } else {
            load("conversations/" + conversationId, callback);
        }
    }

    /** Renames the conversation (and sets its description, icon and metadata); an empty id means the user's own. */
    public static void updateConversationById(String conversationId, String name, String description,
                                              String iconUrl, Map<String, Object> metadata,
                                              SmoochCallback callback) {
        executor.execute(() -> {
            try {
                String id = conversationId;
                if (id == null || id.isEmpty()) {
                    Conversation own = fetchConversation("users/" + userId + "/conversation");
                    id = own.getId();
                    applyLoaded(own);
                }
                JsonObject body = new JsonObject();
                body.addProperty("displayName", name);
                body.addProperty("description", description);
                body.addProperty("iconUrl", iconUrl);
                if (metadata != null) body.add("metadata", gson.toJsonTree(metadata));
                Conversation updated = parseConversation(call("PUT", "conversations/" + id, body));
                post(() -> {
                    applyLoaded(updated);
                    answer(callback, 200, null, conversation);
                });
            } catch (IOException e) {
                post(() -> answer(callback, 400, e.getMessage(), null));
            }
        });
    }

    /** Marks the conversation screen shown or hidden and tells the delegate; shown, its messages are read. */
    public static void setShown(boolean shown) {
        Conversation current = conversation;
        if (current != null) current.setSmoochShown(shown);
        if (conversationDelegate != null) {
            if (shown) conversationDelegate.onSmoochShown();
            else conversationDelegate.onSmoochHidden();
        }
        if (shown && current != null && unreadCount > 0) {
            setUnreadCount(current, 0);
            String path = "users/" + userId + "/conversation/read";
            executor.execute(() -> {
                try {
                    call("POST", path, new JsonObject());
                } catch (IOException ignored) {
                    // read again on the next open
                }
            });
        }
    }

    /** Keeps the unread count and tells the delegate. */
    private static void setUnreadCount(Conversation target, int count) {
        unreadCount = count;
        if (conversationDelegate != null) conversationDelegate.onUnreadCountChanged(target, count);
    }

    /** Reloads the user's conversation (a chat push came in); new messages go to the delegate. */
    static void refresh() {
        if (userId != null) startConversation(null);
    }

    static void send(Conversation target, Message message) {
        Message toSend = message;
        if (messageModifierDelegate != null) toSend = messageModifierDelegate.beforeSend(target, message);
        if (toSend == null) return;
        final Message pending = toSend;
        pending.setUploadStatus(MessageUploadStatus.UNSENT);
        target.rawMessages().add(pending);
        target.changed();
        JsonObject body = new JsonObject();
        body.addProperty("text", pending.getText());
        body.addProperty("role", "appUser");
        User user = User.getCurrentUser();
        String name = join(user.getFirstName(), user.getLastName());
        if (!name.isEmpty()) body.addProperty("name", name);
        if (user.getEmail() != null) body.addProperty("email", user.getEmail());
        if (!user.getMetadata().isEmpty()) body.add("userProperties", gson.toJsonTree(user.getMetadata()));
        if (pending.getMetadata() != null) body.add("metadata", gson.toJsonTree(pending.getMetadata()));
        String path = "users/" + userId + "/conversation/messages";
        executor.execute(() -> {
            try {
                Message sent = parseMessage(call("POST", path, body).getAsJsonObject());
                post(() -> {
                    List<Message> list = target.rawMessages();
                    int index = list.indexOf(pending);
                    if (index >= 0) list.set(index, sent); else list.add(sent);
                    target.changed();
                    if (conversationDelegate != null) conversationDelegate.onMessageSent(sent, MessageUploadStatus.SENT);
                });
            } catch (IOException e) {
                post(() -> {
                    pending.setUploadStatus(MessageUploadStatus.FAILED);
                    target.changed();
                    if (conversationDelegate != null) conversationDelegate.onMessageSent(pending, MessageUploadStatus.FAILED);
                });
            }
        });
    }

    private static void load(String path, SmoochCallback callback) {
        executor.execute(() -> {
            try {
                Conversation loaded = fetchConversation(path);
                post(() -> {
                    applyLoaded(loaded);
                    answer(callback, 200, null, conversation);
                });
            } catch (IOException e) {
                post(() -> answer(callback, 400, e.getMessage(), null));
            }
        });
    }

    /**
     * Takes a loaded conversation as the current one. Messages that weren't there before go to the
     * delegate as received; another conversation than the current one resets the messages.
     */
    private static void applyLoaded(Conversation loaded) {
        Conversation current = conversation;
        if (current == null || !current.getId().equals(loaded.getId())) {
            conversation = loaded;
            if (current != null) loaded.setSmoochShown(current.isSmoochShown());
            loaded.changed();
            if (conversationDelegate != null) conversationDelegate.onMessagesReset(loaded, loaded.getMessages());
            return;
        }
        current.setDisplayName(loaded.getDisplayName());
        List<Message> received = new ArrayList<>();
        List<String> known = new ArrayList<>();
        for (Message m : current.rawMessages()) if (m.getId() != null) known.add(m.getId());
        for (Message m : loaded.rawMessages()) if (!known.contains(m.getId())) received.add(m);
        List<Message> list = current.rawMessages();
        list.removeIf(m -> m.getId() != null);
        List<Message> unsent = new ArrayList<>(list);
        list.clear();
        list.addAll(loaded.rawMessages());
        list.addAll(unsent);
        current.changed();
        if (!received.isEmpty() && conversationDelegate != null) {
            conversationDelegate.onMessagesReceived(current, received);
            int unread = 0;
            for (Message m : received) if (!m.isFromCurrentUser()) unread++;
            if (unread > 0 && !current.isSmoochShown()) setUnreadCount(current, unreadCount + unread);
        }
    }

    private static Conversation fetchConversation(String path) throws IOException {
        return parseConversation(call("GET", path, null));
    }

    private static JsonElement call(String method, String path, JsonObject body) throws IOException {
        Request.Builder request = new Request.Builder().url(url(SERVICE_URL + path));
        if (jwt != null && !jwt.isEmpty()) request.header("Authorization", "Bearer " + jwt);
        if (settings != null && settings.getIntegrationId() != null) {
            request.header("X-Integration-Id", settings.getIntegrationId());
        }
        request.method(method, body == null ? null : RequestBody.create(body.toString(), JSON));
        try (Response response = client.newCall(request.build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + ": " + text);
            return JsonParser.parseString(text);
        }
    }

    /** The app's setting backend.url sends https://HOST/PATH to ${backend.url}/HOST/PATH. */
    private static String url(String url) {
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) return url;
        return backend.replaceAll("/+$", "") + "/" + url.substring(url.indexOf("://") + 3);
    }

    private static Conversation parseConversation(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        Conversation parsed = new Conversation(string(json, "id"), string(json, "displayName"));
        JsonArray messages = json.getAsJsonArray("messages");
        if (messages != null) {
            for (JsonElement m : messages) parsed.rawMessages().add(parseMessage(m.getAsJsonObject()));
        }
        return parsed;
    }

    @SuppressWarnings("unchecked")
    private static Message parseMessage(JsonObject json) {
        List<MessageAction> actions = new ArrayList<>();
        JsonArray array = json.getAsJsonArray("actions");
        if (array != null) {
            for (JsonElement a : array) {
                JsonObject action = a.getAsJsonObject();
                actions.add(new MessageAction(string(action, "text"), string(action, "uri")));
            }
        }
        Map<String, Object> metadata = json.has("metadata") && json.get("metadata").isJsonObject()
                ? gson.fromJson(json.get("metadata"), HashMap.class) : null;
        Date date = json.has("received") ? new Date(json.get("received").getAsLong()) : null;
        return new Message(string(json, "id"), string(json, "text"), string(json, "name"),
                string(json, "avatarUrl"), string(json, "mediaUrl"), date,
                "appUser".equals(string(json, "role")), metadata, actions);
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String join(String first, String last) {
        StringBuilder name = new StringBuilder();
        if (first != null) name.append(first);
        if (last != null) name.append(name.length() > 0 ? " " : "").append(last);
        return name.toString();
    }

    /** The device's anonymous chat user, kept in the app's preferences. */
    private static String anonymousUserId() {
        if (application == null) return UUID.randomUUID().toString();
        SharedPreferences prefs = application.getSharedPreferences("smooch", Context.MODE_PRIVATE);
        String id = prefs.getString("anonymousUserId", null);
        if (id == null) {
            id = "anonymous-" + UUID.randomUUID();
            prefs.edit().putString("anonymousUserId", id).apply();
        }
        return id;
    }

    private static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static void answer(SmoochCallback callback, int status, String error, Object data) {
        if (callback != null) callback.run(new SmoochCallback.Response(status, error, data));
    }
}
