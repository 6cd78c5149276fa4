/*
 * Wraps a value so it can be consumed once: the first getContentIfNotHandled call returns it and
 * marks it handled, and later calls get null.
 */
package com.norrora.mobsmutantmcpemod.util;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class Event<T> {

    public final T content;

    public boolean handled = false;

    @Nullable
    public final T getContentIfNotHandled() {

        if (handled) {
            return null;
        }
        handled = true;
        return content;

    }

    public Event(T content) {

        this.content = content;

    }

    @Override
    public boolean equals(Object other) {

        // Equal only when the contents match and both share the same handled state, so consuming
        // one of two equal events makes them unequal.
        if(this == other) return true;
        else if(other instanceof Event) {
            Event it = (Event) other;
            if(Intrinsics.areEqual(content, it.content)) {
                if(handled == it.handled) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;

    }

}
