// Stand-in for Audience Network's ad type: what its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
