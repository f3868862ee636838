/*
 * Holds two fixed sets of device identifiers that SignatureValidator accepts in place of the
 * signature check, one for Android IDs and one for advertising IDs.
 */
package com.oblalia.imagefitsdk.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Hardcoded identifier allowlists (Android ID + GAID). Matching identifiers
 * skip the signature check entirely. Stored lowercase so we can
 * compare case-insensitively.
 */
public abstract class DeviceAllowlist {

    /**
     * SignatureValidator lowercases the device value with Locale.US before lookup, so each entry
     * must be lowercase to match.
     */
    public static final Set<String> androidIdAllowlist = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "deef66a20bcde48c",
            "2ca2ea0db92e8078",
            "5a90dc0815fa6a84",
            "ae4672802996f23d",
            "53f4c415ce4fc859",
            "35de6bcf45be4ab2"
    )));

    /**
     * Being non-empty makes SignatureValidator fetch the advertising ID; an empty set skips that
     * fetch.
     */
    public static final Set<String> advertisingIdAllowlist = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "cd6fdba7-de97-411b-8e34-0db3dd578c5f",
            "7b269edc-9c7d-4339-b224-103c4178f7bc",
            "2d37ec4c-b189-4b37-88dd-8de645091e9c",
            "6dc47842-a191-4c5a-9025-28a53abd939c",
            "728fb2ea-2ca8-45c7-94bc-575ac2ed0e49",
            "f0e21ecd-007b-4da7-8924-99677b33e010",
            "f8a815fa-bb85-4590-8e00-f1c3cfa8cef0"
    )));
}
