/*
 * Derives a device id by hashing the Android id with MD5 and printing the digest as upper-case
 * hex.
 */
package app.common;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Identifies this device to the ads network as the upper-case MD5 of its Android id. */
public final class DeviceHelper {
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // String.valueOf turns a null Android id into the text "null", so a digest is still
            // formed.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number non-negative, and %032X pads leading zeros, so the result
            // is always 32 characters.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Null only when MD5 is unavailable.
            return null;
        }
    }
}
