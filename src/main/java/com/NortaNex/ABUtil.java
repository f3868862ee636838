/*
 * Declares an empty public class with no fields or methods.
 */
package com.NortaNex;

public class ABUtil {
}
