// Stand-in for Vungle's presentation factory interface; not the real SDK.
package com.vungle.warren;

public interface AdLoader {
}
