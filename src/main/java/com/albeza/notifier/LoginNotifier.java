/*
 * Reports a login: the signed-in user, a failure with details, or cancellation.
 */
package com.albeza.notifier;

import com.albeza.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String error, String info);

    void onCancel();
}
