package e2;

/** Stand-in for a media3-effect internal under its obfuscated name e2.d0_2: a frame handed to a texture manager. */
public abstract class d0_2 {
}
