/*
 * Game-side payment results: success carries both the channel's and the game's order numbers,
 * failure and cancel only the game's.
 */
package com.albeza.notifier;

public interface PayNotifier {
    void onSuccess(String channelOrderNo, String cpOrderNo, String extraParams);

    void onFailed(String cpOrderNo, String error, String info);

    void onCancel(String cpOrderNo);
}
