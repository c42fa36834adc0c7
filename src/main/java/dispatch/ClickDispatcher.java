/*
 * A plain class whose only member is one shared, final placeholder instance.
 */
package dispatch;

/** An entry of a dispatcher list; {@link #Sentinel} marks a removed entry that filterValid() skips. */
public class ClickDispatcher {
    public static final ClickDispatcher Sentinel = new ClickDispatcher();
}
