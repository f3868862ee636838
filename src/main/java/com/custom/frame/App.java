/*
 * Holds three shared string keys: num, type and frame.
 */
package com.custom.frame;

public class App {
    public static final String KEY_NOM = "num";
    public static final String KEY_TYPE = "type";
    public static final String KEY_FRAME = "frame";
}
