// Stand-in for com.google.android.gms:play-services-ads (ResponseInfo): the app only logs it.
package com.google.android.gms.ads;

public final class ResponseInfo {
    ResponseInfo() {
    }

    @Override
    public String toString() {
        return "{\"Response ID\": \"null\", \"Mediation Adapter Class Name\": \"null\", \"Adapter Responses\": []}";
    }
}
