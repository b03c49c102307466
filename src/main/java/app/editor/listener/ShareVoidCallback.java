/*
 * Success listener whose callback has no effect. The Void value is cast and discarded, and the
 * activity argument is not kept.
 */
package app.editor.listener;

import heart.ly.activity.ShareActivity;

public class ShareVoidCallback implements callbacks.OnSuccessListener<Void> {

    @Override
    public void onSuccess(Void value) {
        Void aVoid = (Void) value;
    }

    public ShareVoidCallback(ShareActivity activity) {
    }

}
