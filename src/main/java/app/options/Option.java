package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * One named option with a default value; its updater writes a set value into a digest.
 */
public final class Option<T> {
  public final String key;
  public final T defaultValue;
  public final Updater<T> updater;
  public byte[] keyBytes;

  public Option(@NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  /** Writes the option's key bytes and value into the digest. */
  public interface Updater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
