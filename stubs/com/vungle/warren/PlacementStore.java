// Stand-in for Vungle's placement store; not the real SDK.
package com.vungle.warren;

public class PlacementStore {
}
