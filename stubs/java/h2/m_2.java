package h2;

/**
 * Stand-in for a library internal under its obfuscated name h2.m_2 (an event whose source's
 * owner takes an error through r.u); no served library offers it publicly. Only the members
 * RunnableDispatcher reads.
 */
public abstract class m_2 {
    public Source b;

    public static class Source {
        public Owner this$0;
    }

    public static class Owner {
        public ErrorSink r;
    }

    public interface ErrorSink {
        void u(Exception e);
    }
}
