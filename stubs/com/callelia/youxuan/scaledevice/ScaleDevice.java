// Stand-in for the Bluetooth body fat scale (a device, not a library): no radio is used. The run
// or a test puts a weighing on it (weighImpedance / weighBodyComposition); the FastBle stand-in
// (com.clj.fastble.BleManager) hears it advertise its name, connects to it and receives the data
// packets that it notifies, as bytes in the scale's frame formats. Parsing and rating them is left
// to the app's own code.
package com.callelia.youxuan.scaledevice;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class ScaleDevice {

    private static final String TAG = "ScaleDevice";

    /**
     * The scale's GATT service and, in it, the characteristic that notifies the data packets.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    /**
     * Name and packets of the scale that is awake, or null while nobody stands on a scale.
     */
    private static String sAwakeName;
    private static List<byte[]> sPackets;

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
        List<byte[]> packets = new ArrayList<>();
        int weight = (int) Math.round(weightKg * 100);
        // Two readings while the weight settles, then the locked one.
        packets.add(impedancePacket(weight * 6 / 10, 0, 1));
        packets.add(impedancePacket(weight * 9 / 10, 0, 1));
        packets.add(impedancePacket(weight, impedance, 0));
        wake(deviceName, packets);
    }

    /**
     * Someone steps on a scale named deviceName that computes the body composition itself: it
     * sends one packet, 0xcf and 15 bytes, big endian: 3 profile bytes, weight in 0.1 kg (2),
     * body fat in 0.1 % (2), bone in 0.1 kg (1), muscle in 0.1 kg (2), visceral fat level (1),
     * water in 0.1 % (2) and BMR in kcal (2).
     */
    public static synchronized void weighBodyComposition(String deviceName, double weightKg, double bodyfatPercentage,
                                                         double boneKg, double muscleKg, int vfal,
                                                         double waterPercentage, int bmr) {
        int[] fields = {tenths(weightKg), 2, tenths(bodyfatPercentage), 2, tenths(boneKg), 1,
                tenths(muscleKg), 2, vfal, 1, tenths(waterPercentage), 2, bmr, 2};
        byte[] packet = new byte[16];
        packet[0] = (byte) 0xcf;
        int at = 4;
        for (int i = 0; i < fields.length; i += 2) {
            for (int b = fields[i + 1] - 1; b >= 0; b--) {
                packet[at++] = (byte) (fields[i] >> (8 * b));
            }
        }
        wake(deviceName, Collections.singletonList(packet));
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
     * The name that the awake scale advertises, or null while no scale is awake.
     */
    public static synchronized String advertisedName() {
        return sAwakeName;
    }

    /**
     * Connects to the scale named deviceName: the packets that it will notify. A scale sends one
     * weighing per step-on and then sleeps. Null when that scale is not awake.
     */
    public static synchronized List<byte[]> connect(String deviceName) {
        if (sAwakeName == null || !sAwakeName.equals(deviceName)) {
            Log.i(TAG, "connect " + deviceName + " -> not awake");
            return null;
        }
        List<byte[]> packets = sPackets;
        sAwakeName = null;
        sPackets = null;
        Log.i(TAG, "connect " + deviceName + " -> " + packets.size() + " packets");
        return packets;
    }

    /**
     * The GATT services of a connected scale: one, whose one characteristic notifies.
     */
    public static List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        return Collections.singletonList(service);
    }

    private static void wake(String deviceName, List<byte[]> packets) {
        Log.i(TAG, "weighing on " + deviceName + ": " + packets.size() + " packets");
        sAwakeName = deviceName;
        sPackets = packets;
    }

    private static byte[] impedancePacket(int weight, int impedance, int lock) {
        int[] values = {0xa5, 0x0b, 0x01, weight, weight >> 8, impedance, impedance >> 8, impedance >> 16, 0, lock, 0};
        byte[] packet = new byte[values.length];
        for (int i = 0; i < values.length - 1; i++) {
            packet[i] = (byte) values[i];
            packet[values.length - 1] ^= packet[i];
        }
        return packet;
    }

    private static int tenths(double value) {
        return (int) Math.round(value * 10);
    }
}
