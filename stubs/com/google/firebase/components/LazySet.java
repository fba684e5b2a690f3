package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's LazySet: providers holds the providers while actualSet is null; once
 * actualSet is set it holds the provided values.
 */
public final class LazySet {
    public final Set<Object> providers = new HashSet<>();
    public volatile Set<Object> actualSet;
}
