/*
 * Adapts a Retrofit callback to a single OnResponse function that takes a body and an optional
 * error.
 */
package com.NortaNex.collage.retrofitClasses;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitResponseCallback<T> implements Callback<T> {
    public interface OnResponse<T>{
        void apply(T body, @Nullable Throwable e);
    }

    private final OnResponse<T> onResponse;
    public RetrofitResponseCallback(OnResponse<T> onRes){
        this.onResponse=onRes;
    }
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Every HTTP status lands here. On an error status, body() is null while the error
        // argument is also null.
        onResponse.apply(response.body(),null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onResponse.apply(null, t);

    }
}
