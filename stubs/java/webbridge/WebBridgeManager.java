package webbridge;

import com.prirador.web.PriradorWebView;

/** Stand-in for the Prirador SDK's web bridge: the web view it talks to. */
public final class WebBridgeManager {
    public final PriradorWebView webView;

    public WebBridgeManager(PriradorWebView webView) {
        this.webView = webView;
    }
}
