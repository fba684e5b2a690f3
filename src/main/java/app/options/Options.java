package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/** A class for storing the values of multiple {@link Option}s. */
public final class Options implements Key {
  /**
   * The map is the single source for the digest, equals and hashCode, so all three agree on which
   * options count.
   */
  public final o.a_2<Option<?>, Object> values = new c3.b_2<>();

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.n; i++) {
      @SuppressWarnings("unchecked")
      Option<Object> option = (Option<Object>) values.h(i);

      Object value = values.l(i);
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
    if (values.e(option) >= 0) { // containsKey
      @SuppressWarnings("unchecked")
      T result = (T) values.getOrDefault(option, null); // get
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
    values.i(other.values);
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
