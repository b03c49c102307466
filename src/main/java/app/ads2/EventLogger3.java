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

    /**
     * Logs a blocked impression for this app, naming the event with reason
     * BLOCKED_REASON_BACKGROUND. Each call sends it over a new service connection.
     */
    public final void logBlockedEvent(String eventName) {
        ImpressionProto.Builder impressionProtoBuilder = (ImpressionProto.Builder) ImpressionProto.defaultInstance.newBuilder();
        String packageName = this.context.getPackageName();
        // A set flag triggers copyOnWrite and is then cleared, so this builder copies its message
        // at most once. Later writes skip the copy.
        if (impressionProtoBuilder.isMutable) {
            impressionProtoBuilder.copyOnWrite();
            impressionProtoBuilder.isMutable = false;
        }
        ImpressionProto.setPackageName((ImpressionProto) impressionProtoBuilder.message, packageName);
        ImpressionProto.EventType eventType = ImpressionProto.EventType.BLOCKED_IMPRESSION;
        if (impressionProtoBuilder.isMutable) {
            impressionProtoBuilder.copyOnWrite();
            impressionProtoBuilder.isMutable = false;
        }
        ImpressionProto.setEventType((ImpressionProto) impressionProtoBuilder.message, eventType);
        BlockReason.Builder blockReasonBuilder = (BlockReason.Builder) BlockReason.defaultInstance.newBuilder();
        if (blockReasonBuilder.isMutable) {
            blockReasonBuilder.copyOnWrite();
            blockReasonBuilder.isMutable = false;
        }
        BlockReason.setEventName((BlockReason) blockReasonBuilder.message, eventName);
        BlockReason.Reason reason = BlockReason.Reason.BLOCKED_REASON_BACKGROUND;
        if (blockReasonBuilder.isMutable) {
            blockReasonBuilder.copyOnWrite();
            blockReasonBuilder.isMutable = false;
        }
        BlockReason.setReason((BlockReason) blockReasonBuilder.message, reason);
        // The nested reason is built into a finished message before it is attached to the
        // impression.
        BlockReason blockReason = (BlockReason) blockReasonBuilder.build();
        if (impressionProtoBuilder.isMutable) {
            impressionProtoBuilder.copyOnWrite();
            impressionProtoBuilder.isMutable = false;
        }
        ImpressionProto.setBlockReason((ImpressionProto) impressionProtoBuilder.message, blockReason);
        ImpressionProto impression = (ImpressionProto) impressionProtoBuilder.build();
        // The impression is fully built before the helper is created, and the looper is handed to
        // it unchanged.
        new ServiceConnectionHelper(this.context, this.looper, impression).connect();
    }
}
