package f7;

/** Stand-in for a datatransport internal under its obfuscated name f7.c_2: a store whose e() a critical section returns. */
public interface c_2 {
    Object e();
}
