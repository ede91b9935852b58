// Stand-in for the host (Fabric API): only what the mod's files use; it paints nothing.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/** Keeps its listeners; invoker() calls them in registration order. Made by EventFactory. */
public class Event<T> {
    private final Class<? super T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();
    protected volatile T invoker;

    Event(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
        rebuildInvoker();
    }

    public final T invoker() { return invoker; }

    public void register(T listener) {
        listeners.add(Objects.requireNonNull(listener, "Tried to register a null listener!"));
        rebuildInvoker();
    }

    @SuppressWarnings("unchecked")
    private void rebuildInvoker() {
        invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
    }
}
