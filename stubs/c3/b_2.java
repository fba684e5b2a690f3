package c3;

/** Stand-in for Glide's CachedHashCodeArrayMap: the index-addressable map of o.a_2. */
public final class b_2<K, V> extends o.a_2<K, V> {
}
