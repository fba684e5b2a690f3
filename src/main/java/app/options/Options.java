package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/** A class for storing the values of multiple {@link Option}s. */
public final class Options implements Key {
  /**
   * The map is the single source for the digest, equals and hashCode, so all three agree on which
   * options count.
   */
  public final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      @SuppressWarnings("unchecked")
      Option<Object> option = (Option<Object>) values.keyAt(i);

      Object value = values.valueAt(i);
      // the key bytes are computed once and then kept on the option
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(Key.CHARSET);
      }
      // Each option's own updater writes its key bytes and value, so every stored entry changes
      // the digest and not only its value.
      option.updater.update(option.keyBytes, value, messageDigest);
    }
  }

  /**
   * Returns the value stored for the given {@link Option} if there is one, otherwise, returns the
   * default defined in the {@link Option}.
   */
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // The presence check, not the stored value, picks between stored and default, so a stored null
    // comes back as null.
    if (values.containsKey(option)) {
      @SuppressWarnings("unchecked")
      T result = (T) values.get(option);
      return result;
    } else {
      return option.defaultValue;
    }
  }

  /**
   * Bulk sets the given {@link Options} on this {@link Options}.
   *
   * @param other The options to bulk set.
   */
  public void putAll(@NonNull Options other) {
    values.putAll(other.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      // Equality compares only the stored entries, matching the digest and hash inputs.
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
