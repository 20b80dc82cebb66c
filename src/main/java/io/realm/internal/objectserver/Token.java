package io.realm.internal.objectserver;

/** The unlock token relayed back to the app that asked, as JSON. */
public final class Token {
    public String token;
}
