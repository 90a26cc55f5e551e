// Stand-in for the Audience Network SDK's AdError: handed to onError when a load fails; see README.
package com.facebook.ads;

public class AdError {
}
