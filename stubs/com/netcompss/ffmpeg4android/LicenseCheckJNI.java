// Stand-in for FFmpeg4Android's licence check (FFmpeg4Android is not served). There is no licence
// here to check against, so it always refuses: code -2, "licence invalid".
package com.netcompss.ffmpeg4android;

public class LicenseCheckJNI {
    public String licenseCheckComplexJNI(String filesDir) {
        return "-2";
    }
}
