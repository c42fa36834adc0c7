package fj;

/** Stand-in for okhttp-sse's EventSource (R8 name fj.a_2), not served with this build: cancel() only. */
public interface a_2 {
    void cancel();
}
