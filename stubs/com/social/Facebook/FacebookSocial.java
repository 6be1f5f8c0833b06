// Stand-in for the Facebook sign-in service, which can't be had here: a login answers "not signed
// in" and logs it. Only a test's own call to answerSignedIn(id, name, email) makes it answer
// signed in, as that user.
package com.social.Facebook;

import android.util.Log;

public class FacebookSocial {
    public interface Listener {
        void onLoginFinished(boolean signedIn, String id, String name, String email);
    }

    private static String id, name, email;

    public static void answerSignedIn(String userId, String userName, String userEmail) {
        id = userId;
        name = userName;
        email = userEmail;
    }

    public static void login(Listener listener) {
        Log.i("FacebookSocial", id != null ? "login: signed in as " + id : "login: no sign-in here, not signed in");
        listener.onLoginFinished(id != null, id, name, email);
    }
}
