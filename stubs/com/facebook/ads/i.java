// Stand-in for the ad service, which is not rebuilt.
package com.facebook.ads;

public interface i extends d_2 {
    void l(a_2 ad);

    void k(a_2 ad);
}
