/*
 * Stand-in for androidx.camera's holder of deferred surfaces (androidx.camera is not served by the
 * registry).
 */
package surface;

public class DeferrableSurfaceHolder {
}
