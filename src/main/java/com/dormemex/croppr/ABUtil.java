/*
 * Declares an empty public class with no fields or methods.
 */
package com.dormemex.croppr;

public class ABUtil {

}
