package com.oblevex.justinmobile.obscured;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Both fields stay null until the builder fills them during build.
 */
final class TransitionIndex {

    // Index of transitions: KEY -> State from, VALUE -> (KEY -> Event, VALUE -> Transition)
    public HashMap transitionsByState;
    // Set of final States
    public HashSet finalStates;

    public TransitionIndex() {}
}
