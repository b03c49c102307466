/*
 * RxJava observer that appends each emitted image to the shared selected-image list and tells the
 * selector grid to redraw that row. Errors are only logged, and subscribe and complete do nothing.
 */
package app.editor.listener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.text.Helpers;

import android.util.Log;

import heart.ly.activity.ImagesSelectorActivity;

import model.ImageHolder;
import model.ImageItem;

public class ImageSelectorSubscriber implements Observer<Object> {

    public final ImagesSelectorActivity activity;

    @Override
    public void onError(Throwable throwable) {
        Log.d("ImageSelector", Helpers.newBuilderFrom("onError: ").append(Log.getStackTraceString(throwable)).toString());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable subscription) {
    }

    @Override
    public void onNext(Object t) {
        // The cast requires every emitted item to be an ImageItem.
        ImageHolder.selectedImages.add((ImageItem) t);
        // The index is the new last element: with three images selected, row 2 is refreshed.
        ImagesSelectorActivity.getImagesRecyclerView(activity).getAdapter().notifyItemChanged(ImageHolder.selectedImages.size() - 1);
    }

    public ImageSelectorSubscriber(ImagesSelectorActivity activity) {
        this.activity = activity;
    }

}
