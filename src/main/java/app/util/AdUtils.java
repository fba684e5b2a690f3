/*
 * Static helpers for an ad-loading layer. They log load failures and test-device hints, turn a
 * request config and consent state into request parameters, and handle files by building
 * directories, writing bytes and deleting trees. The helpers do not depend on each other, except
 * that resolveFile goes through getOrCreateDir to ensureDirectory. That chain creates the parent
 * directory as a side effect of merely resolving a path.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import logging.AdLog;

import app.common.AdRequestConfig;
import app.common.AdsHolder;
import app.common.ConsentChecker;
import app.common.DeviceHelper;

import app.ads.AdsCore;

import app.model.ConsentStatus;
import app.model.Gender;

import app.request.AdRequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import app.transition.FadeTransition;
import app.transition.Transition;
import app.transition.TransitionManager;

public class AdUtils {
    /**
     * Builds a 500 ms fade limited to the view with targetId and hands it to TransitionManager
     * along with the container.
     */
    public static void animateLayout(int targetId, ViewGroup container) {
        Transition transition = new FadeTransition();
        transition.duration = 500L;
        transition.addTarget(targetId);
        TransitionManager.beginTransition(container, transition);
    }

    public static void logAdLoadError(int error, Throwable cause, String message) {
        AdLog.info("Ad failed to load : " + error);
        AdLog.error(message, cause);
        // Error code 3 is only logged. Every other code is also passed to the reporter together
        // with its cause and message.
        if (error == 3) {
            return;
        }
        AdsCore.INSTANCE.reporter.report(cause, message);
    }

    public static void logTestDeviceInfo(Context context, boolean isTestDeviceError) {
        String message;
        if (isTestDeviceError) {
            message = "This request is sent from a test device.";
        } else {
            DeviceHelper deviceHelper = AdsHolder.INSTANCE.deviceHelper;
            String deviceId = DeviceHelper.getDeviceId(context);
            String valueOf = String.valueOf(deviceId);
            // The builder is presized to the id's length plus 102 characters to fit the fixed text
            // around it.
            message = new StringBuilder(valueOf.length() + 102).append("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"").append(deviceId).append("\")) to get test ads on this device.").toString();
        }
        AdLog.info(message);
    }

    /**
     * Both branches return the inverse of ConsentChecker.isGranted(), so mode does not change the
     * result.
     */
    public static boolean isPersonalizedDisabled(int mode) {
        if (mode != 1) {
            return !ConsentChecker.isGranted();
        }
        return !ConsentChecker.isGranted();
    }

    /**
     * Returns null when either string is empty. Otherwise it creates the name subdirectory under
     * baseDir if needed and returns the path inside it, without creating the file itself.
     */
    public static File resolveFile(String name, String filename, File baseDir) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(filename)) {
            return null;
        }
        return new File(getOrCreateDir(name, baseDir), filename);
    }

    /**
     * True only when the java.vendor property equals the Android project vendor string that the
     * Android runtime reports.
     */
    public static boolean isAndroidRuntime() {
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            return true;
        }
        return false;
    }

    /**
     * Keywords go into a HashSet, so duplicates collapse and order is lost, while a null list
     * stays null. Gender code 1 maps to MALE, 2 to FEMALE, and anything else, such as 0, to
     * UNKNOWN. birthdayMillis becomes a Date even when it is 0.
     */
    public static AdRequestParams createAdRequest(AdRequestConfig config, boolean disablePersonalized) {
        HashSet<String> keywordSet;
        List<String> keywords = config.keywords;
        if (keywords != null) {
            keywordSet = new HashSet<>(keywords);
        } else {
            keywordSet = null;
        }
        Gender gender = Gender.UNKNOWN;
        int genderInt = config.gender;
        if (genderInt == 1) {
            gender = Gender.MALE;
        } else if (genderInt == 2) {
            gender = Gender.FEMALE;
        }
        return new AdRequestParams(new Date(config.birthdayMillis), gender, keywordSet, disablePersonalized, config.extraFlag);
    }

    /**
     * Works depth-first, deleting children before their directory, because File.delete fails on a
     * non-empty directory. A missing root counts as success. For a plain file, listFiles returns
     * null, so only the file itself is deleted. One failed child makes the result false, but the
     * remaining siblings are still tried.
     */
    public static boolean deleteRecursive(File rootFile) {
        if (!rootFile.exists()) {
            return true;
        }
        boolean success = true;
        File[] files = rootFile.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file != null) {
                    boolean deletedSuccess = deleteRecursive(file);
                    if (!deletedSuccess) {
                        success = false;
                    }
                } else {
                    success = false;
                }
            }
        }
        return rootFile.delete() && success;
    }

    // Returns the value whose zero-based position equals the index, or 1 if none matches.
    public static int findValueForIndex(int index) {
        // For example, index 2 matches value 3 (zero-based 2) and returns 3. Index 7 or -1 matches
        // nothing and falls back to 1, the same result as index 0.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            int zeroBased = value - 1;
            if (value == 0) {
                throw null;
            } else if (zeroBased == index) {
                return value;
            }
        }
        return 1;
    }

    // Maps the status ordinal to its numeric code.
    public static int consentStatusToCode(ConsentStatus status) {
        // Ordinal 0 gives 1, ordinal 1 gives 3, ordinal 2 gives 2, and any later ordinal gives 0.
        int i = status.ordinal();
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 3;
        }
        if (i != 2) {
            return 0;
        }
        return 2;
    }

    /**
     * An empty name returns null before any file is touched.
     */
    public static File getOrCreateDir(String name, File baseDir) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File dir = new File(baseDir, name);
        ensureDirectory(dir, false);
        return dir;
    }

    /**
     * With deleteIfFile set, a regular file at the path is removed first so that mkdirs can create
     * a directory there. The result of mkdirs is not checked, and dir is returned either way.
     */
    public static File ensureDirectory(File dir, boolean deleteIfFile) {
        if (deleteIfFile && dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Returns true only after write and flush succeed. An IOException from opening, writing or
     * flushing yields false, and errors on close are ignored. Any other throwable closes the
     * stream and is rethrown.
     */
    public static boolean writeBytesToFile(File file, byte[] data) {
        FileOutputStream fos = null;
        try {
            FileOutputStream fos2 = new FileOutputStream(file);
            try {
                fos2.write(data);
                fos2.flush();
                try {
                    fos2.close();
                } catch (IOException e) {
                }
                return true;
            } catch (IOException e2) {
                fos = fos2;
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e3) {
                    }
                }
                return false;
            } catch (Throwable th) {
                fos = fos2;
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e4) {
                    }
                }
                throw th;
            }
        } catch (IOException e5) {
            return false;
        }
    }
}
