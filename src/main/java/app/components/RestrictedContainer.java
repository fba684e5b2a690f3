package app.components;

import java.util.LinkedHashSet;
import java.util.Set;

/** A container of given components: get gives the first of a type, getAll every one of it. */
public final class RestrictedContainer implements ComponentContainer {
    public final Object[] components;

    public RestrictedContainer(Object... components) {
        this.components = components;
    }

    public <T> T get(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    public <T> Set<T> getAll(Class<T> type) {
        Set<T> all = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                all.add(type.cast(component));
            }
        }
        return all;
    }
}
