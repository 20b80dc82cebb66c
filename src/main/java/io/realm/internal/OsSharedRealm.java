package io.realm.internal;

/** The app that asked for an unlock, read from the incoming extra. */
public final class OsSharedRealm {
    private String appPkg = "";

    public String getAppPkg() {
        return appPkg;
    }
}
