/*
 * Retrofit callback that stores background-explore results on the activity: a successful response
 * with a non-empty explores list replaces backgrounddata and pattern together, while failures and
 * empty lists keep the earlier values.
 */
package com.oblalia.imagefitsdk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BackgroundExploreCallback implements Callback {

    public final FitActivity activity;

    public BackgroundExploreCallback(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response == null || !response.isSuccessful()) {
            return;
        }
        // The body is cast to SingleBackGroundExplore, so the call must be made for that response
        // type.
        SingleBackGroundExplore data = (SingleBackGroundExplore) response.body();
        if (data.getExplores().size() > 0) {
            activity.backgrounddata = data.getExplores();
            activity.pattern = data.getExploresimages();
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
    }
}
