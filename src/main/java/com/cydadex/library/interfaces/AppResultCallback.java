package com.cydadex.library.interfaces;

/**
 * Result of an asynchronous step: success with a value, progress, or an error message.
 */
public interface AppResultCallback<T> {
    void onSuccess(T value);

    void onProgress(int value);

    void onError(String msg);
}
