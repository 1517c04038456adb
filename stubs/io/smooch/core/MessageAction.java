/*
 * Stand-in for the Smooch chat SDK (not served by any registry): a button of a message, with its
 * label and the link it opens.
 */
package io.smooch.core;

public class MessageAction {

    private final String text;
    private final String uri;

    public MessageAction(String text, String uri) {
        this.text = text;
        this.uri = uri;
    }

    public String getText() {
        return text;
    }

    public String getUri() {
        return uri;
    }
}
