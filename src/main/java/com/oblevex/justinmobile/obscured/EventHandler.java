/*
 * Handles a message according to a kind fixed at construction. Kind 0 only casts the message to
 * JustinPayloadError, and any other kind casts it to CredentialError and fires writeRandomSigned
 * through its process method, so a ConnectionException propagates.
 */
package com.oblevex.justinmobile.obscured;

public final class EventHandler implements MessageHandler {

    public final int kind;


    public EventHandler(final int kind) {
        this.kind = kind;
    }


    @Override
    public final void handle(final Message2 message) throws ConnectionException {
        switch (kind) {
            case 0:
                // Only checks the type of the message
                JustinPayloadError ex = (JustinPayloadError) message;
                break;
            default:
                CredentialError error = (CredentialError) message;
                error.process(ProtocolEvent.writeRandomSigned);
                break;
        }
    }
}
