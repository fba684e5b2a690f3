package p1;

/** Stand-in for the tap helper's defaults: a is the default configuration. */
public final class e_2 {
    public static final f_2 a = new f_2();
}
