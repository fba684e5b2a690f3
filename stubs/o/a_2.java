package o;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for AndroidX's SimpleArrayMap: a map addressed by index. n is the size, e the index of a
 * key (negative when absent), h the key and l the value at an index, i puts all of another map.
 */
public class a_2<K, V> {
    public final ArrayList<K> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();
    public int n;

    public int e(Object key) {
        return keys.indexOf(key);
    }

    public K h(int index) {
        return keys.get(index);
    }

    public V l(int index) {
        return values.get(index);
    }

    public V put(K key, V value) {
        int index = e(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        n = keys.size();
        return null;
    }

    public void i(a_2<? extends K, ? extends V> other) {
        for (int index = 0; index < other.n; index++) {
            put(other.h(index), other.l(index));
        }
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = e(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2) || ((a_2<?, ?>) other).n != n) {
            return false;
        }
        a_2<?, ?> map = (a_2<?, ?>) other;
        for (int index = 0; index < n; index++) {
            int at = map.e(keys.get(index));
            if (at < 0 || !Objects.equals(values.get(index), map.l(at))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int index = 0; index < n; index++) {
            hash += Objects.hashCode(keys.get(index)) ^ Objects.hashCode(values.get(index));
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int index = 0; index < n; index++) {
            text.append(index > 0 ? ", " : "").append(keys.get(index)).append('=').append(values.get(index));
        }
        return text.append('}').toString();
    }
}
