// Stand-in for com.google.firebase:firebase-appcheck (AppCheckToken): the token string.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();
}
