/*
 * Keeps app-wide identity values in static fields. Name and platform are fixed, while package
 * name, paid-user flag and version start as empty strings, so their getters return empty until the
 * matching setter has run.
 */
package com.rallabex.photoframe.util;

public class AppDetails {
    private static final String appName = "Dormemex Photo Frames Unlimited";
    private static String packageName = "";
    private static String isPaidUser = "";
    private static String appVersion = "";
    private static final String platform = "Android";

    public static String getAppName() {
        return appName;
    }

    public static String getPackageName() {
        return packageName;
    }

    /**
     * The field is static, so the new value is what every reader of getPackageName sees from then
     * on.
     */
    public static void setPackageName(String packgaName) {
        packageName = packgaName;
    }

    public static String getIsPaidUser() {
        return isPaidUser;
    }

    public static void setIsPaidUser(String paidUser) {
        isPaidUser = paidUser;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static String getPlatform() {
        return platform;
    }
}
