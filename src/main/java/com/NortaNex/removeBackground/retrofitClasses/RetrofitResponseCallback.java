/*
 * Folds Retrofit's success and failure callbacks into one OnResponse(data, error) call.
 */
package com.NortaNex.removeBackground.retrofitClasses;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitResponseCallback<T> implements Callback<T> {

    public interface OnResponse<T> {
        public void apply(T data, Throwable error);
    }

    private final OnResponse<T> onResponse;

    public RetrofitResponseCallback(OnResponse<T> onResponse) {
        this.onResponse = onResponse;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Sent with a null error for any HTTP response; Retrofit returns a null body for
        // non-success codes, so data may be null here as well.
        onResponse.apply(response.body(), null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onResponse.apply(null, t);
    }

}
