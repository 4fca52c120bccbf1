// Ad service stand-in.
package com.facebook.ads;

public class AdError {
}
