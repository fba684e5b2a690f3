package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for AndroidX's RecentlyNonNull, which no served jar holds: marks a value that is never null. */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
