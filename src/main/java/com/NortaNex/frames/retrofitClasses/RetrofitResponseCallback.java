/*
 * Funnels Retrofit results into one OnResponse function: either the body with a null error, or
 * null data with the failure's Throwable.
 */
package com.NortaNex.frames.retrofitClasses;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitResponseCallback<T> implements Callback<T> {

    private final OnResponse<T> onResponse;

    public RetrofitResponseCallback(OnResponse<T> onResponse) {
        this.onResponse = onResponse;
    }

    public interface OnResponse<T>
    {
        void apply(T data,Throwable throwable);
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // HTTP error responses also arrive here with a null body, giving null data and a null
        // error.
        onResponse.apply(response.body(),null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        onResponse.apply(null,t);
    }
}
