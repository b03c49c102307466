/*
 * Decodes subtitle packets through an if__2 state built from the first initialization buffer, and
 * wraps each decoded cue list in a StaticSubtitleSet.
 */
package dvb;

import java.util.List;

public final class DvbDecoder extends media.text.SimpleSubtitleDecoder {
    public final if__2 decoderState;

    public DvbDecoder(List<byte[]> list) {
        super("DvbDecoder");
        byte[] data = list.get(0);
        int i = 0 + 1;
        int i2 = 0 + 1 + 1;
        int i3 = i2 + 1;
        // The list must hold at least one array of four or more bytes. Those bytes form two
        // unsigned big-endian 16-bit values, so 0x01,0x02,0x00,0x03 gives 258 and 3, and the &255
        // turns 0xFF into 255 rather than -1.
        this.decoderState = new if__2(((data[0] & 255) << 8) | (data[i] & 255), ((data[i2] & 255) << 8) | (data[i3] & 255));
    }

    @Override
    public media.text.Subtitle decode(byte[] data, int size, boolean reset) {
        // On reset, the nested state's five collections are cleared and its two references are set
        // to null before decoding.
        if (reset) {
            if__2.case__2 state = this.decoderState.char__3;
            state.for__4.clear();
            state.int__5.clear();
            state.new__4.clear();
            state.try__3.clear();
            state.byte__3.clear();
            state.case__4 = null;
            state.char__3 = null;
        }
        return new StaticSubtitleSet(this.decoderState.do__5(data, size));
    }
}
