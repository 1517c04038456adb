/*
 * Checked exception that keeps the state, event and message involved when it was raised, together
 * with a message text and the underlying exception as its cause; getters expose the three values.
 */
package com.oblevex.justinmobile.obscured;

public class StateMachineException extends Exception {

    private static final long serialVersionUID = 4362053831847081229L;

    private State2 state;
    private Event2 event;
    private Message2 context;


    public StateMachineException(State2 state, Event2 event, Exception e, String message, Message2 context) {
        super(message, e);
        this.state = state;
        this.event = event;
        this.context = context;
    }

    public final Event2 getEvent() {
        return this.event;
    }

    public final State2 getState() {
        return this.state;
    }

    public final Message2 getContext() {
        return this.context;
    }

}
