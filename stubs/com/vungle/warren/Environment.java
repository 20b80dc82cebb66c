// Stand-in for Vungle's runtime values; not the real SDK.
package com.vungle.warren;

public class Environment {
}
