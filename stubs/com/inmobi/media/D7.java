// Stand-in for an InMobi SDK ad (com.inmobi.media.D7): ads never fill here, so it only counts the clicks reported to it.
package com.inmobi.media;

public class D7 {
    public int clicks;
}
