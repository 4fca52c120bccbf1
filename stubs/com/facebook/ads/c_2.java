// Stand-in for the ad service, which is not rebuilt.
package com.facebook.ads;

public class c_2 {
}
