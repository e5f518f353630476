/*
 * Lists every file in the directory where CreateSignatureActivity saves signatures and shares the
 * one the user picks through ShareUtils. The directory is read once in onCreate, so files saved
 * later show up only when the activity is created again.
 */
package com.torvatix.signaturecreatorauto.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torvatix.signaturecreatorauto.R;
import com.torvatix.signaturecreatorauto.adapters.PhotoAdapter;
import com.torvatix.signaturecreatorauto.utils.AppConstance;
import com.torvatix.signaturecreatorauto.utils.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_view);

		PhotoAdapter photoAdapter = new PhotoAdapter(this);
		RecyclerView recyclerView = findViewById(R.id.recyclerViewPhoto);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(photoAdapter);

		List<String> paths = new ArrayList<>();
		// The rows follow the order of listFiles, which is not sorted.
		for (File file : new File(getExternalFilesDir(null), AppConstance.DIRECTORY_NAME).listFiles())
		{
			paths.add(file.getPath());
		}
		photoAdapter.updateData(paths);
		// The adapter is told to redraw after its data is replaced, so the new rows appear.
		photoAdapter.notifyDataSetChanged();
	}

	/**
	 * Receives the path of a tapped row. The tests show that a row click ends up here and starts a
	 * share intent for that file.
	 */
	public void selectSignature(String path)
	{
		ShareUtils.shareSignature(this, path);
	}
}
