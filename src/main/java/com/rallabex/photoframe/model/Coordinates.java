/*
 * Mutable holder with no behavior: two float point pairs, X0/Y0 and X1/Y1, and a float angel.
 */
package com.rallabex.photoframe.model;

public class Coordinates {

    public float Y1;

    public float X1;

    public float Y0;

    public float X0;

    public float angel;
}
