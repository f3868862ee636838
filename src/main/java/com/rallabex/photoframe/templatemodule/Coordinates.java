/*
 * A plain holder for two corner points, (X0,Y0) and (X1,Y1).
 */
package com.rallabex.photoframe.templatemodule;

public class Coordinates {
    public Coordinates() {
    }

    public float X0;
    public float X1;
    public float Y0;
    public float Y1;
}
