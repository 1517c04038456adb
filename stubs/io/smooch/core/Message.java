/*
 * Stand-in for the Smooch chat SDK (not served by any registry): one message of a conversation, as
 * the app builds it (a text) and as the backend stand-in's chat endpoints return it.
 */
package io.smooch.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Message {

    private String id;
    private String text;
    private String name;
    private String avatarUrl;
    private String mediaUrl;
    private Date date;
    private boolean fromCurrentUser;
    private Map<String, Object> metadata;
    private List<MessageAction> messageActions = new ArrayList<>();
    private MessageUploadStatus uploadStatus = MessageUploadStatus.SENT;

    /** A message the user writes: it is the user's own and not yet sent. */
    public Message(String text) {
        this.text = text;
        this.fromCurrentUser = true;
        this.date = new Date();
        this.uploadStatus = MessageUploadStatus.UNSENT;
    }

    public Message(String id, String text, String name, String avatarUrl, String mediaUrl, Date date,
                   boolean fromCurrentUser, Map<String, Object> metadata, List<MessageAction> messageActions) {
        this.id = id;
        this.text = text;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.mediaUrl = mediaUrl;
        this.date = date;
        this.fromCurrentUser = fromCurrentUser;
        this.metadata = metadata;
        if (messageActions != null) this.messageActions = messageActions;
    }

    /** A copy with its own metadata map and action list. */
    public Message copy() {
        Message copy = new Message(id, text, name, avatarUrl, mediaUrl, date, fromCurrentUser,
                metadata == null ? null : new HashMap<>(metadata), new ArrayList<>(messageActions));
        copy.uploadStatus = uploadStatus;
        return copy;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public Date getDate() {
        return date;
    }

    public boolean isFromCurrentUser() {
        return fromCurrentUser;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    public List<MessageAction> getMessageActions() {
        return messageActions;
    }

    public MessageUploadStatus getUploadStatus() {
        return uploadStatus;
    }

    void setUploadStatus(MessageUploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
