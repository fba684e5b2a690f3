package app.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Something that can add itself to a cache key's digest. */
public interface Key {
  Charset CHARSET = StandardCharsets.UTF_8;

  void updateDigest(@NonNull MessageDigest messageDigest);
}
