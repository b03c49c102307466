/*
 * Records an event blocked for being in the background. It builds an ImpressionProto of type
 * BLOCKED_IMPRESSION that carries the app's package name and a nested BlockReason holding the
 * event name and BLOCKED_REASON_BACKGROUND. It then hands the finished message to a
 * ServiceConnectionHelper built from the stored Context and Looper. Every logged event creates and
 * connects its own helper.
 */
package app.ads2;

import android.content.Context;
import android.os.Looper;

public final class EventLogger3 {
    public final Context context;

    public final Looper looper;

    public EventLogger3(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void logBlockedEvent(String eventName) {
        ImpressionProto.Builder impressionProtoBuilder = (ImpressionProto.Builder) ImpressionProto.defaultInstance.newBuilder();
        String packageName = this.context.getPackageName();
        // Before each setter, a builder already marked built copies its instance first, so a
        // message returned by an earlier build is never changed by later writes.
        if (impressionProtoBuilder.isBuilt) {
            impressionProtoBuilder.copyOnWrite();
            impressionProtoBuilder.isBuilt = false;
        }
        ImpressionProto.setPackageName((ImpressionProto) impressionProtoBuilder.instance, packageName);
        ImpressionProto.EventType eventType = ImpressionProto.EventType.BLOCKED_IMPRESSION;
        if (impressionProtoBuilder.isBuilt) {
            impressionProtoBuilder.copyOnWrite();
            impressionProtoBuilder.isBuilt = false;
        }
        ImpressionProto.setEventType((ImpressionProto) impressionProtoBuilder.instance, eventType);
        BlockReason.Builder blockReasonBuilder = (BlockReason.Builder) BlockReason.defaultInstance.newBuilder();
        if (blockReasonBuilder.isBuilt) {
            blockReasonBuilder.copyOnWrite();
            blockReasonBuilder.isBuilt = false;
        }
        BlockReason.setEventName((BlockReason) blockReasonBuilder.instance, eventName);
        BlockReason.Reason reason = BlockReason.Reason.BLOCKED_REASON_BACKGROUND;
        if (blockReasonBuilder.isBuilt) {
            blockReasonBuilder.copyOnWrite();
            blockReasonBuilder.isBuilt = false;
        }
        BlockReason.setReason((BlockReason) blockReasonBuilder.instance, reason);
        // The reason is built into its own message first, so the impression receives the completed
        // BlockReason rather than its builder.
        BlockReason blockReason = (BlockReason) blockReasonBuilder.build();
        if (impressionProtoBuilder.isBuilt) {
            impressionProtoBuilder.copyOnWrite();
            impressionProtoBuilder.isBuilt = false;
        }
        ImpressionProto.setBlockReason((ImpressionProto) impressionProtoBuilder.instance, blockReason);
        ImpressionProto impression = (ImpressionProto) impressionProtoBuilder.build();
        // The impression is fully built before the helper receives it, and connect is called only
        // after that.
        new ServiceConnectionHelper(this.context, this.looper, impression).connect();
    }
}
