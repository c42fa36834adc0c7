package eb;

import java.util.HashMap;

/** Stand-in for a Prirador SDK internal under its obfuscated name c_2: its shared map a. */
public final class c_2 {
    public static final HashMap<String, String> a = new HashMap<>();
}
