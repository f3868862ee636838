/*
 * Bundles optional color and icon overrides for the SDK screens, filled through the nested Builder
 * and handed between components as a Parcelable. Builder setters, or the dark and light presets,
 * fill boxed Integer fields; build() copies them into a config whose fields are final, with null
 * marking a value the builder never set. writeToParcel and the Parcel constructor walk the same 39
 * fields in the same order, storing each as a presence byte followed by the int when present, so
 * null values survive the round trip. The getters hand back the stored boxed values unchanged.
 */
package com.oblalia.imagefitsdk;

import android.os.Parcel;
import android.os.Parcelable;

/** Optional UI color and icon overrides for SDK screens. */
public class UIConfig implements Parcelable {

    /**
     * Background colors for the main area, header, footer and options panel; like every field in
     * this class, null means the builder left it unset.
     */
    public final Integer mainBackgroundColor;
    public final Integer headerBackgroundColor;
    public final Integer footerBackgroundColor;
    public final Integer optionsPanelBackgroundColor;

    /**
     * A header tint color followed by four drawable resource ids; the ids are kept as given, with
     * no check that they name an existing drawable.
     */
    public final Integer headerIconTintColor;
    public final Integer backIconResId;
    public final Integer crossIconResId;
    public final Integer applyIconResId;
    public final Integer saveIconResId;

    /**
     * Footer text and divider colors; both presets set them, with the divider sharing the muted or
     * border tone.
     */
    public final Integer footerTextColor;
    public final Integer footerDividerColor;

    /**
     * Tint and text colors for the feature entries; both presets set them to white in the dark
     * theme and black in the light one.
     */
    public final Integer featureIconTintColor;
    public final Integer featureTextColor;

    /**
     * Five unselected/selected resource id pairs; each pair is filled together by one Builder
     * setter, so both ids of a pair are set or both are null unless the public builder fields are
     * assigned directly.
     */
    public final Integer ratioIconResId;
    public final Integer ratioIconSelectedResId;
    public final Integer colorIconResId;
    public final Integer colorIconSelectedResId;
    public final Integer backgroundIconResId;
    public final Integer backgroundIconSelectedResId;
    public final Integer imagesIconResId;
    public final Integer imagesIconSelectedResId;
    public final Integer shadowIconResId;
    public final Integer shadowIconSelectedResId;

    /**
     * Seek bar, label, value and button text colors; both presets fill all seven, using the accent
     * for progress and thumb.
     */
    public final Integer seekBarProgressColor;
    public final Integer seekBarThumbColor;
    public final Integer seekBarBackgroundColor;
    public final Integer labelTextColor;
    public final Integer valueTextColor;
    public final Integer buttonTextColor;
    public final Integer buttonTextColorInactive;

    /**
     * Tab, ratio and shadow colors plus the accent; apart from accentColor, neither preset touches
     * these, so they stay null unless set one by one.
     */
    public final Integer selectedTabTextColor;
    public final Integer unselectedTabTextColor;
    public final Integer activeTabBackgroundColor;
    public final Integer inactiveTabBackgroundColor;
    public final Integer ratioSelectedTextColor;
    public final Integer ratioUnselectedTextColor;
    public final Integer shadowSelectedTextColor;
    public final Integer shadowUnselectedTextColor;
    public final Integer accentColor;

