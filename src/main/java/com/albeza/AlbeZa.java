/*
 * A single shared registry where the game stores its callback objects for init, login, logout,
 * payment, exit and account switching, and from which any code reads them back through the
 * getters. Each setter returns the same instance, so registrations chain, as in
 * getInstance().setLoginNotifier(a).setPayNotifier(b). Every field starts null and stays null
 * until its setter runs, so a reader must check for null before calling a notifier the game never
 * registered.
 */
package com.albeza;

import com.albeza.notifier.ExitNotifier;
import com.albeza.notifier.InitNotifier;
import com.albeza.notifier.LoginNotifier;
import com.albeza.notifier.LogoutNotifier;
import com.albeza.notifier.PayNotifier;
import com.albeza.notifier.SwitchAccountNotifier;

/**
 * Holds the game's notifiers, which the channel adapters call back.
 */
public class AlbeZa {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AlbeZa instance = new AlbeZa();

    /**
     * Plain unsynchronized references, one notifier per kind; setting a kind again replaces the
     * earlier one.
     */
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;
    private SwitchAccountNotifier switchAccountNotifier;

    public static AlbeZa getInstance() {
        return instance;
    }

    /**
     * Returns this to allow chaining; passing null empties the slot.
     */
    public AlbeZa setInitNotifier(InitNotifier initNotifier) {
        this.initNotifier = initNotifier;
        return this;
    }

    public AlbeZa setLoginNotifier(LoginNotifier loginNotifier) {
        this.loginNotifier = loginNotifier;
        return this;
    }

    public AlbeZa setLogoutNotifier(LogoutNotifier logoutNotifier) {
        this.logoutNotifier = logoutNotifier;
        return this;
    }

    public AlbeZa setPayNotifier(PayNotifier payNotifier) {
        this.payNotifier = payNotifier;
        return this;
    }

    public AlbeZa setExitNotifier(ExitNotifier exitNotifier) {
        this.exitNotifier = exitNotifier;
        return this;
    }

    public AlbeZa setSwitchAccountNotifier(SwitchAccountNotifier switchAccountNotifier) {
        this.switchAccountNotifier = switchAccountNotifier;
        return this;
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }

    public SwitchAccountNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }
}
