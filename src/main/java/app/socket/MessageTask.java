package app.socket;

public class MessageTask implements Runnable {
	public final ServiceBinder.Connection outer;
	public final String text;

	public MessageTask(ServiceBinder.Connection outer, String text) {
		this.outer = outer;
		this.text = text;
	}

	@Override
	public void run() {
		ServiceBinder binder = outer.binder;
		String text = this.text;

		// Messages arriving after close are dropped without touching the idle timer.
		if (binder.closed) return;

		binder.resetIdleTimer();
		// With no batch in progress, this message opens one.
		if (binder.frameBuffer == null) {
			countFrames: {
				// a short numeric message announces how many frames follow
				if (text.length() <= 6) {
					try {
						int parseInt = Integer.parseInt(text);
						// A count of zero or below opens no batch, but the message is still
						// consumed.
						if (parseInt > 0) {
							binder.expectFrames(parseInt);
						}
						text = null;
						break countFrames;
					} catch (NumberFormatException e) {
						// not a count: the message itself is a single frame
					}
				}
				binder.expectFrames(1);
			}

			if (text == null) return;
		}
		binder.appendFrame(text);
	}
}
