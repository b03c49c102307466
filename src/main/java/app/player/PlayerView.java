/*
 * Declares what a player view offers: attaching to a parent ViewGroup, state and playback
 * callbacks, a renderer, and pause, resume and release.
 */
package app.player;

import android.view.ViewGroup;

import app.render.RenderView;
import app.ui2.MessageListener;
import app.ui2.ResultCallback;

public interface PlayerView {

    void attachToContainer(ViewGroup parent);

    void setStateListener(ResultCallback result);

    void setPlaybackListener(MessageListener listener);

    void pause();

    void resume();

    void release();

    void setRenderer(RenderView renderer);
}
