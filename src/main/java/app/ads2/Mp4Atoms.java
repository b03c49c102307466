/*
 * Holds the integer type codes for MP4 atoms, plus a small wrapper that stores one code and prints
 * it. Each constant is the int that MediaUtil.toFourCc returns for a four-character atom name, so
 * a parsed type can be matched with a plain int comparison. The static helpers split or decode
 * such an int without changing it. fourCcToString reads the first character from the top byte and
 * the last from the bottom byte. toString uses it, so an instance prints as its four characters.
 */
package app.ads2;

public class Mp4Atoms 
{
	/**
	 * Constants are set in the order they appear in the class, so each one is ready before any
	 * later initializer in this class runs.
	 */
	public static final int TYPE_ftyp = MediaUtil.toFourCc ("ftyp");
	public static final int TYPE_avc1 = MediaUtil.toFourCc ("avc1");
	public static final int TYPE_avc3 = MediaUtil.toFourCc ("avc3");
	public static final int TYPE_hvc1 = MediaUtil.toFourCc ("hvc1");
	public static final int TYPE_hev1 = MediaUtil.toFourCc ("hev1");
	public static final int TYPE_s263 = MediaUtil.toFourCc ("s263");
	public static final int TYPE_d263 = MediaUtil.toFourCc ("d263");
	public static final int TYPE_mdat = MediaUtil.toFourCc ("mdat");
	public static final int TYPE_mp4a = MediaUtil.toFourCc ("mp4a");
	/**
	 * The field name leaves out the punctuation, but the code keeps all four characters, the
	 * leading dot included. The dashes in ac-3 and ec-3 below work the same way.
	 */
	public static final int TYPE_mp3 = MediaUtil.toFourCc (".mp3");
	public static final int TYPE_wave = MediaUtil.toFourCc ("wave");
	public static final int TYPE_lpcm = MediaUtil.toFourCc ("lpcm");
	public static final int TYPE_sowt = MediaUtil.toFourCc ("sowt");
	public static final int TYPE_ac3 = MediaUtil.toFourCc ("ac-3");
	public static final int TYPE_dac3 = MediaUtil.toFourCc ("dac3");
	public static final int TYPE_ec3 = MediaUtil.toFourCc ("ec-3");
	public static final int TYPE_dec3 = MediaUtil.toFourCc ("dec3");
	public static final int TYPE_dtsc = MediaUtil.toFourCc ("dtsc");
	public static final int TYPE_dtsh = MediaUtil.toFourCc ("dtsh");
	public static final int TYPE_dtsl = MediaUtil.toFourCc ("dtsl");
	public static final int TYPE_dtse = MediaUtil.toFourCc ("dtse");
	public static final int TYPE_ddts = MediaUtil.toFourCc ("ddts");
	public static final int TYPE_tfdt = MediaUtil.toFourCc ("tfdt");
	public static final int TYPE_tfhd = MediaUtil.toFourCc ("tfhd");
	public static final int TYPE_trex = MediaUtil.toFourCc ("trex");
	public static final int TYPE_trun = MediaUtil.toFourCc ("trun");
	public static final int TYPE_sidx = MediaUtil.toFourCc ("sidx");
	public static final int TYPE_moov = MediaUtil.toFourCc ("moov");
	public static final int TYPE_mvhd = MediaUtil.toFourCc ("mvhd");
	public static final int TYPE_trak = MediaUtil.toFourCc ("trak");
	public static final int TYPE_mdia = MediaUtil.toFourCc ("mdia");
	public static final int TYPE_minf = MediaUtil.toFourCc ("minf");
	public static final int TYPE_stbl = MediaUtil.toFourCc ("stbl");
	public static final int TYPE_avcC = MediaUtil.toFourCc ("avcC");
	public static final int TYPE_hvcC = MediaUtil.toFourCc ("hvcC");
	public static final int TYPE_esds = MediaUtil.toFourCc ("esds");
	public static final int TYPE_moof = MediaUtil.toFourCc ("moof");
	public static final int TYPE_traf = MediaUtil.toFourCc ("traf");
	public static final int TYPE_mvex = MediaUtil.toFourCc ("mvex");
	public static final int TYPE_mehd = MediaUtil.toFourCc ("mehd");
	public static final int TYPE_tkhd = MediaUtil.toFourCc ("tkhd");
	public static final int TYPE_edts = MediaUtil.toFourCc ("edts");
	public static final int TYPE_elst = MediaUtil.toFourCc ("elst");
	public static final int TYPE_mdhd = MediaUtil.toFourCc ("mdhd");
	public static final int TYPE_hdlr = MediaUtil.toFourCc ("hdlr");
	public static final int TYPE_stsd = MediaUtil.toFourCc ("stsd");
	public static final int TYPE_pssh = MediaUtil.toFourCc ("pssh");
	public static final int TYPE_sinf = MediaUtil.toFourCc ("sinf");
	public static final int TYPE_schm = MediaUtil.toFourCc ("schm");
	public static final int TYPE_schi = MediaUtil.toFourCc ("schi");
	public static final int TYPE_tenc = MediaUtil.toFourCc ("tenc");
	public static final int TYPE_encv = MediaUtil.toFourCc ("encv");
	public static final int TYPE_enca = MediaUtil.toFourCc ("enca");
	public static final int TYPE_frma = MediaUtil.toFourCc ("frma");
	public static final int TYPE_saiz = MediaUtil.toFourCc ("saiz");
	public static final int TYPE_saio = MediaUtil.toFourCc ("saio");
	public static final int TYPE_sbgp = MediaUtil.toFourCc ("sbgp");
	public static final int TYPE_sgpd = MediaUtil.toFourCc ("sgpd");
	public static final int TYPE_uuid = MediaUtil.toFourCc ("uuid");
	public static final int TYPE_senc = MediaUtil.toFourCc ("senc");
	public static final int TYPE_pasp = MediaUtil.toFourCc ("pasp");
	/**
	 * The spellings are passed exactly as written, so upper and lower case letters in a name are
	 * kept as given.
	 */
	public static final int TYPE_TTML = MediaUtil.toFourCc ("TTML");

