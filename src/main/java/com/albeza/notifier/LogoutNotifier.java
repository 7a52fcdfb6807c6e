/*
 * Reports whether a logout succeeded, or failed with an error and detail.
 */
package com.albeza.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String error, String info);
}
