// Stand-in for the com.umeng.facebook wrapper's login.LoginManager. No Facebook app or service is reachable here: a
// login request opens nothing and brings no result back, so the app stays on its own login ways.
package com.umeng.facebook.login;

import android.app.Activity;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
    }
}
