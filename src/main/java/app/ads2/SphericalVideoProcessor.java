/*
 * Renders a video texture on a dedicated thread as a spherical panorama, steered by device
 * orientation and by drag gestures. run builds an EGL context on outputTexture, compiles a shader
 * pair (flag-supplied or built-in) and links it into a program. It then exposes surfaceTexture for
 * producers and draws one full-screen quad per wake-up. The fragment shader maps each view ray
 * into the video frame. Other threads talk to the loop only through shared fields (width, height,
 * yaw, pitch, pendingFrames, viewportChanged, released) and notifications on lock. outputTexture
 * must be set before start(), and callers should await readyLatch before reading surfaceTexture,
 * which stays null if setup failed.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.SurfaceTexture.OnFrameAvailableListener;
import android.hardware.Sensor;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.HandlerThread;
import android.util.Log;

import Services.Logger2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * A thread that owns the GL context for its whole life; all GL and EGL calls happen inside run or
 * from helpers it calls, while setViewport, rotateView, wake, release and onFrameAvailable are
 * called from other threads.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class SphericalVideoProcessor extends Thread implements
        OnFrameAvailableListener, Tag2 {

    /**
     * Four corners of a quad at z = -1, ordered (-1,-1), (1,-1), (-1,1), (1,1) for
     * GL_TRIANGLE_STRIP; the vertex shader passes them straight to clip space, so the quad covers
     * the whole viewport.
     */
    public static final float[] vertices = {
            -1.0f, -1.0f, -1.0f, 1.0f, -1.0f, -1.0f, -1.0f, 1.0f, -1.0f,
            1.0f, 1.0f, -1.0f
    };

    /**
     * EGL handles created in run and cleared to null by destroyEgl.
     */
    public EGL10 egl;

    public EGLContext eglContext;

    public EGLDisplay eglDisplay;

    public EGLSurface eglSurface;

    /**
     * Direct, native-order copy of vertices, because glVertexAttribPointer reads from a
     * client-side buffer.
     */
    public FloatBuffer vertexBuffer;

    /**
     * The seven matrices below are 3x3 in row-major order (index = row * 3 + column), as
     * setRotationX, setRotationZ and multiplyMatrices assume; they are allocated once and
     * overwritten every frame.
     */
    public final float[] correctionMatrix;

    public final float[] pitchMatrix;

    public final float[] yawMatrix;

    public final float[] tempMatrix1;

    public final float[] tempMatrix2;

    /**
     * Holds the sensor rotation when one is available, otherwise a fixed X rotation of -π/2.
     */
    public final float[] rotationMatrix;

    /**
     * Final view rotation uploaded each frame with glUniformMatrix3fv.
     */
    public final float[] resultMatrix;

    public int matrixLocation;

    /**
     * Linked program handle, or 0 when compiling or linking failed.
     */
    public int program;

    /**
     * Viewport size in pixels, written by setViewport and read by the render loop and by
     * rotateView.
     */
    public int width;
    public int height;

    /**
     * Count of one, so a single countDown releases every waiter; each of run's three outcome
     * branches counts it down once.
     */
    public final CountDownLatch readyLatch;

    public final RotationVectorListener orientationMonitor;

    /**
     * Input texture that video producers draw into; created on this thread from the external OES
     * texture and set to null again when the loop ends.
     */
    public SurfaceTexture surfaceTexture;

    /**
     * Render target used as the native window for the EGL window surface.
     */
    public SurfaceTexture outputTexture;

    /**
     * View angles in radians, changed by rotateView; pitch is kept within [-π/2, π/2].
     */
    public float yaw;

    public float pitch;

    /**
     * NaN until the first sensor reading sets it; after that it is never reset.
     */
    public float yawOffset;

    /**
     * Frames announced by onFrameAvailable but not yet latched with updateTexImage.
     */
    public int pendingFrames;

    /**
     * Monitor for every wait and notify between the render loop and other threads.
     */
    public final Object lock;

    public volatile boolean viewportChanged;

    public volatile boolean released;

    public SphericalVideoProcessor(Context context) {
        super("SphericalVideoProcessor");
        // Twelve floats at 4 bytes each gives a 48-byte buffer.
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // Rewinds to zero after the bulk put so GL reads the vertices from the start.
        vertexBuffer.put(vertices).position(0);
        rotationMatrix = new float[9];
        correctionMatrix = new float[9];
        tempMatrix1 = new float[9];
        tempMatrix2 = new float[9];
        pitchMatrix = new float[9];
        yawMatrix = new float[9];
        resultMatrix = new float[9];
        // NaN marks the yaw offset as not yet computed from the sensor.
        yawOffset = Float.NaN;
        orientationMonitor = new RotationVectorListener(context);
        orientationMonitor.tag = this;
        readyLatch = new CountDownLatch(1);
        lock = new Object();
    }

    @Override
    public final void run() {
        // With no target surface there is nothing to render to; the latch is still released so
        // waiters do not block, and surfaceTexture stays null.
        if (outputTexture == null) {
            Logger2.warn("SphericalVideoProcessor started with no output " +
                    "texture.");
            readyLatch.countDown();
            return;
        }
        boolean glInitialized = false;
        // Each EGL step runs only if the previous one succeeded; glInitialized becomes true only
        // once the display is initialized, an ES 2 config is found, a context is created and the
        // window surface is made current.
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay != EGL10.EGL_NO_DISPLAY) {
            int[] version = new int[2];
            if (egl.eglInitialize(eglDisplay, version)) {
                EGLConfig eglConfig = null;
                int[] eglConfigCount = new int[1];
                EGLConfig[] eglConfigs = new EGLConfig[1];
                int[] configAttrs = {EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
                if (egl.eglChooseConfig(eglDisplay, configAttrs, eglConfigs, 1,
                        eglConfigCount) && (eglConfigCount[0] > 0)) {
                    eglConfig = eglConfigs[0];
                }
                if (eglConfig != null) {
                    int[] contextAttrs = new int[] {
                            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE
                    };
                    eglContext = egl.eglCreateContext(eglDisplay, eglConfig,
                            EGL10.EGL_NO_CONTEXT, contextAttrs);
                    if ((eglContext != null) &&
                            (eglContext != EGL10.EGL_NO_CONTEXT)) {
                        eglSurface = egl.eglCreateWindowSurface(eglDisplay,
                                eglConfig, outputTexture, null);
                        if ((eglSurface != null) &&
                                (eglSurface != EGL10.EGL_NO_SURFACE) &&
                                egl.eglMakeCurrent(eglDisplay, eglSurface,
                                eglSurface, eglContext)) {
                            glInitialized = true;
                        }
                    }
                }
            }
        }
        // Shaders are compiled whatever the EGL outcome; only the combined check before the render
        // loop decides whether to draw. A flag value that differs from its default is used as
        // shader source, otherwise the built-in source is used.
        int vertexShader;
        Flag flag = FlagKeys.VERTEX_SHADER_SOURCE;
        String source = (String) Globals.instance.importCache.get(flag);
        if (!source.equals(flag.defaultValue)) {
            vertexShader = compileShader(GLES20.GL_VERTEX_SHADER,
                    (String) Globals.instance.importCache.get(flag));
        } else {
            // Built-in vertex shader: passes the quad position through unchanged and hands it to
            // the fragment stage as pos.
            vertexShader = compileShader(
                    GLES20.GL_VERTEX_SHADER,
                    "attribute highp vec3 aPosition;" +
                    "varying vec3 pos;" +
                    "void main() {" +
                    "  gl_Position = vec4(aPosition, 1.0);" +
                    "  pos = aPosition;" +
                    "}"
            );
        }
        // Stays 0 when the vertex shader failed, which in turn skips program creation.
        int fragmentShader = 0;
        if (vertexShader != 0) {
            flag = FlagKeys.FRAGMENT_SHADER_SOURCE;
            source = (String) Globals.instance.importCache.get(flag);
            if (!source.equals(flag.defaultValue)) {
                fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER,
                        (String) Globals.instance.importCache.get(flag));
            } else {
                // Built-in fragment shader: scales pos by tan of the two FOV uniforms, so each
                // uniform acts as a half-angle, then rotates and normalizes the ray. It maps the
                // ray to u = 0.5 + atan(x, -z) / 2π and v = acos(y) / π; a ray straight ahead, (0,
                // 0, -1), samples u = 0.5, v = 0.5.
                fragmentShader = compileShader(
                        GLES20.GL_FRAGMENT_SHADER,
                        "#extension GL_OES_EGL_image_external : require\n" +
                        "#define INV_PI 0.3183\n" +
                        "precision highp float;" +
                        "varying vec3 pos;" +
                        "uniform samplerExternalOES uSplr;" +
                        "uniform mat3 uVMat;" +
                        "uniform float uFOVx;" +
                        "uniform float uFOVy;" +
                        "void main() {" +
                        "  vec3 ray = vec3(pos.x * tan(uFOVx), pos.y * tan" +
                                "(uFOVy), -1);" +
                        "  ray = (uVMat * ray).xyz;" +
                        "  ray = normalize(ray);" +
                        "  vec2 texCrd = vec2(" +
                        "    0.5 + atan(ray.x, - ray.z) * INV_PI * 0.5, acos" +
                                "(ray.y) * INV_PI" +
                        ");" +
                        "  gl_FragColor = vec4(texture2D(uSplr, texCrd).xyz, " +
                                "1.0);" +
                        "}"
                );
            }
        }
        int glProgram = 0;
        boolean programCreated = false;
        if (fragmentShader != 0) {
            glProgram = GLES20.glCreateProgram();
            checkGlError("createProgram");
            if (glProgram != 0) {
                GLES20.glAttachShader(glProgram, vertexShader);
                checkGlError("attachShader");
                GLES20.glAttachShader(glProgram, fragmentShader);
                checkGlError("attachShader");
                GLES20.glLinkProgram(glProgram);
                checkGlError("linkProgram");
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(glProgram, GLES20.GL_LINK_STATUS,
                        linkStatus, 0);
                checkGlError("getProgramiv");
                // Only a successful link marks the program as created; a failed one is deleted and
                // its handle reset to 0.
                if (linkStatus[0] == GLES20.GL_TRUE) {
                    GLES20.glValidateProgram(glProgram);
                    checkGlError("validateProgram");
                    programCreated = true;
                } else {
                    Log.e("SphericalVideoRenderer", "Could not link program: ");
                    Log.e("SphericalVideoRenderer",
                            GLES20.glGetProgramInfoLog(glProgram));
                    GLES20.glDeleteProgram(glProgram);
                    checkGlError("deleteProgram");
                    glProgram = 0;
                }
            }
        }
        program = glProgram;
        GLES20.glUseProgram(program);
        checkGlError("useProgram");
        // Three floats per vertex with a 12-byte stride, matching the packed layout of
        // vertexBuffer.
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        GLES20.glVertexAttribPointer(aPosition, 3, GLES20.GL_FLOAT, false,
                12, vertexBuffer);
        checkGlError("vertexAttribPointer");
        GLES20.glEnableVertexAttribArray(aPosition);
        checkGlError("enableVertexAttribArray");
        // The external OES texture that surfaceTexture will stream video into, with linear
        // filtering and clamped edges.
        int[] genTextures = new int[1];
        GLES20.glGenTextures(1, genTextures, 0);
        checkGlError("genTextures");
        int contentTexture = genTextures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, contentTexture);
        checkGlError("bindTextures");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("texParameteri");
        // Starts the view matrix as identity so a draw before the first frame update has a defined
        // rotation.
        matrixLocation = GLES20.glGetUniformLocation(program, "");
        GLES20.glUniformMatrix3fv(matrixLocation, 1, false, new float[] {
                1, 0, 0,
                0, 1, 0,
                0, 0, 1
        }, 0);
        // The render loop runs only if both EGL setup and program creation succeeded; otherwise
        // the failure branch reports and tears down.
        boolean glError = !programCreated;
        if (glInitialized && !glError) {
            surfaceTexture = new SurfaceTexture(contentTexture);
            surfaceTexture.setOnFrameAvailableListener(this);
            // The latch is released only after surfaceTexture is assigned, so a waiter that
            // resumes sees a usable texture.
            readyLatch.countDown();
            // The sensor is registered only when the monitor has no handler yet. Events arrive on
            // their own HandlerThread, off this GL thread, and the rate argument 0 is
            // SENSOR_DELAY_FASTEST.
            if (orientationMonitor.handler == null) {
                Sensor rotationSensor = orientationMonitor.sensorManager
                        .getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                if (rotationSensor == null) {
                    Logger2.warn("No Sensor of TYPE_ROTATION_VECTOR");
                } else {
                    HandlerThread thread = new HandlerThread("OrientationMonitor");
                    thread.start();
                    orientationMonitor.handler =
                            new handlers.LooperHandler(thread.getLooper());
                    if (!orientationMonitor.sensorManager.registerListener(
                            orientationMonitor, rotationSensor, 0,
                            orientationMonitor.handler)) {
                        Logger2.warn("SensorManager.registerListener failed.");
                        // Without sensor events, copyRotationMatrix yields no matrix and the loop
                        // uses the fixed fallback rotation.
                        orientationMonitor.stop();
                    }
                }
            }
            try {
                // Forces the viewport and FOV uniforms to be set after the first frame.
                viewportChanged = true;
                while (!released) {
                    // updateTexImage must run on the thread whose context is current, so frames
                    // are latched here rather than in onFrameAvailable.
                    while (pendingFrames > 0) {
                        surfaceTexture.updateTexImage();
                        pendingFrames--;
                    }
                    if (orientationMonitor.copyRotationMatrix(rotationMatrix)) {
                        // Multiplying by (0, 1, 0) picks column 1, so the offset is π/2 -
                        // atan2(m[4], m[1]). For example, m[1] = 0 and m[4] = 1 gives π/2 - π/2 =
                        // 0.
                        if (Float.isNaN(yawOffset)) {
                            float[] up = {0, 1, 0};
                            float[] gravity = new float[3];
                            gravity[0] = rotationMatrix[0] * up[0] +
                                    rotationMatrix[1] * up[1] +
                                    rotationMatrix[2] * up[2];
                            gravity[1] = rotationMatrix[3] * up[0] +
                                    rotationMatrix[4] * up[1] +
                                    rotationMatrix[5] * up[2];
                            gravity[2] = rotationMatrix[6] * up[0] +
                                    rotationMatrix[7] * up[1] +
                                    rotationMatrix[8] * up[2];
                            yawOffset = - (float) Math.atan2(gravity[1],
                                    gravity[0]) + 1.5707964f;
                        }
                        setRotationZ(yawMatrix, yaw + yawOffset);
                    } else {
                        setRotationX(rotationMatrix, -1.5707964f);
                        setRotationZ(yawMatrix, yaw);
                    }
                    // Builds result = pitch · (rotation · (yaw · correction)), where correction is
                    // an X rotation of +π/2. The order matters because matrix products do not
                    // commute, and pitch goes outermost so it tilts the view after orientation and
                    // yaw.
                    setRotationX(correctionMatrix, 1.5707964f);
                    multiplyMatrices(tempMatrix1, yawMatrix, correctionMatrix);
                    multiplyMatrices(tempMatrix2, rotationMatrix, tempMatrix1);
                    setRotationX(pitchMatrix, pitch);
                    multiplyMatrices(resultMatrix, pitchMatrix, tempMatrix2);
                    GLES20.glUniformMatrix3fv(matrixLocation, 1, false,
                            resultMatrix, 0);
                    // Four strip vertices form the two triangles of the quad.
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    checkGlError("drawArrays");
                    // Waits for the draw to finish before presenting the frame.
                    GLES20.glFinish();
                    egl.eglSwapBuffers(eglDisplay, eglSurface);
                    // The new size is applied after the swap, so it takes effect on the next
                    // frame.
                    if (viewportChanged) {
                        GLES20.glViewport(0, 0, width, height);
                        checkGlError("viewport");
                        int fovx = GLES20.glGetUniformLocation(program, "");
                        int fovy = GLES20.glGetUniformLocation(program, "");
                        // 0.87266463 rad (50°) goes to the longer side, and the shorter side is
                        // scaled by the aspect ratio. At 1920 x 1080, fovx = 0.8727 and fovy =
                        // 1080 * 0.8727 / 1920 ≈ 0.4909.
                        float fov = 0.87266463f;
                        if (width > height) {
                            GLES20.glUniform1f(fovx, fov);
                            GLES20.glUniform1f(fovy, height * fov / width);
                        } else {
                            GLES20.glUniform1f(fovx, width * fov / height);
                            GLES20.glUniform1f(fovy, fov);
                        }
                        viewportChanged = false;
                    }
                    // Sleeps until a frame, a viewport change, wake or release. rotateView does
                    // not notify, so a drag needs a wake call to redraw.
                    try {
                        synchronized (lock) {
                            if (!released && !viewportChanged &&
                                    (pendingFrames == 0)) {
                                lock.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // Woken early; the loop re-checks its state.
                    }
                }
            } catch (IllegalStateException e) {
                // Logged only; any other throwable is also sent through ErrorReporter.
                Logger2.error("SphericalVideoProcessor halted " +
                        "unexpectedly.");
            } catch (Throwable e) {
                Logger2.error("SphericalVideoProcessor died.", e);
                AdsConfig clientInfo = ServiceRegistry.Holder.instance.errorReporter;
                ErrorReporter.create(clientInfo.appContext, clientInfo.clientInfo)
                        .report(e, "SphericalVideoProcessor.run.2");
            } finally {
                // Runs after release or after any throwable: stops the sensor, detaches the frame
                // listener, clears surfaceTexture and tears down EGL on this thread.
                orientationMonitor.stop();
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture = null;
                destroyEgl();
            }
        } else {
            // Failure branch: reports the last EGL error, tears down whatever was created, and
            // only then releases the latch, so waiters find surfaceTexture null.
            String message = GLUtils.getEGLErrorString(egl.eglGetError());
            message = "EGL initialization failed: " + message;
            Logger2.warn(message);
            AdsConfig clientInfo = ServiceRegistry.Holder.instance.errorReporter;
            ErrorReporter.create(clientInfo.appContext, clientInfo.clientInfo).report(
                    new Throwable(message),
                    "SphericalVideoProcessor.run.1");
            destroyEgl();
            readyLatch.countDown();
        }
    }

    /**
     * Sets the flag under lock and notifies, so the loop exits after its current iteration; it
     * does not wait for the thread to finish.
     */
    public final void release() {
        synchronized (lock) {
            released = true;
            outputTexture = null;
            lock.notifyAll();
        }
    }

    /**
     * Drag deltas in pixels become radians at 1.7453293 rad (100°) per full length of the longer
     * side. At 1000 x 500, xrel = 500 gives x = 872.66 / 1000 ≈ 0.873 rad taken off yaw. Pitch is
     * then clamped to ±π/2.
     */
    public final void rotateView(float xrel, float yrel) {
        float x;
        float y;
        float xrot = xrel * 1.7453293f;
        float yrot = yrel * 1.7453293f;
        int width = this.width;
        int height = this.height;
        if (width > height) {
            x = xrot / width;
            y = yrot / width;
        } else {
            x = xrot / height;
            y = yrot / height;
        }
        yaw -= x;
        pitch -= y;
        float limit = 1.5707964f;
        if (pitch < -limit) {
            pitch = -limit;
        }
        if (pitch > limit) {
            pitch = limit;
        }
    }

    /**
     * Updates the size and wakes the loop, which applies the viewport and FOV uniforms after its
     * next frame.
     */
    public final void setViewport(int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
            viewportChanged = true;
            lock.notifyAll();
        }
    }

    /**
     * Wakes the render loop without changing state, for example to redraw after rotateView.
     */
    public final void wake() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Unbinds the surface before destroying it, releases only handles that are set, and nulls each
     * one. Returns true if any teardown call returned true.
     */
    public final boolean destroyEgl() {
        boolean glError = false;
        if ((eglSurface != null) && (eglSurface != EGL10.EGL_NO_SURFACE)) {
            glError |= egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            glError |= egl.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = null;
        }
        if (eglContext != null) {
            glError |= egl.eglDestroyContext(eglDisplay, eglContext);
            eglContext = null;
        }
        if (eglDisplay != null) {
            glError |= egl.eglTerminate(eglDisplay);
            eglDisplay = null;
        }
        return glError;
    }

    /**
     * Called from the SurfaceTexture callback thread; it only counts the frame and wakes the loop,
     * which does the actual latch.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        pendingFrames++;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Returns the shader handle, or 0 if creation or compilation failed; a shader that fails to
     * compile is deleted before returning.
     */
    public static int compileShader(int shaderType, String shaderCode) {
        int shaderHandle = GLES20.glCreateShader(shaderType);
        checkGlError("createShader");
        if (shaderHandle != 0) {
            GLES20.glShaderSource(shaderHandle, shaderCode);
            checkGlError("shaderSource");
            GLES20.glCompileShader(shaderHandle);
            checkGlError("compileShader");
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS,
                    compileStatus, 0);
            checkGlError("getShaderiv");
            if (compileStatus[0] == 0) {
                Log.e("SphericalVideoRenderer",
                        "Could not compile shader " + shaderType + ":");
                Log.e("SphericalVideoRenderer",
                        GLES20.glGetShaderInfoLog(shaderHandle));
                GLES20.glDeleteShader(shaderHandle);
                checkGlError("deleteShader");
                shaderHandle = 0;
            }
        }
        return shaderHandle;
    }

    /**
     * Only logs the pending GL error; execution continues regardless.
     */
    public static void checkGlError(String errorInfo) {
        int glError = GLES20.glGetError();
        if (glError != GLES20.GL_NO_ERROR) {
            Log.e("SphericalVideoRenderer", errorInfo + ": glError " + glError);
        }
    }

    /**
     * Row-major rotation about X. For angle π/2 the rows become (1,0,0), (0,0,-1), (0,1,0).
     */
    public static void setRotationX(float[] rotationMatrix, float angle) {
        rotationMatrix[0] = 1;
        rotationMatrix[1] = 0;
        rotationMatrix[2] = 0;
        rotationMatrix[3] = 0;
        rotationMatrix[4] = (float) Math.cos(angle);
        rotationMatrix[5] = - (float) Math.sin(angle);
        rotationMatrix[6] = 0;
        rotationMatrix[7] = (float) Math.sin(angle);
        rotationMatrix[8] = (float) Math.cos(angle);
    }

    /**
     * Row-major product result = lhs × rhs. Entries are written while inputs are still being read,
     * so result must not be the same array as either input; run therefore uses separate
     * temporaries.
     */
    public static void multiplyMatrices(float[] resultMatrix, float[]
            lhsMatrix, float[] rhsMatrix) {
        resultMatrix[0] = lhsMatrix[0] * rhsMatrix[0] +
                lhsMatrix[1] * rhsMatrix[3] + lhsMatrix[2] * rhsMatrix[6];
        resultMatrix[1] = lhsMatrix[0] * rhsMatrix[1] +
                lhsMatrix[1] * rhsMatrix[4] + lhsMatrix[2] * rhsMatrix[7];
        resultMatrix[2] = lhsMatrix[0] * rhsMatrix[2] +
                lhsMatrix[1] * rhsMatrix[5] + lhsMatrix[2] * rhsMatrix[8];
        resultMatrix[3] = lhsMatrix[3] * rhsMatrix[0] +
                lhsMatrix[4] * rhsMatrix[3] + lhsMatrix[5] * rhsMatrix[6];
        resultMatrix[4] = lhsMatrix[3] * rhsMatrix[1] +
                lhsMatrix[4] * rhsMatrix[4] + lhsMatrix[5] * rhsMatrix[7];
        resultMatrix[5] = lhsMatrix[3] * rhsMatrix[2] +
                lhsMatrix[4] * rhsMatrix[5] + lhsMatrix[5] * rhsMatrix[8];
        resultMatrix[6] = lhsMatrix[6] * rhsMatrix[0] +
                lhsMatrix[7] * rhsMatrix[3] + lhsMatrix[8] * rhsMatrix[6];
        resultMatrix[7] = lhsMatrix[6] * rhsMatrix[1] +
                lhsMatrix[7] * rhsMatrix[4] + lhsMatrix[8] * rhsMatrix[7];
        resultMatrix[8] = lhsMatrix[6] * rhsMatrix[2] +
                lhsMatrix[7] * rhsMatrix[5] + lhsMatrix[8] * rhsMatrix[8];
    }

    /**
     * Row-major rotation about Z; an angle of 0 produces the identity.
     */
    public static void setRotationZ(float[] rotationMatrix, float angle) {
        rotationMatrix[0] = (float) Math.cos(angle);
        rotationMatrix[1] = - (float) Math.sin(angle);
        rotationMatrix[2] = 0;
        rotationMatrix[3] = (float) Math.sin(angle);
        rotationMatrix[4] = (float) Math.cos(angle);
        rotationMatrix[5] = 0;
        rotationMatrix[6] = 0;
        rotationMatrix[7] = 0;
        rotationMatrix[8] = 1;
    }
}
