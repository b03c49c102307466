/*
 * Declares severity levels whose declaration order sets the compareTo ranking used in filtering.
 */
package app.log;

public interface Logger2 {

    enum Level2 {

        DEBUG,

        INFO,

        WARN,

        ERROR,

        NONE
    }
}
