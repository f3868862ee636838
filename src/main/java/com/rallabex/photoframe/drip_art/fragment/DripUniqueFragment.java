/*
 * Declares an empty class with no fields or methods.
 */
package com.rallabex.photoframe.drip_art.fragment;

public class DripUniqueFragment {
}
