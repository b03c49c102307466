package app.ads2;

/** An enum whose constants carry a number (CpuArchitecture's codes); find looks one up. */
public interface NumberedEnum {
    static CpuArchitecture find(int number) {
        for (CpuArchitecture value : CpuArchitecture.values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
