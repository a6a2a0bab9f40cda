// Stand-in for the Bluetooth body fat scale (a device, not a library): no Bluetooth is used. The run
// or a test puts a weighing on it (weighImpedance / weighBodyComposition); the app's
// QJScaleBluetoothHelper finds it by its advertised name, connects and receives the data packets
// the scale would notify, as hex text in the scale's frame formats. Parsing and rating them is
// left to the app's own code. Every request is logged.
package com.callelia.youxuan.scaledevice;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ScaleDevice {

    private static final String TAG = "ScaleDevice";

    /**
     * Receives what the scale sends after connect.
     */
    public interface Listener {

        void onConnected(String deviceName);

        /**
         * One notified data packet, as hex text.
         */
        void onNotify(String deviceName, String data);
    }

    /**
     * Name and packets of the scale that is awake, or null while nobody stands on a scale.
     */
    private static String sAwakeName;
    private static List<String> sPackets;

    private ScaleDevice() {
    }

    /**
     * Someone steps on an impedance scale named deviceName: it streams the weight while it
     * settles and then sends the locked weight with the impedance between the legs (ohm). Each
     * packet is 11 bytes: 3 header bytes, the weight in 0.01 kg (2 bytes, low byte first), the
     * impedance (3 bytes, low byte first), 1 spare byte, the lock flag (01 settling, 00 locked)
     * and an XOR check byte.
     */
    public static synchronized void weighImpedance(String deviceName, double weightKg, int impedance) {
        List<String> packets = new ArrayList<>();
        int weight = (int) Math.round(weightKg * 100);
        // Two readings while the weight settles, then the locked one.
        packets.add(impedancePacket(weight * 6 / 10, 0, "01"));
        packets.add(impedancePacket(weight * 9 / 10, 0, "01"));
        packets.add(impedancePacket(weight, impedance, "00"));
        wake(deviceName, packets);
    }

    /**
     * Someone steps on a scale named deviceName that computes the body composition itself: it
     * sends one packet, "cf" and 15 bytes, big endian: 3 profile bytes, weight in 0.1 kg (2),
     * body fat in 0.1 % (2), bone in 0.1 kg (1), muscle in 0.1 kg (2), visceral fat level (1),
     * water in 0.1 % (2) and BMR in kcal (2).
     */
    public static synchronized void weighBodyComposition(String deviceName, double weightKg, double bodyfatPercentage,
                                                         double boneKg, double muscleKg, int vfal,
                                                         double waterPercentage, int bmr) {
        String packet = "cf" + "000000"
                + hex(tenths(weightKg), 2)
                + hex(tenths(bodyfatPercentage), 2)
                + hex(tenths(boneKg), 1)
                + hex(tenths(muscleKg), 2)
                + hex(vfal, 1)
                + hex(tenths(waterPercentage), 2)
                + hex(bmr, 2);
        List<String> packets = new ArrayList<>();
        packets.add(packet.toLowerCase(Locale.US));
        wake(deviceName, packets);
    }

    /**
     * The scale goes back to sleep without sending anything.
     */
    public static synchronized void sleep() {
        Log.i(TAG, "sleep");
        sAwakeName = null;
        sPackets = null;
    }

    /**
     * One scan: the name of the awake scale if it is one of names, else null.
     */
    public static synchronized String scan(String... names) {
        String found = null;
        if (sAwakeName != null && names != null) {
            for (String name : names) {
                if (sAwakeName.equals(name)) {
                    found = sAwakeName;
                    break;
                }
            }
        }
        Log.i(TAG, "scan -> " + found);
        return found;
    }

    /**
     * Connects to the scale named deviceName and receives its packets. A scale sends one weighing
     * per step-on and then sleeps. Returns false when that scale is not awake.
     */
    public static boolean connect(String deviceName, Listener listener) {
        List<String> packets;
        synchronized (ScaleDevice.class) {
            if (sAwakeName == null || !sAwakeName.equals(deviceName)) {
                Log.i(TAG, "connect " + deviceName + " -> not found");
                return false;
            }
            packets = sPackets;
            sAwakeName = null;
            sPackets = null;
        }
        Log.i(TAG, "connect " + deviceName + " -> " + packets.size() + " packets");
        listener.onConnected(deviceName);
        for (String packet : packets) {
            Log.i(TAG, "notify " + packet);
            listener.onNotify(deviceName, packet);
        }
        return true;
    }

    private static void wake(String deviceName, List<String> packets) {
        Log.i(TAG, "weighing on " + deviceName + ": " + packets);
        sAwakeName = deviceName;
        sPackets = packets;
    }

    private static String impedancePacket(int weight, int impedance, String lock) {
        String body = "a50b01"
                + lowFirst(weight, 2)
                + lowFirst(impedance, 3)
                + "00"
                + lock;
        int check = 0;
        for (int i = 0; i < body.length(); i += 2) {
            check ^= Integer.parseInt(body.substring(i, i + 2), 16);
        }
        return (body + hex(check, 1)).toUpperCase(Locale.US);
    }

    private static int tenths(double value) {
        return (int) Math.round(value * 10);
    }

    /**
     * value as bytes hex bytes, high byte first.
     */
    private static String hex(int value, int bytes) {
        String text = Integer.toHexString(value & ((1 << (8 * bytes)) - 1));
        while (text.length() < bytes * 2) {
            text = "0" + text;
        }
        return text;
    }

    /**
     * value as bytes hex bytes, low byte first.
     */
    private static String lowFirst(int value, int bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            text.append(hex((value >> (8 * i)) & 0xff, 1));
        }
        return text.toString();
    }
}
