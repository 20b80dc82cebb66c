// Stand-in for a Vungle configuration holder; not the real SDK.
package com.vungle.warren;

public class ConfigHolder {
}
