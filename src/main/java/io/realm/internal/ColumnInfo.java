package io.realm.internal;

/** The server's notice that this app is replaced, with where to get the new one. */
public final class ColumnInfo {
    private String url = "";

    public String getUrl() {
        return url;
    }
}
