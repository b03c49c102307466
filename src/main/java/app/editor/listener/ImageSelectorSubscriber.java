package app.editor.listener;

import app.text.Helpers;

import android.util.Log;

import heart.ly.activity.ImagesSelectorActivity;

import gallery.ImageHolder;
import gallery.ImageItem;

public class ImageSelectorSubscriber implements ff.int__2 {

    public final ImagesSelectorActivity activity;

    @Override
    public void do__5(Throwable throwable) {
        // Logs the throwable's full stack trace under the ImageSelector tag.
        Log.d("ImageSelector", Helpers.newBuilderFrom("onError: ").append(Log.getStackTraceString(throwable)).toString());
    }

    @Override
    public void if__4() {
    }

    @Override
    public void do__7(hf.if__2 subscription) {
    }

    @Override
    public void do__6(Object t) {
        // Add first: the adapter is then notified with the new last index, size() - 1.
        ImageHolder.selectedImages.add((ImageItem) t);
        ImagesSelectorActivity.getImagesRecyclerView(activity).getAdapter().for__4(ImageHolder.selectedImages.size() - 1);
    }

    public ImageSelectorSubscriber(ImagesSelectorActivity activity) {
        this.activity = activity;
    }

}
