package unnamed;

import kotlin.Function;

/**
 * Exposes the current state as an Function.
 */
public interface StateHolder2 {
    Function getState();
}
