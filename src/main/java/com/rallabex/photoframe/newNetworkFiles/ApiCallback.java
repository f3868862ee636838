/*
 * Reports one async result: a success value, or an error code with message.
 */
package com.rallabex.photoframe.newNetworkFiles;

public interface ApiCallback<T> {
    void onSuccess(T data);
    void onError(int errorCode, String errorMessage);
}
