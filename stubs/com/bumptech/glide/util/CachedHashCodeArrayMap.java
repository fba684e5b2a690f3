package com.bumptech.glide.util;

import androidx.collection.ArrayMap;

/** Stand-in for Glide's CachedHashCodeArrayMap: an AndroidX ArrayMap. */
public final class CachedHashCodeArrayMap<K, V> extends ArrayMap<K, V> {
}
