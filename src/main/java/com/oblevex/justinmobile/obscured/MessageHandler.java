/*
 * Declares a component that handles one message and may throw ConnectionException or
 * CloneNotSupportedException.
 */
package com.oblevex.justinmobile.obscured;

public interface MessageHandler<C extends Message2> extends Component {
    void handle(final Message2 next) throws ConnectionException, CloneNotSupportedException;
}