    /**
     * Copies each builder field by reference; because Integer is immutable, later changes to the
     * builder do not alter this config, and one builder can build several configs.
     */
    public UIConfig(Builder builder) {
        this.mainBackgroundColor = builder.mainBackgroundColor;
        this.headerBackgroundColor = builder.headerBackgroundColor;
        this.footerBackgroundColor = builder.footerBackgroundColor;
        this.optionsPanelBackgroundColor = builder.optionsPanelBackgroundColor;
        this.headerIconTintColor = builder.headerIconTintColor;
        this.backIconResId = builder.backIconResId;
        this.crossIconResId = builder.crossIconResId;
        this.applyIconResId = builder.applyIconResId;
        this.saveIconResId = builder.saveIconResId;
        this.footerTextColor = builder.footerTextColor;
        this.footerDividerColor = builder.footerDividerColor;
        this.featureIconTintColor = builder.featureIconTintColor;
        this.featureTextColor = builder.featureTextColor;
        this.ratioIconResId = builder.ratioIconResId;
        this.ratioIconSelectedResId = builder.ratioIconSelectedResId;
        this.colorIconResId = builder.colorIconResId;
        this.colorIconSelectedResId = builder.colorIconSelectedResId;
        this.backgroundIconResId = builder.backgroundIconResId;
        this.backgroundIconSelectedResId = builder.backgroundIconSelectedResId;
        this.imagesIconResId = builder.imagesIconResId;
        this.imagesIconSelectedResId = builder.imagesIconSelectedResId;
        this.shadowIconResId = builder.shadowIconResId;
        this.shadowIconSelectedResId = builder.shadowIconSelectedResId;
        this.seekBarProgressColor = builder.seekBarProgressColor;
        this.seekBarThumbColor = builder.seekBarThumbColor;
        this.seekBarBackgroundColor = builder.seekBarBackgroundColor;
        this.labelTextColor = builder.labelTextColor;
        this.valueTextColor = builder.valueTextColor;
        this.buttonTextColor = builder.buttonTextColor;
        this.buttonTextColorInactive = builder.buttonTextColorInactive;
        this.selectedTabTextColor = builder.selectedTabTextColor;
        this.unselectedTabTextColor = builder.unselectedTabTextColor;
        this.activeTabBackgroundColor = builder.activeTabBackgroundColor;
        this.inactiveTabBackgroundColor = builder.inactiveTabBackgroundColor;
        this.ratioSelectedTextColor = builder.ratioSelectedTextColor;
        this.ratioUnselectedTextColor = builder.ratioUnselectedTextColor;
        this.shadowSelectedTextColor = builder.shadowSelectedTextColor;
        this.shadowUnselectedTextColor = builder.shadowUnselectedTextColor;
        this.accentColor = builder.accentColor;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reading one field out of
     * place shifts every later field, so a field added to one list must be added at the same spot
     * in the other.
     */
    public UIConfig(Parcel in) {
        mainBackgroundColor = readNullableInt(in);
        headerBackgroundColor = readNullableInt(in);
        footerBackgroundColor = readNullableInt(in);
        optionsPanelBackgroundColor = readNullableInt(in);
        headerIconTintColor = readNullableInt(in);
        backIconResId = readNullableInt(in);
        crossIconResId = readNullableInt(in);
        applyIconResId = readNullableInt(in);
        saveIconResId = readNullableInt(in);
        footerTextColor = readNullableInt(in);
        footerDividerColor = readNullableInt(in);
        featureIconTintColor = readNullableInt(in);
        featureTextColor = readNullableInt(in);
        ratioIconResId = readNullableInt(in);
        ratioIconSelectedResId = readNullableInt(in);
        colorIconResId = readNullableInt(in);
        colorIconSelectedResId = readNullableInt(in);
        backgroundIconResId = readNullableInt(in);
        backgroundIconSelectedResId = readNullableInt(in);
        imagesIconResId = readNullableInt(in);
        imagesIconSelectedResId = readNullableInt(in);
        shadowIconResId = readNullableInt(in);
        shadowIconSelectedResId = readNullableInt(in);
        seekBarProgressColor = readNullableInt(in);
        seekBarThumbColor = readNullableInt(in);
        seekBarBackgroundColor = readNullableInt(in);
        labelTextColor = readNullableInt(in);
        valueTextColor = readNullableInt(in);
        buttonTextColor = readNullableInt(in);
        buttonTextColorInactive = readNullableInt(in);
        selectedTabTextColor = readNullableInt(in);
        unselectedTabTextColor = readNullableInt(in);
        activeTabBackgroundColor = readNullableInt(in);
        inactiveTabBackgroundColor = readNullableInt(in);
        ratioSelectedTextColor = readNullableInt(in);
        ratioUnselectedTextColor = readNullableInt(in);
        shadowSelectedTextColor = readNullableInt(in);
        shadowUnselectedTextColor = readNullableInt(in);
        accentColor = readNullableInt(in);
    }

    /**
     * Android's Parcelable mechanism looks up this public static field named CREATOR to rebuild
     * instances; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<UIConfig> CREATOR = new Creator<UIConfig>() {
        public UIConfig createFromParcel(Parcel in) {
            return new UIConfig(in);
        }

        // Returns an array of the requested size whose slots are all null.
        public UIConfig[] newArray(int size) {
            return new UIConfig[size];
        }
    };

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeNullableInt(dest, mainBackgroundColor);
        writeNullableInt(dest, headerBackgroundColor);
        writeNullableInt(dest, footerBackgroundColor);
        writeNullableInt(dest, optionsPanelBackgroundColor);
        writeNullableInt(dest, headerIconTintColor);
        writeNullableInt(dest, backIconResId);
        writeNullableInt(dest, crossIconResId);
        writeNullableInt(dest, applyIconResId);
        writeNullableInt(dest, saveIconResId);
        writeNullableInt(dest, footerTextColor);
        writeNullableInt(dest, footerDividerColor);
        writeNullableInt(dest, featureIconTintColor);
        writeNullableInt(dest, featureTextColor);
        writeNullableInt(dest, ratioIconResId);
        writeNullableInt(dest, ratioIconSelectedResId);
        writeNullableInt(dest, colorIconResId);
        writeNullableInt(dest, colorIconSelectedResId);
        writeNullableInt(dest, backgroundIconResId);
        writeNullableInt(dest, backgroundIconSelectedResId);
        writeNullableInt(dest, imagesIconResId);
        writeNullableInt(dest, imagesIconSelectedResId);
        writeNullableInt(dest, shadowIconResId);
        writeNullableInt(dest, shadowIconSelectedResId);
        writeNullableInt(dest, seekBarProgressColor);
        writeNullableInt(dest, seekBarThumbColor);
        writeNullableInt(dest, seekBarBackgroundColor);
        writeNullableInt(dest, labelTextColor);
        writeNullableInt(dest, valueTextColor);
        writeNullableInt(dest, buttonTextColor);
        writeNullableInt(dest, buttonTextColorInactive);
        writeNullableInt(dest, selectedTabTextColor);
        writeNullableInt(dest, unselectedTabTextColor);
        writeNullableInt(dest, activeTabBackgroundColor);
        writeNullableInt(dest, inactiveTabBackgroundColor);
        writeNullableInt(dest, ratioSelectedTextColor);
        writeNullableInt(dest, ratioUnselectedTextColor);
        writeNullableInt(dest, shadowSelectedTextColor);
        writeNullableInt(dest, shadowUnselectedTextColor);
        writeNullableInt(dest, accentColor);
    }

    /**
     * Reads one presence byte and, when it is exactly 1, the int that follows; any other byte
     * yields null without consuming an int. Example: bytes 0 then 1, 5 decode as null for the
     * first field and 5 for the second, keeping the reader aligned with writeNullableInt.
     */
    public static Integer readNullableInt(Parcel in) {
        byte hasValue = in.readByte();
        if (hasValue == 1) return in.readInt();
        return null;
    }

    /**
     * Writes flag 1 followed by the unboxed int, or flag 0 alone for null. Example: 0xFF000000 is
     * written as 1 then -16777216, its signed int value, and reads back to the same bits.
     */
    public static void writeNullableInt(Parcel dest, Integer value) {
        if (value != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(value);
        } else {
            dest.writeByte((byte) 0);
        }
    }

    /**
     * Every getter returns the boxed value, so a caller that assigns the result to an int without
     * a null check throws NullPointerException when the value was never set.
     */
    public Integer getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public Integer getHeaderBackgroundColor() {
        return headerBackgroundColor;
    }

    public Integer getFooterBackgroundColor() {
        return footerBackgroundColor;
    }

    public Integer getOptionsPanelBackgroundColor() {
        return optionsPanelBackgroundColor;
    }

    public Integer getHeaderIconTintColor() {
        return headerIconTintColor;
    }

    /**
     * Returns a drawable resource id, or null when setBackIcon was never called; neither preset
     * sets any icon.
     */
    public Integer getBackIconResId() {
        return backIconResId;
    }

    public Integer getCrossIconResId() {
        return crossIconResId;
    }

    public Integer getApplyIconResId() {
        return applyIconResId;
    }

    public Integer getSaveIconResId() {
        return saveIconResId;
    }

    public Integer getFooterTextColor() {
        return footerTextColor;
    }

    public Integer getFooterDividerColor() {
        return footerDividerColor;
    }

    public Integer getFeatureIconTintColor() {
        return featureIconTintColor;
    }

    public Integer getFeatureTextColor() {
        return featureTextColor;
    }

    /**
     * Paired with getRatioIconSelectedResId, both filled by setRatioIcon in one call.
     */
    public Integer getRatioIconResId() {
        return ratioIconResId;
    }

    public Integer getRatioIconSelectedResId() {
        return ratioIconSelectedResId;
    }

    public Integer getColorIconResId() {
        return colorIconResId;
    }

    public Integer getColorIconSelectedResId() {
        return colorIconSelectedResId;
    }

    public Integer getBackgroundIconResId() {
        return backgroundIconResId;
    }

    public Integer getBackgroundIconSelectedResId() {
        return backgroundIconSelectedResId;
    }

    public Integer getImagesIconResId() {
        return imagesIconResId;
    }

    public Integer getImagesIconSelectedResId() {
        return imagesIconSelectedResId;
    }

    public Integer getShadowIconResId() {
        return shadowIconResId;
    }

    public Integer getShadowIconSelectedResId() {
        return shadowIconSelectedResId;
    }

    /**
     * Both presets set this to the accent color passed to them.
     */
    public Integer getSeekBarProgressColor() {
        return seekBarProgressColor;
    }

    public Integer getSeekBarThumbColor() {
        return seekBarThumbColor;
    }

    public Integer getSeekBarBackgroundColor() {
        return seekBarBackgroundColor;
    }

    public Integer getLabelTextColor() {
        return labelTextColor;
    }

    public Integer getValueTextColor() {
        return valueTextColor;
    }

    public Integer getButtonTextColor() {
        return buttonTextColor;
    }

    public Integer getButtonTextColorInactive() {
        return buttonTextColorInactive;
    }

    /**
     * Neither preset sets this, so it is null unless setSelectedTabTextColor was called.
     */
    public Integer getSelectedTabTextColor() {
        return selectedTabTextColor;
    }

    public Integer getUnselectedTabTextColor() {
        return unselectedTabTextColor;
    }

    public Integer getActiveTabBackgroundColor() {
        return activeTabBackgroundColor;
    }

    public Integer getInactiveTabBackgroundColor() {
        return inactiveTabBackgroundColor;
    }

    public Integer getRatioSelectedTextColor() {
        return ratioSelectedTextColor;
    }

    public Integer getRatioUnselectedTextColor() {
        return ratioUnselectedTextColor;
    }

    public Integer getShadowSelectedTextColor() {
        return shadowSelectedTextColor;
    }

    public Integer getShadowUnselectedTextColor() {
        return shadowUnselectedTextColor;
    }

    /**
     * Set by both presets and by setAccentColor, whichever ran last on the builder.
     */
    public Integer getAccentColor() {
        return accentColor;
    }

    /**
     * Mutable collector for the config values; every field starts null, each setter autoboxes its
     * int argument and returns this for chaining, and the last call for a field wins. Setters take
     * int, so putting a value back to null requires assigning the public field directly.
     */
    public static class Builder {
        public Integer mainBackgroundColor;
        public Integer headerBackgroundColor;
        public Integer footerBackgroundColor;
        public Integer optionsPanelBackgroundColor;
        public Integer headerIconTintColor;
        public Integer backIconResId;
        public Integer crossIconResId;
        public Integer applyIconResId;
        public Integer saveIconResId;

        public Integer footerTextColor;
        public Integer footerDividerColor;

        public Integer featureIconTintColor;
        public Integer featureTextColor;

        public Integer ratioIconResId;
        public Integer ratioIconSelectedResId;
        public Integer colorIconResId;
        public Integer colorIconSelectedResId;
        public Integer backgroundIconResId;
        public Integer backgroundIconSelectedResId;
        public Integer imagesIconResId;
        public Integer imagesIconSelectedResId;
        public Integer shadowIconResId;
        public Integer shadowIconSelectedResId;

        public Integer seekBarProgressColor;
        public Integer seekBarThumbColor;
        public Integer seekBarBackgroundColor;
        public Integer labelTextColor;
        public Integer valueTextColor;
        public Integer buttonTextColor;
        public Integer buttonTextColorInactive;

        public Integer selectedTabTextColor;
        public Integer unselectedTabTextColor;
        public Integer activeTabBackgroundColor;
        public Integer inactiveTabBackgroundColor;
        public Integer ratioSelectedTextColor;
        public Integer ratioUnselectedTextColor;
        public Integer shadowSelectedTextColor;
        public Integer shadowUnselectedTextColor;
        public Integer accentColor;

        /** Apply a ready-made dark theme. Any color can still be overridden afterward. */
        public Builder applyDarkTheme(int accentColor) {
            // Opaque ARGB values: black for the main background, a near-black surface for the
            // panels, white for text and icons, and a dark grey for dividers and the seek bar
            // track.
            int darkBackground = 0xFF000000;
            int darkSurface = 0xFF1E1E1E;
            int white = 0xFFFFFFFF;
            int mutedText = 0xFF444444;
            // Sets the same 17 fields as applyLightTheme and overwrites any earlier setter calls
            // for them; icon ids and the tab, ratio and shadow colors keep their current values.
            return setMainBackgroundColor(darkBackground)
                    .setHeaderBackgroundColor(darkSurface)
                    .setFooterBackgroundColor(darkSurface)
                    .setOptionsPanelBackgroundColor(darkSurface)
                    .setHeaderIconTintColor(white)
                    .setFooterTextColor(white)
                    .setFooterDividerColor(mutedText)
                    .setFeatureIconTintColor(white)
                    .setFeatureTextColor(white)
                    .setSeekBarProgressColor(accentColor)
                    .setSeekBarThumbColor(accentColor)
                    .setSeekBarBackgroundColor(mutedText)
                    .setLabelTextColor(white)
                    .setValueTextColor(white)
                    .setButtonTextColor(white)
                    .setButtonTextColorInactive(0xFF888888)
                    .setAccentColor(accentColor);
        }

        /** Apply a ready-made light theme. Any color can still be overridden afterward. */
        public Builder applyLightTheme(int accentColor) {
            // Opaque ARGB values: white for the main background, a pale grey surface for the
            // panels, black for text and icons, and a light grey border tone for dividers and the
            // seek bar track.
            int white = 0xFFFFFFFF;
            int lightSurface = 0xFFF5F5F5;
            int black = 0xFF000000;
            int border = 0xFFCCCCCC;
            // Because both presets write the same 17 fields, calling one after the other replaces
            // every value set by the first.
            return setMainBackgroundColor(white)
                    .setHeaderBackgroundColor(lightSurface)
                    .setFooterBackgroundColor(lightSurface)
                    .setOptionsPanelBackgroundColor(lightSurface)
                    .setHeaderIconTintColor(black)
                    .setFooterTextColor(black)
                    .setFooterDividerColor(border)
                    .setFeatureIconTintColor(black)
                    .setFeatureTextColor(black)
                    .setSeekBarProgressColor(accentColor)
                    .setSeekBarThumbColor(accentColor)
                    .setSeekBarBackgroundColor(border)
                    .setLabelTextColor(black)
                    .setValueTextColor(black)
                    .setButtonTextColor(black)
                    .setButtonTextColorInactive(0xFF888888)
                    .setAccentColor(accentColor);
        }

        /**
         * Each call boxes the int and replaces any earlier value, including one set by a preset.
         */
        public Builder setMainBackgroundColor(int color) {
            this.mainBackgroundColor = color;
            return this;
        }

        public Builder setHeaderBackgroundColor(int color) {
            this.headerBackgroundColor = color;
            return this;
        }

        public Builder setFooterBackgroundColor(int color) {
            this.footerBackgroundColor = color;
            return this;
        }

        public Builder setOptionsPanelBackgroundColor(int color) {
            this.optionsPanelBackgroundColor = color;
            return this;
        }

        public Builder setHeaderIconTintColor(int color) {
            this.headerIconTintColor = color;
            return this;
        }

        /**
         * Stores the resource id as given; the header icon setters take one id each, unlike the
         * paired feature icon setters.
         */
        public Builder setBackIcon(int resId) {
            this.backIconResId = resId;
            return this;
        }

        public Builder setCrossIcon(int resId) {
            this.crossIconResId = resId;
            return this;
        }

        public Builder setApplyIcon(int resId) {
            this.applyIconResId = resId;
            return this;
        }

        public Builder setSaveIcon(int resId) {
            this.saveIconResId = resId;
            return this;
        }

        public Builder setFooterTextColor(int color) {
            this.footerTextColor = color;
            return this;
        }

        public Builder setFooterDividerColor(int color) {
            this.footerDividerColor = color;
            return this;
        }

        public Builder setFeatureIconTintColor(int color) {
            this.featureIconTintColor = color;
            return this;
        }

        public Builder setFeatureTextColor(int color) {
            this.featureTextColor = color;
            return this;
        }

        /**
         * Argument order matters: the first id fills ratioIconResId and the second fills
         * ratioIconSelectedResId; the other four pair setters follow the same order.
         */
        public Builder setRatioIcon(int unselectedResId, int selectedResId) {
            this.ratioIconResId = unselectedResId;
            this.ratioIconSelectedResId = selectedResId;
            return this;
        }

        public Builder setColorIcon(int unselectedResId, int selectedResId) {
            this.colorIconResId = unselectedResId;
            this.colorIconSelectedResId = selectedResId;
            return this;
        }

        public Builder setBackgroundIcon(int unselectedResId, int selectedResId) {
            this.backgroundIconResId = unselectedResId;
            this.backgroundIconSelectedResId = selectedResId;
            return this;
        }

        public Builder setImagesIcon(int unselectedResId, int selectedResId) {
            this.imagesIconResId = unselectedResId;
            this.imagesIconSelectedResId = selectedResId;
            return this;
        }

        public Builder setShadowIcon(int unselectedResId, int selectedResId) {
            this.shadowIconResId = unselectedResId;
            this.shadowIconSelectedResId = selectedResId;
            return this;
        }

        /**
         * Presets write this as well, so a custom progress color must be set after any preset
         * call.
         */
        public Builder setSeekBarProgressColor(int color) {
            this.seekBarProgressColor = color;
            return this;
        }

        public Builder setSeekBarThumbColor(int color) {
            this.seekBarThumbColor = color;
            return this;
        }

        public Builder setSeekBarBackgroundColor(int color) {
            this.seekBarBackgroundColor = color;
            return this;
        }

        public Builder setLabelTextColor(int color) {
            this.labelTextColor = color;
            return this;
        }

        public Builder setValueTextColor(int color) {
            this.valueTextColor = color;
            return this;
        }

        public Builder setButtonTextColor(int color) {
            this.buttonTextColor = color;
            return this;
        }

        public Builder setButtonTextColorInactive(int color) {
            this.buttonTextColorInactive = color;
            return this;
        }

        /**
         * The tab, ratio and shadow setters from here on are untouched by the presets, so their
         * order relative to a preset call does not matter.
         */
        public Builder setSelectedTabTextColor(int color) {
            this.selectedTabTextColor = color;
            return this;
        }

        public Builder setUnselectedTabTextColor(int color) {
            this.unselectedTabTextColor = color;
            return this;
        }

        public Builder setActiveTabBackgroundColor(int color) {
            this.activeTabBackgroundColor = color;
            return this;
        }

        public Builder setInactiveTabBackgroundColor(int color) {
            this.inactiveTabBackgroundColor = color;
            return this;
        }

        public Builder setRatioSelectedTextColor(int color) {
            this.ratioSelectedTextColor = color;
            return this;
        }

        public Builder setRatioUnselectedTextColor(int color) {
            this.ratioUnselectedTextColor = color;
            return this;
        }

        public Builder setShadowSelectedTextColor(int color) {
            this.shadowSelectedTextColor = color;
            return this;
        }

        public Builder setShadowUnselectedTextColor(int color) {
            this.shadowUnselectedTextColor = color;
            return this;
        }

        /**
         * Both presets set this from their argument, so call it after a preset to keep a different
         * accent.
         */
        public Builder setAccentColor(int color) {
            this.accentColor = color;
            return this;
        }

        /**
         * Takes a snapshot of the current builder fields; the builder stays usable and can be
         * changed and built again.
         */
        public UIConfig build() {
            return new UIConfig(this);
        }
    }
}
