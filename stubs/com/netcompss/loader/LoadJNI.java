// Stand-in for FFmpeg4Android's LoadJNI (FFmpeg4Android is not served): runs an ffmpeg command
// with the ffmpeg program of this machine, logging to vk.log in the working folder and ending the
// log with the status line "ffmpeg4android: 0" (finished), "1" (failed) or "2" (stopped).
package com.netcompss.loader;

import android.content.Context;

import com.netcompss.ffmpeg4android.CommandValidationException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadJNI {
    public Process process;

    public void run(String[] command, String workFolder, Context context) {
        if (command == null || command.length == 0) {
            throw new CommandValidationException("empty ffmpeg command");
        }
        File log = new File(workFolder, "vk.log");
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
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
