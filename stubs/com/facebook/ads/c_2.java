// Stand-in for the ad service, which is not rebuilt.
package com.facebook.ads;

/** An ad error. */
public class c_2 {
}
