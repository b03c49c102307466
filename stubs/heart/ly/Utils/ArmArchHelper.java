// Stand-in for FFmpeg4Android's ArmArchHelper (FFmpeg4Android is not served): the processor
// architecture of this machine, as the video kit names it.
package heart.ly.Utils;

public class ArmArchHelper {
    public String cpuArchFromJNI() {
        String arch = System.getProperty("os.arch", "");
        return arch.contains("aarch64") || arch.contains("arm") ? "arm64-v8a" : arch;
    }
}
