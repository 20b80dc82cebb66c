// Stand-in for Vungle's gzip request interceptor (the owner of body.BodyWrapper); not the real SDK.
package com.vungle.warren;

public class u1_2 {
}
