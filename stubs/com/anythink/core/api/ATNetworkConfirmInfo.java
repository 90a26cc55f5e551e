// Stand-in for the TopOn SDK's ATNetworkConfirmInfo: only a type for onDownloadConfirm; see README.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
