package com.oblevex.justinmobile.obscured;

/**
 * An event that fires a {@link Transition} of the state machine; the SDK's events are enum constants.
 */
public interface Event2 {
}
