package com.oblevex.justinmobile.obscured;

/**
 * A state of the state machine; the SDK's states are enum constants.
 */
public interface State2 {
    String getLabel();
}
