package com.rallabex.photoframe.util;

/**
 * The same loading dialog as WaitDialogue_x, under the name the older screens use.
 */
public class GeneralDialog extends WaitDialogue_x {
}
