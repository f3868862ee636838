/*
 * OkHttp interceptor that rebuilds each outgoing request with four extra headers (Accept,
 * Authorization, signature and appkey) before passing it down the chain. Authorization and
 * signature values come from a new MatchBlur instance on every call, trimmed of surrounding
 * whitespace.
 */
package com.rallabex.photoframe.new_frame.apiwork.apiInterface;

import com.example.matchblur.MatchBlur;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetroInterceptor  implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        MatchBlur mb = new MatchBlur();
        // header() replaces any existing Authorization value, while addHeader() appends, so a
        // request that already carries Accept ends up with two.
        Request newRequest = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .header("Authorization", "Bearer " + mb.getAvalueMatch().trim())
                .addHeader("signature", mb.getsignature().trim())
                .addHeader("appkey",  "YOUR_APP_KEY")
                .build();
        return chain.proceed(newRequest);
    }
}
