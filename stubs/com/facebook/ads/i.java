// Ad service stand-in.
package com.facebook.ads;

public interface i extends d_2 {
    void l(a_2 ad);

    void k(a_2 ad);
}
