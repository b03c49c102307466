// Stand-in for FFmpeg4Android's CommandValidationException (FFmpeg4Android is not served): an
// ffmpeg command that can't be run as given.
package com.netcompss.ffmpeg4android;

public class CommandValidationException extends RuntimeException {
    public CommandValidationException(String message) {
        super(message);
    }
}
