package be;

import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The writing side of a {@link Target}: frames are queued by any thread and written in order by
 * the writer's own thread. A client's frames are masked, as the protocol asks of clients.
 */
public class Flag {
    public static final SecureRandom random = new SecureRandom();

    public final Target owner;
    public final BlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    public final Thread thread;
    public OutputStream out;
    public volatile boolean stopped;

    public Flag(Target owner, int id) {
        this.owner = owner;
        this.thread = new Thread(new TaskRunner(this));
        this.thread.setDaemon(true);
        new ThreadRenamer().rename(thread, "WebSocketWriter-" + id);
    }

    public void start(OutputStream out) {
        this.out = out;
        thread.start();
    }

    /** Queues one whole frame (FIN set) with the given opcode. */
    public void send(int opcode, byte[] payload) {
        int len = payload.length;
        int header = len < 126 ? 2 : len < 65536 ? 4 : 10;
        byte[] frame = new byte[header + 4 + len];
        frame[0] = (byte) (0x80 | opcode);
        if (len < 126) {
            frame[1] = (byte) (0x80 | len);
        } else if (len < 65536) {
            frame[1] = (byte) (0x80 | 126);
            frame[2] = (byte) (len >>> 8);
            frame[3] = (byte) len;
        } else {
            frame[1] = (byte) (0x80 | 127);
            for (int i = 0; i < 8; i++) {
                frame[2 + i] = (byte) ((long) len >>> (8 * (7 - i)));
            }
        }
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        System.arraycopy(mask, 0, frame, header, 4);
        for (int i = 0; i < len; i++) {
            frame[header + 4 + i] = (byte) (payload[i] ^ mask[i % 4]);
        }
        queue.add(frame);
    }

    /** The writer thread's loop: writes queued frames until stopped. */
    public void perform() {
        try {
            while (!stopped) {
                byte[] frame = queue.take();
                out.write(frame);
                out.flush();
                if ((frame[0] & 0x0f) == Target.OP_CLOSE) {
                    owner.closeSocket();
                    break;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            owner.onWriterError(new CodecException("IO Exception", e));
        }
    }

    public void stop() {
        stopped = true;
        thread.interrupt();
    }
}
