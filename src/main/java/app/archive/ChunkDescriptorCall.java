/*
 * Completes the task of a getChunkFileDescriptor call with the descriptor read from the service's
 * answer.
 */
package app.archive;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import callbacks.TaskCompletionSource;

/** The answer of getChunkFileDescriptor: the chunk's file descriptor. */
public final class ChunkDescriptorCall extends ServiceCallback<ParcelFileDescriptor> {
    public ChunkDescriptorCall(LocalAssetPackExtractor service, TaskCompletionSource<ParcelFileDescriptor> callback) {
        super(service, callback);
    }

    @Override
    public void onFileDescriptor(Bundle result) {
        // The base class handles the answer first, so the task is completed only after that.
        super.onFileDescriptor(result);
        callback.task.trySetResult(chunkDescriptor(result));
    }
}
