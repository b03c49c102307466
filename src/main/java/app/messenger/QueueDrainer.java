package app.messenger;

/** Sends the connection's queued requests while it is connected. */
public final class QueueDrainer implements Runnable {
    public final IpcConnection connection;

    public QueueDrainer(IpcConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        while (connection.sendNext()) {
        }
    }
}
