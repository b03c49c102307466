/*
 * Serves a DataSpec either from a cache or from the wrapped upstream source. open first asks the
 * cache, which is either an asynchronous CacheLoader request bounded by a timeout when connectFlag
 * is on or a direct resources lookup otherwise. When the cache answers and shouldUseUpstream
 * agrees, reads come from cacheStream; otherwise upstream is opened with the request's url. open
 * and close must alternate, and read works only between them. Listener events are sent on every
 * path when caching is disabled, but only on the cache path when it is enabled.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CachingDataSource implements DataSource  {
  public final Context context;
  public final DataSource upstream;
  public final TransferListener<DataSource> listener;
  public final ListenerForwarder eventLogger;
  public final String cacheKey;
  public final int flags;
  public boolean hitCache;
  public boolean connected;
  public boolean ignoreCache;
  public boolean ignoreCacheLength;
  public long contentLength;
  public final AtomicLong lengthCache;
  public final boolean cacheEnabled;
  public ListenableFuture<Long> lengthFuture;
  public volatile ParcelPayload cacheRequest;
  public InputStream cacheStream;
  public Uri uri;
  public boolean opened;

  public CachingDataSource(Context context, DataSource upstream, String cacheKey, int flags, TransferListener<DataSource> listener, ListenerForwarder eventLogger) {
    this.context = context;
    this.upstream = upstream;
    this.listener = listener;
    this.eventLogger = eventLogger;
    this.cacheKey = cacheKey;
    this.flags = flags;
    this.hitCache = false;
    this.connected = false;
    this.ignoreCache = false;
    this.ignoreCacheLength = false;
    this.contentLength = 0L;
    // -1 marks the length as not yet known; getCachedLength replaces it at most once.
    this.lengthCache = new AtomicLong(-1);
    this.lengthFuture = null;
    this.cacheEnabled = Globals.instance.importCache.get(Flags.cacheEnabledFlag);
  }

  @Override
  public void close() throws IOException {
    if(!opened) {
      throw new IOException("Attempt to close an already closed CacheDataSource.");
    }
    opened = false;
    this.uri = null;
    // Worked out before cacheStream is cleared, and it matches the paths on which open reported a
    // transfer start.
    boolean sendClose = !cacheEnabled || cacheStream != null;
    if(cacheStream != null) {
      if(cacheStream != null) {
        try {
          cacheStream.close();
        } catch (IOException e) {
          // ignore
        }
      }
      cacheStream = null;
    } else {
      // Upstream is only ever opened when no cache stream was taken, so only then does it need
      // closing.
      upstream.close();
    }
    if(sendClose && listener != null) {
      listener.onTransferEnd(this);
    }
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    if(opened) {
      throw new IOException("Attempt to open an already open CacheDataSource.");
    }
    opened = true;
    uri = dataSpec.uri;
    // With caching disabled the start is reported at once; with it enabled, the start is reported
    // only when the cache stream is actually used.
    if(!cacheEnabled && listener != null) {
      listener.onTransferStart(this, dataSpec);
    }
    // When fromUri gives null, both cache paths are skipped and upstream receives the original
    // dataSpec unchanged.
    cacheRequest = ParcelPayload.fromUri(dataSpec.uri);
    if(Globals.instance.importCache.get(Flags.connectFlag)) {
      if (cacheRequest != null) {
        cacheRequest.streamPosition = dataSpec.absoluteStreamPosition;
        cacheRequest.cacheKey = StringUtils.nullToEmpty(cacheKey);
        cacheRequest.flags = flags;

        // The request's shortTimeout chooses which flag sets the maximum wait in milliseconds.
        Flag<Long> timeout = cacheRequest.shortTimeout ? Flags.shortTimeoutFlag : Flags.longTimeoutFlag;
        long maxWait = Globals.instance.importCache.get(timeout);
        long now = AdsRegistry.Settings2.instance.uriResolver.now();
        // Set once the cache service has answered; reported with the latency
        boolean success = false;
        Future<ResponseBody> fd = new
            CacheLoader(context).submitRequest(cacheRequest);
        try {
          // If the wait passes maxWait, the TimeoutException cancels the future and open falls
          // back to upstream.
          ResponseBody response = fd.get(maxWait, TimeUnit.MILLISECONDS);
          success = true;
          hitCache = response.compressed;
          ignoreCache = response.chunked;
          ignoreCacheLength = response.complete;
          contentLength = response.length;
          if (!shouldUseUpstream()) {
            cacheStream = response.stream;
            if (cacheEnabled && listener != null) {
              listener.onTransferStart(this, dataSpec);
            }
            // Returns -1 instead of a length whenever the cache stream is used.
            return -1L;
          }
          // The cache answered but upstream will be used, so the unused response stream is closed.
          if (response.stream != null) {
            try {
              response.stream.close();
            } catch (IOException e) {
              // ignore
            }
          }
        } catch (ExecutionException | TimeoutException e) {
          // Fall through to upstream.
          fd.cancel(true);
        } catch (InterruptedException e) {
          fd.cancel(true);
          // Restores the interrupt status that the wait cleared, then falls back to upstream.
          Thread.currentThread().interrupt();
        } finally {
          // Runs on every outcome, so latency and success are logged for answers, timeouts and
          // failures alike.
          long latency = AdsRegistry.Settings2.instance.uriResolver.now() - now;
          eventLogger.forwardEvent(success, latency);
          connected = success;
          AdsUtil.ParcelUtils.log("Cache connection took " + latency + "ms");
        }
      }
    } else {
      FileDescriptorParcel resource = null;
      if (cacheRequest != null) {
        cacheRequest.streamPosition = dataSpec.absoluteStreamPosition;
        cacheRequest.cacheKey = StringUtils.nullToEmpty(cacheKey);
        cacheRequest.flags = flags;
        resource = AdsRegistry.Settings2.instance.resources.lookup(cacheRequest);
      }
      // A lookup counts only when it comes with a file descriptor; otherwise open goes straight to
      // upstream.
      if (resource != null && resource.hasFileDescriptor()) {
        hitCache = resource.isReady();
        ignoreCache = resource.isEof();
        ignoreCacheLength = resource.isComplete();
        contentLength = resource.getSize();
        connected = true;
        if (!shouldUseUpstream()) {
          cacheStream = resource.getInputStream();
          if (cacheEnabled && listener != null) {
            listener.onTransferStart(this, dataSpec);
          }
          return -1L;
        }
        try {
          // The resource is not going to be read, so its descriptor is closed.
          resource.getFileDescriptor().close();
        } catch (IOException e) {
          // ignore
        }
      }
    }
    // connected stays true only when open has already returned on a cache path; any fall-through
    // reaches this point and resets it.
    connected = false;
    if(cacheRequest != null) {
      // Upstream receives the request's url in place of the original uri, with every other spec
      // field kept.
      dataSpec = new DataSpec(Uri.parse(cacheRequest.url),
          dataSpec.httpBody,
          dataSpec.position,
          dataSpec.absoluteStreamPosition,
          dataSpec.length,
          dataSpec.key,
          dataSpec.flags);
    }
    return upstream.open(dataSpec);
  }

  /**
   * With caching disabled this is always false. Otherwise it is true when upstreamIgnoreCacheFlag
   * is on and ignoreCache is false, or when upstreamIgnoreLengthFlag is on and ignoreCacheLength
   * is false. For example, with both flags on, ignoreCache true and ignoreCacheLength false, the
   * second test gives true.
   */
  public boolean shouldUseUpstream() {
    boolean use = false;
    if(!cacheEnabled) {
      use = false;
    } else if(Globals.instance.importCache.get(Flags.upstreamIgnoreCacheFlag) && !ignoreCache) {
      use = true;
    } else if(Globals.instance.importCache.get(Flags.upstreamIgnoreLengthFlag) && !ignoreCacheLength) {
      use = true;
    } else {
      use = false;
    }
    return use;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  /**
   * Never blocks. The first call submits a size lookup and returns -1, and later calls return -1
   * until the lookup is done. After that the value is stored once through compareAndSet, and a
   * failed lookup makes every later call return -1.
   */
  public long getCachedLength() {
    long length;
    if(cacheRequest == null) {
      length = -1L;
    } else if(lengthCache.get() != -1L) {
      length = lengthCache.get();
    } else {
      // The lock makes sure only one size lookup is ever submitted, even when calls run at the
      // same time.
      synchronized(this) {
        if(lengthFuture == null) {
          lengthFuture = ThreadPools.defaultPool.submitCallable(() -> {
            return AdsRegistry.Settings2.instance.resources.lookupSize(cacheRequest);
          });
        }
      }
      if(!lengthFuture.isDone()) {
        length = -1L;
      } else {
        try {
          lengthCache.compareAndSet(-1L, lengthFuture.get());
          length = lengthCache.get();
        } catch (ExecutionException | InterruptedException e) {
          length = -1L;
        }
      }
    }
    return length;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if(!opened) {
      throw new IOException("Attempt to read closed CacheDataSource.");
    }
    int bytesRead;
    if(cacheStream != null) {
      bytesRead = cacheStream.read(buffer, offset, readLength);
    } else {
      bytesRead = upstream.read(buffer, offset, readLength);
    }
    // Bytes are reported under the same condition that close uses to send onTransferEnd.
    if((!cacheEnabled || cacheStream != null) && listener != null) {
      listener.onBytesTransferred(this, bytesRead);
    }
    return bytesRead;
  }
}
