/*
 * Base for messages that carry their own state machine, event and state, and that track
 * completion. Each instance gets a label made of a global sequence number and its simple class
 * name, and equals, hashCode and toString all rest on that label. tryProcess and process both pass
 * the message to its machine's fire method. tryProcess turns a ConnectionException into false,
 * while process lets it propagate. setMachine must be called before either of them.
 */
package com.oblevex.justinmobile.obscured;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Message2 implements Serializable {

    private static final long serialVersionUID = 2324535129909715649L;

    public static volatile long counter = 1L;

    private StateMachine machine;

    private final AtomicBoolean done = new AtomicBoolean(false);

    private final AtomicBoolean started = new AtomicBoolean(false);

    private final CountDownLatch doneLatch;
    private final String label;
    private Event2 event;
    private State2 state;


    public Message2() {
        this.doneLatch = new CountDownLatch(1);
        final long seq;
        // The class lock makes the read and the increment one step across threads; volatile alone
        // would not stop two constructors from taking the same number.
        synchronized (Message2.class) {
            seq = counter++;
        }
        // For example, if the third message built is of a class named Foo, its label is "3:Foo".
        this.label = Long.toString(seq) + ":" + this.getClass().getSimpleName();
    }

    public final State2 getState() {
        return this.state;
    }

    public final void setMachine(final StateMachine machine) {
        this.machine = machine;
    }

    public final void setEvent(final Event2 event) {
        this.event = event;
    }

    public final void setState(final State2 state) {
        this.state = state;
    }

    public final boolean tryProcess(final ProtocolEvent action) {
        final StateMachine machine = this.machine;
        machine.getClass();
        try {
            return machine.fire(action, true, this);
        } catch (ConnectionException e) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            final Message2 other = (Message2) obj;
            // Labels come from the sequence, so separate instances compare equal only if counter
            // was set back to repeat a number.
            return this.label.equals(other.label);
        }
    }

    /**
     * Sets this message as done and unblocks all the threads that are waiting for its completion
     */
    public final void finish() {
        this.done.set(true);
        this.doneLatch.countDown();
    }

    public final void process(final ProtocolEvent action) throws ConnectionException {
        this.machine.fire(action, false, this);
    }


    public final boolean isDone() {
        return this.done.get();
    }


    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return this.label;
    }


}
