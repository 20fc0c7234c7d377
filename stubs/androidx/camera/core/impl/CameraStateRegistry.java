/*
 * Stand-in for androidx.camera.core.impl.CameraStateRegistry (androidx.camera is not served by the
 * registry): only the listener type that DispatchRunnable runs.
 */
package androidx.camera.core.impl;

public class CameraStateRegistry {

    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
