package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The protobuf runtime: varints and nested messages read and written back, byte strings and ropes. */
public class ProtobufTest {
    /** params {iv_size: 16}, key_size: 300 (a two-byte varint), then unknown field 15 = 150. */
    static final byte[] FORMAT = {0x0a, 0x02, 0x08, 0x10, 0x10, (byte) 0xac, 0x02, 0x78, (byte) 0x96, 0x01};

    @Test
    public void messageRoundTripsThroughVarintsNestedMessagesAndUnknownFields() {
        AesCtrKeyFormat format = Registry.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, FORMAT);
        assertEquals(300, format.getKeySize());
        assertEquals(16, format.getParams().getIvSize());
        assertEquals(FORMAT.length, format.getSerializedSize());
        assertArrayEquals(FORMAT, format.toByteArray());
        assertEquals(format, Registry.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, format.toByteArray()));
        // The SDK's own empty message keeps every field as unknown and writes it back.
        assertArrayEquals(FORMAT, Registry.parseFrom(ProtoMessage.DEFAULT_INSTANCE, FORMAT).toByteArray());

        // A builder copies a built message before changing it.
        AesCtrKey.Builder builder = (AesCtrKey.Builder) AesCtrKey.DEFAULT_INSTANCE.createBuilder();
        AesCtrKey.setParams(builder.instance, format.getParams());
        AesCtrKey first = builder.build();
        builder.copyOnWrite();
        AesCtrKey.setKeyValue(builder.instance, ByteString.copyFromUtf8("key"));
        assertNotSame(first, builder.build());
        assertEquals(0, first.getKeyValue().size());
        assertEquals("key", builder.build().getKeyValue().decodeToString());
    }

    @Test
    public void malformedInputIsRefused() {
        byte[][] bad = {
            {0x10, (byte) 0xac},                 // varint cut short
            {0x0a, 0x05, 0x08, 0x10},            // nested message longer than the input
            {0x00, 0x01},                        // field number 0
        };
        for (byte[] bytes : bad) {
            try {
                Registry.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, bytes);
                fail();
            } catch (ReadException expected) {
            }
        }
        // A proto3 string field must be UTF-8.
        try {
            Registry.parseFrom(KmsAeadKeyFormat.DEFAULT_INSTANCE, new byte[] {0x0a, 0x01, (byte) 0xff});
            fail();
        } catch (ReadException expected) {
        }
        assertEquals("\u00e9", Registry.parseFrom(KmsAeadKeyFormat.DEFAULT_INSTANCE,
                new byte[] {0x0a, 0x02, (byte) 0xc3, (byte) 0xa9}).getKeyUri());
    }

    @Test
    public void ropesReadAndCompareLikeFlatBytes() {
        byte[] bytes = new byte[300];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        ByteString rope = ByteRope.concat(ByteSequence.wrap(java.util.Arrays.copyOf(bytes, 130)),
                ByteString.copyFrom(bytes, 130, 170));
        assertTrue(rope instanceof ByteRope);
        ByteString flat = ByteString.copyFrom(bytes);
        assertEquals(flat, rope);
        assertEquals(rope, flat);
        assertEquals(flat.hashCode(), rope.hashCode());
        assertArrayEquals(bytes, rope.toByteArray());
        assertEquals(ByteString.copyFrom(bytes, 120, 20), rope.substring(120, 140));
        // Small joins are copied flat.
        assertTrue(ByteRope.concat(ByteSequence.wrap(new byte[3]), ByteSequence.wrap(new byte[4])) instanceof ArrayByteString);

        // A message read from a rope goes through the stream reader.
        ByteString message = new ByteRope(ByteSequence.wrap(java.util.Arrays.copyOf(FORMAT, 4)),
                ByteString.copyFrom(FORMAT, 4, FORMAT.length - 4));
        AesCtrKeyFormat format = Registry.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, message, ProviderCache.getInstance());
        assertEquals(300, format.getKeySize());

        // UTF-8 is checked across the rope's halves: U+20AC split as E2 | 82 AC.
        ByteString split = new ByteRope(ByteSequence.wrap(new byte[] {(byte) 0xe2}), ByteSequence.wrap(new byte[] {(byte) 0x82, (byte) 0xac}));
        assertTrue(split.isValidUtf8());
        assertTrue(!ByteSequence.wrap(new byte[] {(byte) 0xe2, (byte) 0x82}).isValidUtf8());
    }

    @Test
    public void aFrozenFieldMapFreezesTheListsOfItsRepeatedFields() {
        // One entry in the sorted list, the next in the overflow map.
        OrderedMapKey<Registry.FieldDescriptor, Object> fields = OrderedMapKey.create(1);
        Registry.ExtensionDescriptor first = new Registry.ExtensionDescriptor(1, 9, true);
        Registry.ExtensionDescriptor second = new Registry.ExtensionDescriptor(2, 9, true);
        fields.put(first, new java.util.ArrayList<>(java.util.Arrays.asList("a")));
        fields.put(second, new java.util.ArrayList<>(java.util.Arrays.asList("b")));
        fields.makeImmutable();
        for (Registry.ExtensionDescriptor field : new Registry.ExtensionDescriptor[] {first, second}) {
            try {
                ((java.util.List<Object>) fields.get(field)).add("c");
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
        assertEquals(java.util.Arrays.asList("b"), fields.get(second));
    }
}
