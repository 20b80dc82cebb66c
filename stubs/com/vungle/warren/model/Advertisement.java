// Stand-in for Vungle's Advertisement model; not the real SDK.
package com.vungle.warren.model;

public class Advertisement {
}
