/*
 * Reports four permission-request outcomes by request code; the partial case also lists granted
 * permissions.
 */
package com.torvatix.signaturecreatorauto.utils;

import java.util.List;

public interface PermissionResultCallback
{
	void PermissionGranted(int request_code);

	void PartialPermissionGranted(int request_code, List<String> granted_permissions);

	void PermissionDenied(int request_code);

	void NeverAskAgain(int request_code);
}
