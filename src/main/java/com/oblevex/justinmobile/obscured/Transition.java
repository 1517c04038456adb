/*
 * Describes one edge of a state machine: an event leading from an origin state to a target state,
 * optionally marking the target as final. Each construction appends the instance to a per-thread
 * pending list, which StateMachineBuilder.build later takes and clears. Transitions must therefore
 * be created on the thread that builds the machine. The origin is filled in afterwards, by linkTo
 * for chained edges or by build for edges leaving the initial state.
 */
package com.oblevex.justinmobile.obscured;

import java.util.ArrayList;
import java.util.List;

public final class Transition {

    public final Event2 event;
    public State2 from;
    public final State2 to;
    public final boolean terminal;
    /*
     * The constructor adds the created instance to the pendingTransitions list stored on the current ThreadLocal,
     * so that the pending Transitions can be collected when building the State Machine
     */
    public static final ThreadLocal pendingTransitions;

    static {
        pendingTransitions = new ThreadLocal();
    }


    public Transition(Event2 event, State2 to, boolean terminal) {
        this.event = event;
        this.to = to;
        this.terminal = terminal;
        List tl = (List) pendingTransitions.get();
        if (tl == null) {
            tl = new ArrayList();
            pendingTransitions.set(tl);
        }

        tl.add(this);
    }


    /**
     * Makes this transition's target the origin of each given transition; for example, a.linkTo(b,
     * c) sets b.from and c.from to a.to.
     */
    public final void linkTo(Transition... transitions) {
        for (Transition next : transitions) {
            next.from = this.to;

        }
    }

    @Override
    public final boolean equals(Object o) {
        State2 currentState;
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class aClass = o.getClass();
                if (Transition.class == aClass) {
                    Transition t = (Transition) o;
                    // Equality and hash use only the event and the origin. Two edges on the same
                    // event from the same state therefore count as one, which build reports as
                    // ambiguous. from must be set before comparing or hashing.
                    if (!this.event.equals(t.event)) {
                        return false;
                    } else {
                        currentState = this.from;
                        State2 nextState = t.from;
                        if (!currentState.equals(nextState)) {
                            return false;
                        }

                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.event.hashCode();
        result = result * 31 + this.from.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Transition{event=" + this.event + ", stateFrom=" + this.from + ", stateTo=" + this.to + "}";
    }

}
