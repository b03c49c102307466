/*
 * Carries a file descriptor across a parcel, together with ready, complete and eof flags and a
 * size. The flags and size are fixed at construction. Only the descriptor changes, because
 * getInputStream hands it out once and then clears it. Every accessor is synchronized, so that
 * hand-off and writeToParcel see a consistent value.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

public final class FileDescriptorParcel extends ParcelSupport.ParcelableBase {
    /**
     * Rebuilds instances when a parcel is read; its field ids must match the ones writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<FileDescriptorParcel> CREATOR = new FileDescriptorParcelCreator();
    public ParcelFileDescriptor fileDescriptor;
    public final boolean ready;
    public final boolean complete;
    public final long size;
    public final boolean eof;

    public FileDescriptorParcel() {
        // Gives an empty instance: no descriptor, all flags false and size 0.
        this(null, false, false, 0L, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 2 to 6 inside a header that is opened here and closed by
        // finishObjectHeader with the returned value.
        int rec = AdsUtil.ParcelUtils.beginHeader(parcel);
        AdsUtil.ParcelUtils.writeParcelable(parcel, 2, getFileDescriptor(), i, false);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 3, isReady());
        AdsUtil.ParcelUtils.writeBoolean(parcel, 4, isComplete());
        AdsUtil.ParcelUtils.writeLong(parcel, 5, getSize());
        AdsUtil.ParcelUtils.writeBoolean(parcel, 6, isEof());
        AdsUtil.ParcelUtils.finishObjectHeader(parcel, rec);
    }

    public FileDescriptorParcel(ParcelFileDescriptor fileDescriptor, boolean ready, boolean complete, long size, boolean eof) {
        this.fileDescriptor = fileDescriptor;
        this.ready = ready;
        this.complete = complete;
        this.size = size;
        this.eof = eof;
    }

    public final synchronized boolean isComplete() {
        return this.complete;
    }

    public final synchronized long getSize() {
        return this.size;
    }

    public final synchronized boolean isEof() {
        return this.eof;
    }

    public final synchronized boolean hasFileDescriptor() {
        return this.fileDescriptor != null;
    }

    public final synchronized InputStream getInputStream() {
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream;
        if (this.fileDescriptor == null) {
            autoCloseInputStream = null;
        } else {
            autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
        }
        // Clears the field so that the stream, which closes the descriptor when it is closed, is
        // the only owner; a second call returns null and hasFileDescriptor turns false.
        this.fileDescriptor = null;
        return autoCloseInputStream;
    }

    public final synchronized ParcelFileDescriptor getFileDescriptor() {
        return this.fileDescriptor;
    }

    public final synchronized boolean isReady() {
        return this.ready;
    }
}
