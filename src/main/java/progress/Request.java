package progress;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads how far an ffmpeg run is from its log: the last "time=HH:MM:SS.ss" against the length
 * of the output, in percent; 100 once the log ends with its status line.
 */
public class Request {
    public static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public final String logPath;
    public boolean finished;

    public Request(String logPath) {
        this.logPath = logPath;
    }

    public Float poll(int durationSeconds, File workDir) {
        String log;
        try (RandomAccessFile raf = new RandomAccessFile(logPath, "r")) {
            byte[] bytes = new byte[(int) Math.min(raf.length(), 64 * 1024)];
            raf.seek(raf.length() - bytes.length);
            raf.readFully(bytes);
            log = new String(bytes, "ISO-8859-1");
        } catch (IOException | NullPointerException e) {
            return 0f;
        }
        if (log.contains("ffmpeg4android:")) {
            return 100f;
        }
        Matcher m = TIME.matcher(log);
        float seconds = -1;
        while (m.find()) {
            seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Float.parseFloat(m.group(3));
        }
        if (seconds < 0 || durationSeconds <= 0) {
            return 0f;
        }
        return Math.min(99f, seconds * 100f / durationSeconds);
    }

    public void finish() {
        finished = true;
    }
}
