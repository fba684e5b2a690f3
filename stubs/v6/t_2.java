package v6;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's lazy set: a holds providers while b is null; once b is set it holds the
 * provided values.
 */
public final class t_2 {
    public final Set<Object> a = new HashSet<>();
    public volatile Set<Object> b;
}
