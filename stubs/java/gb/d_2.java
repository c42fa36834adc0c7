package gb;

import com.prirador.web.PriradorWebView;

/** Stand-in for a Prirador SDK internal under its obfuscated name d_2: the owner of web view b. */
public final class d_2 {
    public final PriradorWebView b;

    public d_2(PriradorWebView b) {
        this.b = b;
    }
}
