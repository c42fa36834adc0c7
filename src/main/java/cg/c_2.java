package cg;

public final class c_2 {
    /**
     * Built once when the class loads and shared by every reader afterwards.
     */
    public static final ag.b_2.a_2 a = ag.b_2.c_2.c();
}
