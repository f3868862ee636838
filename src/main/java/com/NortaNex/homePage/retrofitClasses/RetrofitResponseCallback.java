/*
 * Adapts Retrofit's two-method Callback into one OnResponse lambda that receives either the
 * response body or the failure.
 */
package com.NortaNex.homePage.retrofitClasses;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitResponseCallback<T> implements Callback<T> {

    private final OnResponse<T> onResponse;

    public RetrofitResponseCallback(OnResponse<T> onResponse) {
        this.onResponse = onResponse;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // Retrofit's body() is null for non-2xx responses, so an HTTP error arrives as (null,
        // null) and a network failure arrives as (null, throwable).
        onResponse.apply(response.body(), null);
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        onResponse.apply(null, t);
    }

    public interface OnResponse<T> {
        void apply(T data, Throwable throwable);
    }
}
