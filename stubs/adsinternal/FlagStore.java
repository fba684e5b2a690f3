package adsinternal;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's flag values: a flag's set value, else its default. */
public final class FlagStore {
    public final Map<Flag<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Flag<T> flag) {
        return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
    }

    public <T> void set(Flag<T> flag, T value) {
        values.put(flag, value);
    }
}
