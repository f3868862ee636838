package com.dormemex.croppr.Utils;

public class PerformanceEvaluator {

    private static final double REF_CPU_MAX = 3.0; // Assume 3.0 GHz as max CPU speed
    private static final double REF_CPU_MIN = 1.0; // Assume 1.0 GHz as min CPU speed
    private static final double REF_RAM_MAX = 12.0; // Maximum important RAM cap in GB
    private static final double REF_RAM_MIN = 2.0; // Assume 2GB as minimum RAM

    // Weights for CPU and RAM in the final score
    private static final double WEIGHT_CPU = 0.6;
    /**
     * The weights sum to 1.0, so the weighted score stays within 0..1 while both inputs lie inside
     * their reference ranges.
     */
    private static final double WEIGHT_RAM = 0.4;

    // Calculate the performance score based on CPU and RAM
    public static int calculatePerformanceScore(double cpuSpeed, double ramSize) {
        // Normalize CPU and RAM values between 0 and 1
        double cpuScore = normalize(cpuSpeed, REF_CPU_MIN, REF_CPU_MAX);
        double ramScore = normalize(ramSize, REF_RAM_MIN, REF_RAM_MAX);

        // Calculate the weighted performance score
        double performanceScore = (cpuScore * WEIGHT_CPU) + (ramScore * WEIGHT_RAM);

        // Map the performance score to a range between 1 and 10
        double mappedScore = mapToRange(performanceScore, 0, 1, 1, 10);

        // Normalized inputs are clamped. For 2.0 GHz and 7 GB: cpu 0.5, ram 0.5, weighted 0.5, mapped 5.5,
        // result 6. For 4.0 GHz and 12 GB: cpu 1.0, ram 1.0, weighted 1.0, mapped 10.0, result 10.
        return (int) Math.round(mappedScore);
    }

    // Normalize the value to a range between 0 and 1
    private static double normalize(double value, double min, double max) {
        // Values below min give 0 and values above max give 1.
        return Math.max(0.0, Math.min(1.0, (value - min) / (max - min)));
    }

    private static double mapToRange(double value, double fromMin, double fromMax, double toMin, double toMax) {
        return toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin);
    }
}
