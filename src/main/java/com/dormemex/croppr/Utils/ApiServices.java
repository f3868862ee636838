package com.dormemex.croppr.Utils;

/**
 * The name the template screens use for ApiServoces; getClient is the same shared client.
 */
public class ApiServices extends ApiServoces {
}
