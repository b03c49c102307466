package app.editor.listener;

import heart.ly.activity.ShareActivity;

public class ShareVoidCallback implements md.for__2 {

    @Override
    public void do__5(Object value) {
        // Only casts the value; null passes, anything not a Void throws ClassCastException.
        Void aVoid = (Void) value;
    }

    public ShareVoidCallback(ShareActivity activity) {
    }

}
