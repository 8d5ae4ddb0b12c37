/*
 * An empty screen, opened by the main screen's servers button.
 */
package de.hydragreatvpn.free.activity;

import base.ActivityRef;

public class ServersListActivity extends ActivityRef {
}
