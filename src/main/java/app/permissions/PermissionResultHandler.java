/*
 * Receives Android permission request results and lets the base activity handle them first, then,
 * for request code 200 only, collects the names of permissions whose result is not granted.
 */
package app.permissions;

import android.content.pm.PackageManager;

import base.PermissionBaseActivity;

import java.util.LinkedList;
import java.util.List;

public class PermissionResultHandler extends PermissionBaseActivity {
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
		int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any other request code stops after the base class call.
		if (requestCode != 200) {
			return;
		}
		// Collects the permissions that were not granted.
		List<String> denied = new LinkedList<>();
		for (int i = 0; i < grantResults.length; i++) {
			// Android reports the two arrays in parallel, so index i pairs this result with
			// permissions[i].
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				denied.add(permissions[i]);
			}
		}
	}
}
