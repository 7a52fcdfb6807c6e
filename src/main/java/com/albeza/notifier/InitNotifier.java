/*
 * Reports whether initialization succeeded, or failed with an error and detail.
 */
package com.albeza.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String error, String info);
}
