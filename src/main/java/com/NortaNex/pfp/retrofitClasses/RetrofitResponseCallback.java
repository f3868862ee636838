/*
 * Adapts Retrofit's success and failure callbacks into one OnResponse function that receives
 * either a body or an error.
 */
package com.NortaNex.pfp.retrofitClasses;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitResponseCallback<T> implements Callback<T> {

    private final OnResponse<T> onResponse;

    public RetrofitResponseCallback(OnResponse<T> onResponse) {
        this.onResponse = onResponse;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Non-2xx responses also arrive here, and their body() is null, so the handler then gets
        // null for both arguments.
        onResponse.apply(response.body(), null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onResponse.apply(null, t);
    }

    public interface OnResponse<T> {
        void apply(T t, Throwable throwable);
    }

}
