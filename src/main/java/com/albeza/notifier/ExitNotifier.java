/*
 * Reports an exit's outcome: the SDK's own exit, or no exiter provided.
 */
package com.albeza.notifier;

public interface ExitNotifier {
    void onSDKExit();

    void onNoExiterProvide();
}
