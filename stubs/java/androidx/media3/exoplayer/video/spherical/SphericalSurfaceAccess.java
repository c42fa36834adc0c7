package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Stand-in for SphericalGLSurfaceView's private fields (R8 names J, K, m): its surface texture,
 * surface and video surface listeners, which no public API sets.
 */
public final class SphericalSurfaceAccess {

    public static SurfaceTexture surfaceTexture(SphericalGLSurfaceView view) { return (SurfaceTexture) get(view, "surfaceTexture"); }

    public static Surface surface(SphericalGLSurfaceView view) { return (Surface) get(view, "surface"); }

    public static void setSurfaceTexture(SphericalGLSurfaceView view, SurfaceTexture value) { set(view, "surfaceTexture", value); }

    public static void setSurface(SphericalGLSurfaceView view, Surface value) { set(view, "surface", value); }

    @SuppressWarnings("unchecked")
    public static List<SphericalGLSurfaceView.VideoSurfaceListener> listeners(SphericalGLSurfaceView view) {
        return (List<SphericalGLSurfaceView.VideoSurfaceListener>) get(view, "videoSurfaceListeners");
    }

    private static Object get(SphericalGLSurfaceView view, String name) {
        try {
            Field f = SphericalGLSurfaceView.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(SphericalGLSurfaceView view, String name, Object value) {
        try {
            Field f = SphericalGLSurfaceView.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(view, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
