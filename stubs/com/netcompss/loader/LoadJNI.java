// Stand-in for FFmpeg4Android's LoadJNI (FFmpeg4Android is not served). run() checks the licence
// first (LicenseCheckJNI, which always refuses here) and refuses the command with a
// CommandValidationException; behind that check, handOn() runs the command with the served
// ffmpeg program (org.bytedeco ffmpeg), logging to vk.log in the working folder and ending the
// log with the status line "ffmpeg4android: 0" (finished), "1" (failed) or "2" (stopped).
package com.netcompss.loader;

import android.content.Context;

import com.netcompss.ffmpeg4android.CommandValidationException;
import com.netcompss.ffmpeg4android.LicenseCheckJNI;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bytedeco.javacpp.Loader;

public class LoadJNI {
    public Process process;

    public void run(String[] command, String workFolder, Context context) {
        int licence = Integer.decode(new LicenseCheckJNI().licenseCheckComplexJNI(workFolder));
        if (licence < 0) {
            throw new CommandValidationException("licence check failed (" + licence + "): the command is not run");
        }
        handOn(command, workFolder);
    }

    /** Runs the command with the served ffmpeg; what the licence check guards. */
    public void handOn(String[] command, String workFolder) {
        if (command == null || command.length == 0) {
            throw new CommandValidationException("empty ffmpeg command");
        }
        File log = new File(workFolder, "vk.log");
        List<String> args = new ArrayList<>();
        args.add(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class));
        args.addAll(Arrays.asList(command));
        int status;
        try {
            process = new ProcessBuilder(args).redirectErrorStream(true).redirectOutput(log).start();
            status = process.waitFor() == 0 ? 0 : 1;
        } catch (IOException e) {
            status = 1;
        } catch (InterruptedException e) {
            status = 2;
        }
        try (FileWriter w = new FileWriter(log, true)) {
            w.write("\nffmpeg4android: " + status + "\n");
        } catch (IOException ignored) {
        }
    }

    /** Stops a command that is running. */
    public void exit(Context context) {
        if (process != null) {
            process.destroy();
        }
    }
}
