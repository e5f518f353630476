/*
 * Shows image files, given as path strings, in a RecyclerView list and reports a tapped path back
 * to the owning PhotoViewActivity. updateData swaps in the list of paths, onBindViewHolder decodes
 * the file at each position for display, and each CellViewHolder forwards its clicks to the
 * activity using that same list.
 */
package com.torvatix.signaturecreatorauto.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvatix.signaturecreatorauto.R;
import com.torvatix.signaturecreatorauto.activities.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private List<String> contents = new ArrayList<>();
	private PhotoViewActivity photoViewActivity;

	public PhotoAdapter(PhotoViewActivity activity)
	{
		photoViewActivity = activity;
	}

	public void updateData(List<String> contents)
	{
		// Keeps the caller's list object itself, so later changes to that list show through this
		// adapter.
		this.contents = contents;
	}

	@Override
	public int getItemCount()
	{
		return contents.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_photo_adapter, parent, false);

		return new CellViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		CellViewHolder cellViewHolder = (CellViewHolder) holder;

		// Decodes the file once only to sample its colour, which requires the file to decode as a
		// bitmap.
		Bitmap bitmap = ((BitmapDrawable) Drawable.createFromPath(contents.get(position))).getBitmap();
		// Colours the row background with the pixel at (1, 1), so the image must be at least 2x2
		// pixels or getPixel throws.
		cellViewHolder.parentView.setBackgroundColor(bitmap.getPixel(1, 1));
		// Decodes the same path a second time for the drawable actually displayed.
		cellViewHolder.imageViewPhotoAdapter.setImageDrawable(Drawable.createFromPath(contents.get(position)));
	}

	public class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private ImageView imageViewPhotoAdapter;
		private RelativeLayout parentView;

		public CellViewHolder(View v)
		{
			super(v);

			imageViewPhotoAdapter = v.findViewById(R.id.imageViewPhotoAdapter);
			parentView = v.findViewById(R.id.parentView);

			v.setOnClickListener(this);
		}

		@Override
		public void onClick(View v)
		{
			// Reads the position at click time, so the path sent matches the list as it is now.
			photoViewActivity.selectSignature(contents.get(getAdapterPosition()));
		}
	}
}
