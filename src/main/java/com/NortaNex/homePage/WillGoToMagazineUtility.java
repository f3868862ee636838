/*
 * Holds a shared, fixed-size constant list of two category names.
 */
package com.NortaNex.homePage;

import java.util.Arrays;
import java.util.List;

public class WillGoToMagazineUtility {
    public static final List<String> list = Arrays.asList("Layouts", "Floral");
}
