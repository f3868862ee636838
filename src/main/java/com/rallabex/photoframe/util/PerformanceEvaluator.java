package com.rallabex.photoframe.util;

public class PerformanceEvaluator {

    // Reference ranges
    private static final double REF_CPU_MIN = 1.0; // 1 GHz
    private static final double REF_CPU_MAX = 3.0; // 3 GHz
    private static final double REF_RAM_MIN = 2.0; // 2 GB
    private static final double REF_RAM_MAX = 12.0; // 12 GB

    // Weight for CPU and RAM in the overall score calculation
    private static final double WEIGHT_CPU = 0.6;
    private static final double WEIGHT_RAM = 0.4;

    /**
     * Calculate and return a performance score based on the given CPU and RAM values.
     * For values inside the reference ranges the score lies between 1 and 10.
     *
     * @param cpuClockSpeed CPU clock speed in GHz
     * @param ram           RAM size in GB
     * @return Performance score
     */
    public static int calculatePerformanceScore(double cpuClockSpeed, double ram) {
        // Normalization is clamped, so inputs outside the reference range count as 0 or 1. For
        // example, 0.5 GHz gives 0.
        double normalizedCPU = normalize(cpuClockSpeed, REF_CPU_MIN, REF_CPU_MAX);
        double normalizedRAM = normalize(ram, REF_RAM_MIN, REF_RAM_MAX);

        // The weights sum to 1.0, so the result stays in [0, 1] when both inputs lie in range. For
        // example, 2 GHz and 7 GB give 0.5.
        double overallScore = WEIGHT_CPU * normalizedCPU + WEIGHT_RAM * normalizedRAM;

        // Map the score from [0, 1] to [1, 10]
        double mappedScore = mapToRange(overallScore, 0, 1, 1, 10);

        // Math.round rounds halves up, so 0.5 maps to 5.5 and returns 6. Out-of-range input
        // stays in 1..10: 4 GHz and 16 GB give 10.
        return (int) Math.round(mappedScore);
    }

    /**
     * Map a value from one range to another.
     *
     * @param value     The value to map
     * @param oldMin    The minimum value of the original range
     * @param oldMax    The maximum value of the original range
     * @param newMin    The minimum value of the new range
     * @param newMax    The maximum value of the new range
     * @return Mapped value in the new range
     */
    private static double mapToRange(double value, double oldMin, double oldMax, double newMin, double newMax) {
        return newMin + (value - oldMin) * (newMax - newMin) / (oldMax - oldMin);
    }

    /**
     * Normalize a value relative to the given range.
     *
     * @param value The value to normalize
     * @param min   The minimum value of the range
     * @param max   The maximum value of the range
     * @return Normalized value, clamped to [0, 1]
     */
    private static double normalize(double value, double min, double max) {
        // Min and max must differ, or the division gives infinity or NaN.
        return Math.max(0.0, Math.min(1.0, (value - min) / (max - min)));
    }
}
