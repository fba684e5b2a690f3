package com.ablanco.zoomy;

/** Stand-in for Zoomy's configuration; it has no settings of its own. */
public final class ZoomyConfig {
}
