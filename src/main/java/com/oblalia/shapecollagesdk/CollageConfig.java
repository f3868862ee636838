package com.oblalia.shapecollagesdk;

/**
 * Configuration for collage generation.
 * Use Builder pattern for easy configuration.
 * 
 * Example:
 * <pre>
 * CollageConfig config = new CollageConfig.Builder()
 *     .setAccuracy(3)              // 0 (lowest) to 4 (highest), default: 3
 *     .setMaxSizeIndex(3)          // 0 to 4, default: 3
 *     .setPadding(15)              // default: 15
 *     .build();
 * </pre>
 */
public final class CollageConfig {

    /**
     * The fields are immutable after build, and range checks happen only in the Builder setters.
     */
    private final int accuracy;
    private final int maxSizeIndex;
    private final int padding;

    /**
     * The builder's values are copied here, so later changes to the same builder do not alter
     * configs already built.
     */
    private CollageConfig(Builder builder) {
        this.accuracy = builder.accuracy;
        this.maxSizeIndex = builder.maxSizeIndex;
        this.padding = builder.padding;
    }

    /**
     * Get accuracy value (0-4).
     * Higher values mean more detailed coordinates but longer processing.
     * 
     * @return Accuracy index
     */
    public int getAccuracy() {
        return accuracy;
    }

    /**
     * Get maximum size index (0-4).
     * Controls the maximum size of individual image tiles.
     * 
     * @return Max size index
     */
    public int getMaxSizeIndex() {
        return maxSizeIndex;
    }

    /**
     * Get padding value in pixels.
     * Space around each image tile.
     * 
     * @return Padding in pixels
     */
    public int getPadding() {
        return padding;
    }

    /**
     * Create default configuration.
     * accuracy=3, maxSizeIndex=3, padding=15
     * 
     * @return Default CollageConfig
     */
    public static CollageConfig getDefault() {
        // The defaults come from the Builder field initializers, so the doc above must change with
        // them.
        return new Builder().build();
    }

    /**
     * Builder for CollageConfig.
     */
    public static class Builder {
        /**
         * These defaults must stay inside the ranges the setters enforce.
         */
        private int accuracy = 3;
        private int maxSizeIndex = 3;
        private int padding = 15;

        /**
         * Set accuracy value.
         * 
         * @param accuracy Value from 0 (lowest) to 4 (highest)
         * @return Builder instance
         * @throws IllegalArgumentException if accuracy is not between 0 and 4
         */
        public Builder setAccuracy(int accuracy) {
            // The 0 to 4 range matches the five entries in the size tables of
            // CollageCoordinateSystem, and composeImages also clamps to that range.
            if (accuracy < 0 || accuracy > 4) {
                throw new IllegalArgumentException("Accuracy must be between 0 and 4");
            }
            this.accuracy = accuracy;
            return this;
        }

        /**
         * Set maximum size index.
         * 
         * @param maxSizeIndex Value from 0 to 4
         * @return Builder instance
         * @throws IllegalArgumentException if maxSizeIndex is not between 0 and 4
         */
        public Builder setMaxSizeIndex(int maxSizeIndex) {
            // Index 0 gives 64 px tiles and index 4 gives 1024 px tiles in the 4096 px collage
            // space.
            if (maxSizeIndex < 0 || maxSizeIndex > 4) {
                throw new IllegalArgumentException("MaxSizeIndex must be between 0 and 4");
            }
            this.maxSizeIndex = maxSizeIndex;
            return this;
        }

        /**
         * Set padding in pixels.
         * 
         * @param padding Padding value (must be >= 0)
         * @return Builder instance
         * @throws IllegalArgumentException if padding is negative
         */
        public Builder setPadding(int padding) {
            // Zero is accepted and means tiles are drawn with no gap. No upper bound is checked
            // here.
            if (padding < 0) {
                throw new IllegalArgumentException("Padding must be non-negative");
            }
            this.padding = padding;
            return this;
        }

        /**
         * Build the configuration.
         * 
         * @return CollageConfig instance
         */
        public CollageConfig build() {
            // Each call returns a new instance, so one builder can produce several configs.
            return new CollageConfig(this);
        }
    }
}
