/*
 * Declares an empty public class with no fields or methods, so it carries no state or behavior.
 */
package com.rallabex.photoframe;

public class DataBindingTriggerClass {
}
