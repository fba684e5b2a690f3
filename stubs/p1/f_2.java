package p1;

/** Stand-in for the tap helper's configuration; it has no settings of its own. */
public final class f_2 {
}
