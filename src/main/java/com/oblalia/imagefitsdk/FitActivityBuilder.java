/*
 * Collects launch options for FitActivity into an Intent whose data is the image Uri. Flags are
 * Boolean, so null means unset, and buildIntent adds an extra only for options that were set.
 * Features travel as enum name strings. Setters return this for chaining and only record values,
 * so call order decides any conflicts between them.
 */
package com.oblalia.imagefitsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class FitActivityBuilder {
    public final Context context;
    public final Intent intent;
    public Boolean showFitFlag = null;
    public Boolean showSaveFlag = null;
    public Boolean showShareFlag = null;
    public List<FitFeature> fitFeatures = null;
    public FitFeature autoOpenFeature = null;
    public UIConfig uiConfig = null;

    public FitActivityBuilder(Context context, Uri imageUri) {
        this.context = context;
        this.intent = new Intent(context, FitActivity.class);
        this.intent.setData(imageUri);
    }

    public static FitActivityBuilder with(Context context, Uri imageUri) {
        return new FitActivityBuilder(context, imageUri);
    }

    public FitActivityBuilder showFit(boolean show) {
        this.showFitFlag = show;
        return this;
    }

    public FitActivityBuilder showSave(boolean show) {
        this.showSaveFlag = show;
        return this;
    }

    public FitActivityBuilder showShare(boolean show) {
        this.showShareFlag = show;
        return this;
    }

    /**
     * Null or empty input changes nothing. Save and share default to false only if they are still
     * unset, so showSave(true) called before or after this keeps save true, while share becomes
     * false.
     */
    public FitActivityBuilder showFitFeatures(FitFeature... features) {
        if (features != null && features.length > 0) {
            this.fitFeatures = Arrays.asList(features);
            this.showFitFlag = true;
            if (showSaveFlag == null) this.showSaveFlag = false;
            if (showShareFlag == null) this.showShareFlag = false;
        }
        return this;
    }
    /**
     * Forces save and share off and auto-opens the feature; a later showSave or showShare call can
     * still turn them back on.
     */
    public FitActivityBuilder showOnlyFitFeature(FitFeature feature) {
        if (feature != null) {
            this.fitFeatures = Arrays.asList(feature);
            this.autoOpenFeature = feature;
            this.showFitFlag = true;
            this.showSaveFlag = false;
            this.showShareFlag = false;
        }
        return this;
    }

    public FitActivityBuilder autoOpenFitFeature(FitFeature feature) {
        this.autoOpenFeature = feature;
        return this;
    }

    /**
     * Customize the look and feel of the Fit Activity.
     * @param uiConfig The UIConfig object with customization settings.
     * @return Builder instance for chaining
     */
    public FitActivityBuilder withUIConfig(UIConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    /**
     * Writes into the same Intent on each call, so extras from an earlier build stay unless
     * overwritten. Example: showFitFeatures(RATIO, COLOR) yields extra_show_fit true,
     * extra_show_save false, extra_show_share false and extra_fit_features holding "RATIO" and
     * "COLOR".
     */
    public Intent buildIntent() {
        if (showFitFlag != null) {
            intent.putExtra("extra_show_fit", showFitFlag);
        }
        if (showSaveFlag != null) {
            intent.putExtra("extra_show_save", showSaveFlag);
        }
        if (showShareFlag != null) {
            intent.putExtra("extra_show_share", showShareFlag);
        }
        if (fitFeatures != null && !fitFeatures.isEmpty()) {
            String[] featureNames = new String[fitFeatures.size()];
            for (int i = 0; i < fitFeatures.size(); i++) {
                featureNames[i] = fitFeatures.get(i).name();
            }
            intent.putExtra("extra_fit_features", featureNames);
        }
        if (autoOpenFeature != null) {
            intent.putExtra("extra_auto_open_fit_feature", autoOpenFeature.name());
        }

        if (uiConfig != null) {
            intent.putExtra("extra_ui_config", uiConfig);
        }
        return intent;
    }

    public void start() {
        context.startActivity(buildIntent());
    }

    /**
     * The result comes back to activity's onActivityResult with this requestCode.
     */
    public void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(buildIntent(), requestCode);
    }
}
