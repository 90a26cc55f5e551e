// Stand-in for the TopOn SDK's AdError: handed to the failure callbacks; see README.
package com.anythink.core.api;

public class AdError {
}
