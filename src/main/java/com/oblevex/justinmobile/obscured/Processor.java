package com.oblevex.justinmobile.obscured;

/**
 * Component bound to a type of {@link Message2}
 *
 * @param <C> the type of messages
 */
public interface Processor<C extends Message2> extends Component {}
