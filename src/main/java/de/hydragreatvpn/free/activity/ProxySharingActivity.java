/*
 * An empty screen, opened by the main screen's proxy sharing button.
 */
package de.hydragreatvpn.free.activity;

import base.ActivityRef;

public class ProxySharingActivity extends ActivityRef {
}
