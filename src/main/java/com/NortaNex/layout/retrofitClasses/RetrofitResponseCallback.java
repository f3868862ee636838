/*
 * Adapts a Retrofit Callback to a single OnResponse function that receives either a body or a
 * Throwable.
 */
package com.NortaNex.layout.retrofitClasses;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitResponseCallback<T> implements Callback<T> {

    private final RetrofitResponseCallback.OnResponse<T> onResponse;

    public RetrofitResponseCallback(OnResponse<T> onResponse) {
        this.onResponse = onResponse;
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Called for any HTTP response, including error codes; Retrofit's body() is null for an
        // unsuccessful response, so the listener then receives null for both arguments.
        onResponse.apply(response.body(), null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onResponse.apply(null, t);
    }


    public interface OnResponse<T> {

        void apply(T response, Throwable throwable);

    }

}
