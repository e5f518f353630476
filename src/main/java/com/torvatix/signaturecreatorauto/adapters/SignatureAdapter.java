/*
 * Shows one row per typeface, each rendering the same current signature text in that font, and
 * reports the tapped typeface to an OnSignatureSelection listener. The text starts empty and is
 * replaced by updateCurrentSignature, which then redraws every row. The typeface list is the one
 * given at construction.
 */
package com.torvatix.signaturecreatorauto.adapters;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvatix.signaturecreatorauto.R;
import com.torvatix.signaturecreatorauto.interfaces.OnSignatureSelection;

import java.util.List;

public class SignatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private List<Typeface> contents;
	private OnSignatureSelection onSignatureSelection;
	/**
	 * Empty until updateCurrentSignature is called, so rows first show no text.
	 */
	private String currentSignature = "";

	public SignatureAdapter(List<Typeface> contents, OnSignatureSelection onSignatureSelection)
	{
		this.contents = contents;
		this.onSignatureSelection = onSignatureSelection;
	}

	public void updateCurrentSignature(String currentSignature)
	{
		this.currentSignature = currentSignature;
		// Rebinds every row, so each redraws the new text in its own font.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return contents.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_create_signature, parent, false);

		return new CellViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		CellViewHolder cellViewHolder = (CellViewHolder) holder;

		// The font comes from the row position, while the text is shared by every row.
		cellViewHolder.txtSignature.setTypeface(contents.get(position));
		cellViewHolder.txtSignature.setText(currentSignature);
	}

	public class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		public TextView txtSignature;

		public CellViewHolder(View v)
		{
			super(v);

			txtSignature = v.findViewById(R.id.txtSignature);

			v.setOnClickListener(this);
		}

		@Override
		public void onClick(View v)
		{
			// Passes the typeface of the clicked row at its current position, not the signature
			// text.
			onSignatureSelection.onSignatureSelected(contents.get(getAdapterPosition()));
		}
	}
}
