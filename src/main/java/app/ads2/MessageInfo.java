/*
 * Holds a message, its encoded description and object table, and decodes a flags integer from the
 * leading chars of the encoded string.
 */
package app.ads2;

public final class MessageInfo implements CacheEntryInfo {
	public final Message2 messageInfo;
	public final String encodedInfo;
	public final Object[] objects;
	public final int flags;

	public MessageInfo(Message2 messageInfo, String encodedInfo, Object[] objects) {
		this.messageInfo = messageInfo;
		this.encodedInfo = encodedInfo;
		this.objects = objects;

		char firstChar = encodedInfo.charAt(0);
		if (firstChar < '\ud800') {
			flags = firstChar;
		} else {
			int result = firstChar & 0x1fff;

			char nextChar;
			int shift = 13;

			// An empty string, or one with no char below 0xD800 to end it, throws
			// StringIndexOutOfBoundsException.
			for (int index = 1; (nextChar = encodedInfo.charAt(index)) >= '\ud800'; ++index) {
				result |= (nextChar & 0x1fff) << shift;
				shift += 13;
			}

			this.flags = result | (nextChar << shift);
		}
	}

	@Override
	public int getKeySize() {
		// Flag bit 0 chooses key size 1, else 2.
		return (this.flags & 0x1) == 0x1 ? 1 : 2;
	}

	@Override
	public Message2 getKeyData() {
		return messageInfo;
	}

	@Override
	public boolean isValid() {
		// Flag bit 1 marks the entry valid.
		return (this.flags & 0x2) == 0x2;
	}
}