	static {
		MediaUtil.toFourCc ("vmhd");
	}

	public static final int TYPE_mp4v = MediaUtil.toFourCc ("mp4v");
	public static final int TYPE_stts = MediaUtil.toFourCc ("stts");
	public static final int TYPE_stss = MediaUtil.toFourCc ("stss");
	public static final int TYPE_ctts = MediaUtil.toFourCc ("ctts");
	public static final int TYPE_stsc = MediaUtil.toFourCc ("stsc");
	public static final int TYPE_stsz = MediaUtil.toFourCc ("stsz");
	public static final int TYPE_stz2 = MediaUtil.toFourCc ("stz2");
	public static final int TYPE_stco = MediaUtil.toFourCc ("stco");
	public static final int TYPE_co64 = MediaUtil.toFourCc ("co64");
	public static final int TYPE_tx3g = MediaUtil.toFourCc ("tx3g");
	public static final int TYPE_wvtt = MediaUtil.toFourCc ("wvtt");
	public static final int TYPE_stpp = MediaUtil.toFourCc ("stpp");
	public static final int TYPE_c608 = MediaUtil.toFourCc ("c608");
	public static final int TYPE_samr = MediaUtil.toFourCc ("samr");
	public static final int TYPE_sawb = MediaUtil.toFourCc ("sawb");
	public static final int TYPE_udta = MediaUtil.toFourCc ("udta");
	public static final int TYPE_meta = MediaUtil.toFourCc ("meta");
	public static final int TYPE_ilst = MediaUtil.toFourCc ("ilst");
	public static final int TYPE_mean = MediaUtil.toFourCc ("mean");
	public static final int TYPE_name = MediaUtil.toFourCc ("name");
	public static final int TYPE_data = MediaUtil.toFourCc ("data");
	public static final int TYPE_emsg = MediaUtil.toFourCc ("emsg");
	public static final int TYPE_st3d = MediaUtil.toFourCc ("st3d");
	public static final int TYPE_sv3d = MediaUtil.toFourCc ("sv3d");
	public static final int TYPE_proj = MediaUtil.toFourCc ("proj");
	public static final int TYPE_vp08 = MediaUtil.toFourCc ("vp08");
	public static final int TYPE_vp09 = MediaUtil.toFourCc ("vp09");
	public static final int TYPE_vpcC = MediaUtil.toFourCc ("vpcC");
	public static final int TYPE_camm = MediaUtil.toFourCc ("camm");
	public static final int TYPE_alac = MediaUtil.toFourCc ("alac");

	/**
	 * The raw packed code for this atom, and the only state an instance carries.
	 */
	public final int type;

	public Mp4Atoms(int type) {
		this.type = type;
	}

	/**
	 * Returns the top byte of the given value.
	 */
	public static int extractTopByte(int type) {
		// The mask is needed because >> copies the sign bit into the top bits. For example,
		// 0x80000000 >> 24 gives 0xFFFFFF80, and masking with 0xFF leaves 0x80. For 0x01000005 the
		// result is 1.
		return type >> 24 & 0xFF;
	}

	/**
	 * Returns the low 24 bits of the given value.
	 */
	public static int getLow24Bits(int type) {
		// Clears the top byte only. For example, 0x01000005 gives 5 and 0xFFFFFFFF gives 0xFFFFFF.
		return type & 0xFFFFFF;
	}

	/**
	 * Converts a four-character code to a string.
	 */
	public static String fourCcToString(int type) {
		char[] chars = new char[4];
		// The unsigned shift already leaves a value from 0 to 255, so this step needs no mask.
		chars[0] = (char) (type >>> 24);
		// Each lower byte is masked because casting to char keeps 16 bits. For example, 0x41424344
		// decodes to "ABCD".
		chars[1] = (char) (type >> 16 & 0xFF);
		chars[2] = (char) (type >> 8 & 0xFF);
		chars[3] = (char) (type & 0xFF);
		return new String(chars);
	}

	@Override
	public String toString() {
		// Prints the code as its four characters and not as a number.
		return fourCcToString(type);
	}
}
