/*
 * Reads an H.264 sequence parameter set bit by bit through NalBitReader and returns its displayed
 * width, height and pixel aspect ratio as SpsData. Each field that the result doesn't need is
 * still read and dropped in stream order, because Exp-Golomb fields vary in length and the later
 * fields can only be found by consuming every earlier one. For example, a 1080p stream codes 120
 * by 68 macroblocks, which gives 1920 by 1088, and a bottom crop of 4 in 4:2:0 then removes 8
 * rows, leaving 1080.
 */
package app.ads2;

/** H.264 NAL unit parsing of the bundled video player. */
public final class NalUnitUtil {
    /** The pixel aspect ratios by aspect_ratio_idc 0 (unspecified) to 16 (H.264 table E-1). */
    public static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11, 10f / 11, 16f / 11, 40f / 33, 24f / 11,
            20f / 11, 32f / 11, 80f / 33, 18f / 11, 15f / 11, 64f / 33, 160f / 99, 4f / 3, 3f / 2, 2f};

    private NalUnitUtil() {
    }

    /** Parses the sequence parameter set between offset (its NAL header byte) and limit. */
    public static SpsData parseSpsNalUnit(byte[] nalData, int offset, int limit) {
        NalBitReader data = new NalBitReader(nalData, offset, limit);
        data.skipBits(8); // the NAL unit header
        int profileIdc = data.readBits(8);
        data.skipBits(16); // constraint flags, level
        data.readUnsignedExpGolomb(); // seq_parameter_set_id
        int chromaFormatIdc = 1;
        // Only these profiles carry the chroma format, bit depths and scaling matrices; for the
        // others chromaFormatIdc keeps its 4:2:0 default of 1.
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
                || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = data.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                data.skipBits(1); // separate_colour_plane_flag
            }
            data.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            data.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            data.skipBits(1); // qpprime_y_zero_transform_bypass_flag
            if (data.readBit()) { // seq_scaling_matrix_present_flag
                // There are 8 scaling lists, or 12 for 4:4:4; the first six hold 16 entries (4x4)
                // and the rest hold 64 (8x8).
                for (int i = 0; i < (chromaFormatIdc != 3 ? 8 : 12); i++) {
                    if (data.readBit()) {
                        skipScalingList(data, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        data.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCntType = data.readUnsignedExpGolomb();
        if (picOrderCntType == 0) {
            data.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            data.skipBits(1); // delta_pic_order_always_zero_flag
            data.readSignedExpGolomb(); // offset_for_non_ref_pic
            data.readSignedExpGolomb(); // offset_for_top_to_bottom_field
            // The loop count is num_ref_frames_in_pic_order_cnt_cycle, read once before the first
            // pass.
            for (int i = data.readUnsignedExpGolomb(); i > 0; i--) {
                data.readUnsignedExpGolomb(); // offset_for_ref_frame
            }
        }
        data.readUnsignedExpGolomb(); // max_num_ref_frames
        data.skipBits(1); // gaps_in_frame_num_value_allowed_flag
        int widthInMbs = data.readUnsignedExpGolomb() + 1;
        int heightInMapUnits = data.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnly = data.readBit();
        // When frame_mbs_only is 0, each map unit is a field pair, so the height in macroblocks
        // doubles, for example 34 units give 68.
        int frameHeightInMbs = (2 - (frameMbsOnly ? 1 : 0)) * heightInMapUnits;
        if (!frameMbsOnly) {
            data.skipBits(1); // mb_adaptive_frame_field_flag
        }
        data.skipBits(1); // direct_8x8_inference_flag
        int width = widthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (data.readBit()) { // frame_cropping_flag
            int cropLeft = data.readUnsignedExpGolomb();
            int cropRight = data.readUnsignedExpGolomb();
            int cropTop = data.readUnsignedExpGolomb();
            int cropBottom = data.readUnsignedExpGolomb();
            // Crop units: chroma samples (4:2:0 halves both ways, 4:2:2 across), doubled down for fields.
            int cropUnitX = chromaFormatIdc == 0 || chromaFormatIdc == 3 ? 1 : 2;
            int cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (frameMbsOnly ? 1 : 2);
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }
        float pixelWidthHeightRatio = 1;
        // The && skips reading aspect_ratio_info_present_flag when no VUI is present, and the
        // remaining VUI fields are never parsed.
        if (data.readBit() && data.readBit()) { // vui_parameters_present_flag, aspect_ratio_info_present_flag
            int aspectRatioIdc = data.readBits(8);
            if (aspectRatioIdc == 255) { // Extended_SAR
                int sarWidth = data.readBits(16);
                int sarHeight = data.readBits(16);
                // A zero in either SAR field leaves the ratio at 1 and avoids dividing by zero.
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc > 0 && aspectRatioIdc < ASPECT_RATIOS.length) {
                pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc];
            }
        }
        return new SpsData(width, height, pixelWidthHeightRatio);
    }

    private static void skipScalingList(NalBitReader data, int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            if (nextScale != 0) {
                // Each delta is added modulo 256; once nextScale reaches 0, no more deltas are
                // read and the rest of the list repeats lastScale.
                nextScale = (lastScale + data.readSignedExpGolomb() + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
