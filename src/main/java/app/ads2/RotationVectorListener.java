/*
 * Turns rotation-vector sensor events into a 3x3 matrix adjusted for display rotation, transposes
 * it and publishes it across threads. onSensorChanged fills rawMatrix then remappedMatrix and
 * copies the result into rotationSnapshot under lock; copyRotationMatrix reads that snapshot under
 * the same lock and returns false before the first non-zero event. After each update a set tag is
 * woken as a SphericalVideoProcessor. stop unregisters the listener, posts a looper-quit task and
 * clears the handler.
 */
package app.ads2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/** Implementation of {@link SensorEventListener} that tracks orientation from rotation vector events. */
public final class RotationVectorListener implements SensorEventListener {

    public final SensorManager sensorManager;
    public final Display display;

    public final float[] rawMatrix; // matrix read from the sensor
    public final float[] remappedMatrix; // matrix after being remapped for rotation

    // A snapshot of the calculated rotation matrix that may be accessed from any thread; guarded by lock.
    public float[] rotationSnapshot;

    public final Object lock;

    /**
     * When set, cast to SphericalVideoProcessor after every published matrix, so a tag of another
     * type fails that cast.
     */
    public Tag2 tag;

    /**
     * A non-null handler marks the listener as running; stop clears it, so a second stop returns
     * early.
     */
    public Handler handler;

    /** Creates a listener that can be bound for sensor updates. */
    public RotationVectorListener(Context gvrContext) {
        SensorManager sensorManager =
                (SensorManager) gvrContext.getSystemService(Context.SENSOR_SERVICE);

        this.sensorManager = sensorManager;
        display = ((WindowManager) gvrContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        rawMatrix = new float[9];
        remappedMatrix = new float[9];

        lock = new Object();
    }

    /** Stops listening to sensor events. */
    public final void stop() {
        if (handler == null) {
            return;
        }

        sensorManager.unregisterListener(this);

        Handler handler = this.handler;

        handler.post(new QuitLooperRunnable(this));

        this.handler = null;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;

        if (values[0] == 0 && values[1] == 0 && values[2] == 0) {
            // skip all-zero rotation events
            return;
        }

        synchronized (lock) {
            if (rotationSnapshot == null) {
                // Ensure cache is initialized on first use.
                rotationSnapshot = new float[9];
            }
        }

        // With a nine-element array this fills a row-major 3x3 rotation matrix.
        SensorManager.getRotationMatrixFromVector(rawMatrix, event.values);

        // Rotation 0 and any unknown value copy the matrix unchanged; remapCoordinateSystem needs
        // separate input and output arrays, hence the two buffers.
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
            default: {
                System.arraycopy(rawMatrix, 0, remappedMatrix, 0, 9);
                break;
            }
            case Surface.ROTATION_90: {
                SensorManager.remapCoordinateSystem(rawMatrix, 2, 129, remappedMatrix);
                break;
            }
            case Surface.ROTATION_180: {
                SensorManager.remapCoordinateSystem(rawMatrix, 129, 130, remappedMatrix);
                break;
            }
            case Surface.ROTATION_270: {
                SensorManager.remapCoordinateSystem(rawMatrix, 130, 1, remappedMatrix);
                break;
            }
        }

        // transpose the 3x3 matrix
        swap(1, 3);
        // Index r*3+c holds row r, column c, so pairs (1,3), (2,6), (5,7) swap each entry with its
        // mirror; diagonal indices 0, 4 and 8 stay put.
        swap(2, 6);
        swap(5, 7);

        synchronized (lock) {
            System.arraycopy(remappedMatrix, 0, rotationSnapshot, 0, 9);
        }

        // Read once so a tag cleared by another thread between check and call cannot cause a null
        // dereference.
        Tag2 listener = tag;

        if (listener != null) {
            ((SphericalVideoProcessor) listener).wake();
        }
    }

    /**
     * Copies nine floats; dest shorter than nine makes arraycopy throw.
     */
    public final boolean copyRotationMatrix(float[] dest) {
        synchronized (lock) {
            if (rotationSnapshot == null) {
                return false;
            }
            System.arraycopy(rotationSnapshot, 0, dest, 0, rotationSnapshot.length);
            return true;
        }
    }

    /**
     * Works only on remappedMatrix, the buffer later copied into the snapshot.
     */
    public final void swap(int first, int second) {
        float[] matrix = remappedMatrix;

        float temp = matrix[first];
        matrix[first] = matrix[second];
        matrix[second] = temp;
    }
}
