/*
 * Reports an account switch: the new user, a failure with details, or cancellation.
 */
package com.albeza.notifier;

import com.albeza.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo user);

    void onFailed(String error, String info);

    void onCancel();
}
