// Stand-in for Vungle's background presentation task; not the real SDK.
package com.vungle.warren;

import android.os.AsyncTask;

public abstract class AdListener extends AsyncTask<Void, Void, Void> {
    public abstract void clear();
}
