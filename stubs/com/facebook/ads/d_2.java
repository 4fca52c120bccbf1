// Ad service stand-in.
package com.facebook.ads;

/** An ad's listener: e when it has loaded. */
public interface d_2 {
    void e(a_2 ad);

    void q(a_2 ad, c_2 adError);

    void h(a_2 ad);

    void m(a_2 ad);
}
