/*
 * Maps integer codes to CPU architectures. find scans every constant and returns the one whose
 * code matches, or null. toString renders the identity, code and name inside angle brackets.
 */
package app.ads2;

import app.text.Strings;

public enum CpuArchitecture implements NumberedEnum {
    UNSUPPORTED(0),
    ARM7(2),
    X86(4),
    ARM64(5),
    X86_64(6),
    UNKNOWN(999);

    public final int code;

    private CpuArchitecture(int code) {
        this.code = code;
    }

    /** The architecture of a number, or null for a number that none has. */
    public static CpuArchitecture find(int code) {
        // The codes are distinct, so at most one constant matches: find(5) gives ARM64, and
        // find(3) gives null.
        for (CpuArchitecture value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        Strings.Helpers.appendIdentity(CpuArchitecture.class, sb, '@', this, " number=");
        return Strings.Helpers.appendEnumDescription(sb, code, " name=", this, '>');
    }
}
