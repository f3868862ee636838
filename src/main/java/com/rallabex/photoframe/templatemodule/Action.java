/*
 * Declares one public string constant shared with other classes.
 */
package com.rallabex.photoframe.templatemodule;

public class Action {
    public static final String ACTION_MULTIPLE_PICK = "example.ACTION_MULTIPLE_PICK";
}
