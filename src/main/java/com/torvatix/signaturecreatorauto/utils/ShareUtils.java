/*
 * Shares an image file through the system chooser, exposing it as a FileProvider content URI
 * rather than a raw file path.
 */
package com.torvatix.signaturecreatorauto.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class ShareUtils
{
	public static void shareSignature(Activity activity, String imagePath)
	{
		// The authority must match a provider declared for the app, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(activity, "com.torvatix.signaturecreatorauto.provider", new File(imagePath));

		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		// The type is always JPEG, whatever the file holds.
		share.setType("image/jpeg");
		activity.startActivity(Intent.createChooser(share, null));
	}
}
