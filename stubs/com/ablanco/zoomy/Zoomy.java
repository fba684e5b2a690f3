package com.ablanco.zoomy;

/** Stand-in for Zoomy: the default configuration. */
public final class Zoomy {
    public static ZoomyConfig defaultConfig = new ZoomyConfig();
}
