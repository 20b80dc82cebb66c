// Stand-in for Vungle's file-exists callback (AsyncFileUtils.FileExistCallback); not the real SDK.
package com.vungle.warren.utility;

public interface f_2 {
    void onRendered(boolean success);
}
