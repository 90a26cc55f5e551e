// Stand-in for the Audience Network SDK's Ad: the type every ad passes to its listener; see README.
package com.facebook.ads;

public interface Ad {
}
