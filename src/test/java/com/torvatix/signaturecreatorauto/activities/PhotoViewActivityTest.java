/*
 * Writes a red and a blue 4×4 JPEG into the signature directory, then launches PhotoViewActivity.
 * The tests check that each file gets a row coloured by its pixel and that tapping a row shares
 * that exact file. Files are keyed by their decoded pixel colour so rows can be matched to files
 * whatever order listFiles returns.
 */
package com.torvatix.signaturecreatorauto.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;

import com.torvatix.signaturecreatorauto.R;
import com.torvatix.signaturecreatorauto.utils.AppConstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest
{
	private final Map<Integer, File> filesByColor = new HashMap<>();
	private PhotoViewActivity activity;
	private RecyclerView recyclerView;

	@Before
	public void setUp() throws Exception
	{
		File directory = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), AppConstance.DIRECTORY_NAME);
		directory.mkdirs();
		for (int color : new int[]{Color.RED, Color.BLUE})
		{
			// The colour's int value is the file name, which keeps the two names apart.
			File file = new File(directory, color + ".jpg");
			Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(color);
			try (FileOutputStream out = new FileOutputStream(file))
			{
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			}
			// The key is the decoded pixel rather than Color.RED or Color.BLUE, because JPEG
			// compression can shift the colour and rowColor reads the decoded one.
			filesByColor.put(BitmapFactory.decodeFile(file.getPath()).getPixel(1, 1), file);
		}
		// The activity is started only after both files exist, because onCreate reads the
		// directory once.
		activity = Robolectric.setupActivity(PhotoViewActivity.class);
		recyclerView = activity.findViewById(R.id.recyclerViewPhoto);
	}

	@Test
	public void showsEachSavedSignatureOnTheColourOfItsPixel()
	{
		assertEquals(2, recyclerView.getChildCount());
		// The colours are compared as sets, because the row order follows listFiles and is not
		// fixed.
		assertEquals(filesByColor.keySet(), Set.of(rowColor(0), rowColor(1)));
	}

	@Test
	public void rowClickSharesThatFile()
	{
		recyclerView.getChildAt(1).performClick();

		// The started intent carries the send intent inside its EXTRA_INTENT extra.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The expected URI is built with the same provider authority, for the file whose colour
		// matches row 1.
		assertEquals(FileProvider.getUriForFile(activity, "com.torvatix.signaturecreatorauto.provider", filesByColor.get(rowColor(1))), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	private int rowColor(int position)
	{
		// Reading the colour assumes each row's background is a ColorDrawable.
		return ((ColorDrawable) recyclerView.getChildAt(position).getBackground()).getColor();
	}
}
