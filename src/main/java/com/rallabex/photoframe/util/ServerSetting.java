package com.rallabex.photoframe.util;

/**
 * The one setting that points every server the app names at another host: the system property
 * {@code photoframe.server}, e.g. {@code http://127.0.0.1:8765} for the stand-in server of the
 * stubs module. When it is set, url() keeps a URL's path and query and replaces its scheme and
 * host; when it is not set, every URL stays as the code names it.
 */
public final class ServerSetting {

    public static final String PROPERTY = "photoframe.server";

    private ServerSetting() {
    }

    /**
     * For example, with the setting http://127.0.0.1:8765,
     * "https://json-host.example/Data/Magazine.json" gives "http://127.0.0.1:8765/Data/Magazine.json".
     */
    public static String url(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) return url;
        int scheme = url.indexOf("://");
        if (scheme < 0) return url;
        int path = url.indexOf('/', scheme + 3);
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + (path < 0 ? "/" : url.substring(path));
    }
}
