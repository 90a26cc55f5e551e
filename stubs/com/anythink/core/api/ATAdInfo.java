// Stand-in for the TopOn SDK's ATAdInfo: handed to the show and close callbacks; see README.
package com.anythink.core.api;

public class ATAdInfo {
}
