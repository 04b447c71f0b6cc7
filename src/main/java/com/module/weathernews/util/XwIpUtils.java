/*
 * Finds the device's own IPv4 address by walking its network interfaces.
 */
package com.module.weathernews.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's own address: the first IPv4 address of an interface that is up and not loopback.
 */
public class XwIpUtils {
    public static String getLocalIpAddress(Context context) {
        try {
            // Interfaces are taken in the order the system lists them. Interfaces that are down or
            // loopback are skipped, and IPv6 addresses are passed over. Any exception is printed,
            // and both that case and no match return an empty string.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
