package app.editor.callback;

import java.util.ArrayList;

public class ConnectionDefaults {
	public static boolean showCamera = true;
	public static int minImageSize;
	public static int cropHeight;
	public static int cropWidth;
	public static int maxImages = 9;

	static {
		new ArrayList<>();
		// Set here, while cropHeight and cropWidth keep their default zero.
		minImageSize = 50000;
	}
}
