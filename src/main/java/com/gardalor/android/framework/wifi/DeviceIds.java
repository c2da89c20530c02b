/*
 * Static Wi-Fi helpers over a WifiManager. One reads this device's MAC address as a number; the
 * other joins a WPA network by name and password.
 */
package com.gardalor.android.framework.wifi;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.gardalor.android.framework.model.MacAddresses;

public class DeviceIds {

    /**
     * This device's Wi-Fi MAC address as a number; 0 when the device does not report it.
     */
    public static long getDeviceMac(WifiManager wifiManager) {
        String macAddress = wifiManager.getConnectionInfo().getMacAddress();
        // A null address maps to 0, so 0 also means unknown. Parsing the text is left to
        // MacAddresses.parseMac.
        return (macAddress == null) ? 0 : MacAddresses.parseMac(macAddress);
    }

    /**
     * Adds the network with its WPA password and connects to it, leaving the other networks
     * disabled. Returns false when the network is refused.
     */
    public static boolean connectTo(WifiManager wifiManager, String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        // The SSID and the key are wrapped in double quotes, the form WifiConfiguration takes for
        // a network name and an ASCII passphrase.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + password + "\"";
        int networkId = wifiManager.addNetwork(config);
        // addNetwork returns -1 when it refuses the network, and && then skips enableNetwork.
        // Passing true disables the other networks.
        return networkId != -1 && wifiManager.enableNetwork(networkId, true);
    }
}
