package com.oblalia.imagefitsdk.internal;

/**
 * Holds a shared InstanceHolder reference.
 */
public final class InstanceHolder {

    // shared instance
    public static InstanceHolder instance;
}
