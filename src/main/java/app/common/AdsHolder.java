package app.common;

/** Holds the ads helpers shared by the process. */
public final class AdsHolder {
    public static final AdsHolder INSTANCE = new AdsHolder();
    public final DeviceHelper deviceHelper = new DeviceHelper();
}
