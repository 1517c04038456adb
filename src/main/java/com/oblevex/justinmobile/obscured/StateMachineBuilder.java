package com.oblevex.justinmobile.obscured;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builder to create new {@link StateMachine} instances
 *
 * @param <C> the type of the {@link Message2} this machine will handle
 */
public class StateMachineBuilder<C extends Message2> {

    public StateMachine machine;

    public static TransitionBuilder onEvent(final Event2 event) {
        final TransitionBuilder builder = new TransitionBuilder();
        builder.event = event;
        return builder;
    }

    /**
     * The error callback is registered with null keys before any transition exists.
     */
    public static StateMachineBuilder create(final State2 initialState) {
        final StateMachineBuilder builder = new StateMachineBuilder();
        final StateMachine machine = new StateMachine();
        final Dispatcher dispatcher = new Dispatcher();
        final HashMap handlers = new HashMap();
        dispatcher.handlers = handlers;
        machine.dispatcher = dispatcher;
        machine.callbacks = new Callbacks();
        // The cast requires the initial state to be an enum constant.
        machine.state = (Enum) initialState;
        final StateMachine.Callback2 callback = machine.new Callback2();
        dispatcher.register(Dispatcher.EventType2.ERROR, null, null, callback);
        builder.machine = machine;
        return builder;
    }

    /**
     * Sets the initial state of the {@link StateMachine} as origin of the given {@link Transition}s, validates all
     * {@link Transition}s pending on the current thread and stores them in the {@link StateMachine}
     * If at any point the validation fails, a {@link InvalidTransitionException} is raised
     *
     * @param transitions a varargs array of {@link Transition} starting from the initial state
     *
     * @return the {@link StateMachine} of this builder initialized with the pending {@link Transition}s
     *
     * @throws InvalidTransitionException if it cannot be built from the predefined transitions
     */
    public final StateMachine build(final Transition... transitions) {
        final StateMachine theMachine = this.machine;
        // Only these transitions get the initial state as origin; all others need linkTo first,
        // since the origin is the index key.
        for (final Transition next : transitions) {
            next.from = (State2) theMachine.state;
        }

        // Throws NullPointerException right away if the machine is null.
        theMachine.getClass();
        // Take and clear the pending Transitions of the current ThreadLocal
        final List pendingTransitions = (List) Transition.pendingTransitions.get();
        // Cleared before validation, so a later build on this thread starts empty even when this
        // one throws.
        Transition.pendingTransitions.remove();
        final TransitionIndex ti = new TransitionIndex();
        ti.transitionsByState = new HashMap();

        ti.finalStates = new HashSet();

        // Populate the transitionIndex, finding final States
        if (pendingTransitions != null) {
            for (final Object entry : pendingTransitions) {
                final Transition t = (Transition) entry;
                Map transitionsForState = (Map) ti.transitionsByState.get(t.from);
                if (transitionsForState == null) {
                    transitionsForState = new HashMap();
                    ti.transitionsByState.put(t.from, transitionsForState);
                }

                // A second transition with the same origin and event overwrites the first here;
                // the validation loop then reports it as ambiguous.
                transitionsForState.put(t.event, t);
                if (t.terminal) {
                    ti.finalStates.add(t.to);
                }
            }
        }

        // Validate the transitions
        if (pendingTransitions != null && !pendingTransitions.isEmpty()) {
            final Set unique = new HashSet();
            final Iterator iterator = pendingTransitions.iterator();

            while (true) {
                while (true) {
                    if (!iterator.hasNext()) {
                        // The index is stored on the machine only after every transition has
                        // passed.
                        theMachine.transitionIndex = ti;
                        return theMachine;
                    }

                    final Transition t = (Transition) iterator.next();
                    final State2 stateFrom = t.from;
                    // A final state may not have outgoing transitions.
                    if (ti.finalStates.contains(stateFrom)) {
                        throw new InvalidTransitionException("Some events defined for final State: " + stateFrom);
                    }

                    if (unique.contains(t)) {
                        throw new InvalidTransitionException("Ambiguous transitions: " + t);
                    }

                    final State2 stateTo = t.to;
                    // Every target must be final or have outgoing transitions, so the machine
                    // cannot reach a dead end.
                    if (!ti.finalStates.contains(stateTo) && !ti.transitionsByState.containsKey(stateTo)) {
                        throw new InvalidTransitionException("No events defined for non-final State: " + stateTo);
                    }

                    // A transition back to its own origin is rejected.
                    if (stateFrom.equals(stateTo)) {
                        throw new InvalidTransitionException("Circular transition: " + t);
                    }

                    unique.add(t);
                }
            }
        } else {
            throw new InvalidTransitionException("No transitions defined");
        }
    }


    /**
     * Builder for {@link Transition} instances
     */
    public static class TransitionBuilder {

        public Event2 event;


        /**
         * Always non-terminal, and registers itself on the current thread's pending list.
         */
        public final Transition forState(final State2 state) {
            final Transition transition = new Transition(this.event, state, false);
            return transition;
        }
    }

}
