/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package com.EvteRen.Interface;

public interface IHandler {
    public void doWork();
}
