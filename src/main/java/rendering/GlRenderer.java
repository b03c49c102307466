package rendering;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.render.RenderTarget;
import app.video.VideoViewApi;

/**
 * Draws an overlay video whose frames hold the colour in their left half and its alpha mask in
 * the right: the player decodes into a SurfaceTexture over an external texture (its Surface goes
 * to surfaceListener), and each frame is drawn with the two halves joined into premultiplied
 * colour over a clear background, filling the view as scaleType says (ScaleAspectFill: the
 * colour half covers the view at its own aspect ratio, the overflow cut).
 */
public class GlRenderer implements Renderer, SurfaceTexture.OnFrameAvailableListener {
    static final String VERTEX = "attribute vec2 pos;\nattribute vec2 uv;\nuniform mat4 st;\n"
            + "varying vec2 colorUv;\nvarying vec2 alphaUv;\nvoid main() {\n"
            + "  gl_Position = vec4(pos, 0.0, 1.0);\n"
            + "  colorUv = (st * vec4(uv.x * 0.5, uv.y, 0.0, 1.0)).xy;\n"
            + "  alphaUv = (st * vec4(0.5 + uv.x * 0.5, uv.y, 0.0, 1.0)).xy;\n}\n";
    static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\nuniform samplerExternalOES frame;\n"
            + "varying vec2 colorUv;\nvarying vec2 alphaUv;\nvoid main() {\n"
            + "  float a = texture2D(frame, alphaUv).r;\n"
            + "  gl_FragColor = vec4(texture2D(frame, colorUv).rgb * a, a);\n}\n";

    public final VideoViewApi view;
    public RenderTarget scaleType = RenderTarget.ScaleAspectFill;
    public Renderer.Callback surfaceListener;
    public SurfaceTexture surfaceTexture;
    public final float[] transform = new float[16];
    /** The quad: x, y, u, v for each corner of a triangle strip. */
    public final float[] corners = {-1, -1, 0, 0, 1, -1, 1, 0, -1, 1, 0, 1, 1, 1, 1, 1};
    public final FloatBuffer quad = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();
    public int program;
    /** Frames are drawn while on; a frame is held once one came in the current run. */
    public volatile boolean drawing, frameAvailable, hasFrame;

    public GlRenderer(VideoViewApi view) {
        this.view = view;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        SurfaceTexture previousTexture = surfaceTexture;
        surfaceTexture = new SurfaceTexture(texture[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
        if (surfaceListener != null) {
            surfaceListener.onSurfaceAvailable(new Surface(surfaceTexture));
        }
        // The listener releases the previous Surface; the texture behind it is released here.
        if (previousTexture != null) {
            previousTexture.release();
        }
    }

    static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (frameAvailable) {
            frameAvailable = false;
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transform);
            hasFrame = true;
        }
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (!drawing || !hasFrame) {
            return;
        }
        GLES20.glUseProgram(program);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        quad.clear();
        quad.put(corners).position(0);
        int pos = GLES20.glGetAttribLocation(program, "pos"), uv = GLES20.glGetAttribLocation(program, "uv");
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        quad.position(2);
        GLES20.glVertexAttribPointer(uv, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(uv);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "st"), 1, false, transform, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        frameAvailable = true;
        view.requestRender();
    }

    /**
     * Fits the quad to the view (its measured size) for a video of the given frame size, whose
     * left half is what shows: it covers the view, wider or taller than it as the aspect ratios
     * differ. Sizes not yet known leave it as it was.
     */
    public void setVideoSize(float viewWidth, float viewHeight, float videoWidth, float videoHeight) {
        if (viewWidth <= 0 || viewHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        float video = videoWidth / 2 / videoHeight, box = viewWidth / viewHeight;
        float x = video > box ? video / box : 1, y = video > box ? 1 : box / video;
        for (int i = 0; i < 16; i += 4) {
            corners[i] = corners[i] < 0 ? -x : x;
            corners[i + 1] = corners[i + 1] < 0 ? -y : y;
        }
    }

    /** A run of the video starts: frames are drawn from its first one on. */
    public void start() {
        hasFrame = false;
        drawing = true;
    }

    /** Playback goes on after a pause: the held frame is drawn again. */
    public void resume() {
        drawing = true;
        view.requestRender();
    }

    /** The video ended: the view is cleared until the next run. */
    public void onPaused() {
        drawing = false;
        view.requestRender();
    }
}
