/*
 * Lets the user type a name, see it in every font loaded from the app's assets, and style a single
 * preview with a chosen font, bold, italic, underline and size, then saves that preview as a JPEG
 * and opens the saved list. Every control ends up changing the one shared txtPreview view, either
 * directly or through the OnSignatureSelection callbacks, which the SignatureAdapter also
 * receives. Saving draws txtPreview's current state into a file, so all styling must already be
 * applied when saveSignature runs.
 */
package com.torvatix.signaturecreatorauto.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torvatix.signaturecreatorauto.R;
import com.torvatix.signaturecreatorauto.adapters.SignatureAdapter;
import com.torvatix.signaturecreatorauto.interfaces.OnSignatureSelection;
import com.torvatix.signaturecreatorauto.utils.AppConstance;
import com.torvatix.signaturecreatorauto.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CreateSignatureActivity extends Activity implements OnSignatureSelection
{
	private TextView txtPreview;
	private CheckBox checkBold;
	private CheckBox checkItalic;
	private CheckBox checkUnderline;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_signature);

		// Each name from Utils.getFontList is loaded from the assets "fonts/" folder, and the list
		// keeps that order, so adapter rows follow the same order.
		List<Typeface> fonts = new ArrayList<>();
		for (String name : Utils.getFontList(this))
		{
			fonts.add(Typeface.createFromAsset(getAssets(), "fonts/" + name));
		}
		SignatureAdapter signatureAdapter = new SignatureAdapter(fonts, this);
		RecyclerView recyclerView = findViewById(R.id.recyclerViewSignature);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(signatureAdapter);

		txtPreview = findViewById(R.id.txtPreview);
		((View) txtPreview.getParent()).setBackground(Utils.createCheckerBoard(getResources(), 8));
		((EditText) findViewById(R.id.editSignature)).addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Both the font rows and the preview get the whole text after every edit, so they
				// always match.
				signatureAdapter.updateCurrentSignature(s.toString());
				txtPreview.setText(s.toString());
			}
		});

		checkBold = findViewById(R.id.checkBold);
		checkItalic = findViewById(R.id.checkItalic);
		checkUnderline = findViewById(R.id.checkUnderline);

		((SeekBar) findViewById(R.id.seekBarSize)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// Progress goes through unchanged, so a progress of 60 becomes a text size of 60
				// sp.
				onSignatureSizeChanged(progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
		});
	}

	/**
	 * All three boxes are read rather than the clicked view, so the argument is unused and
	 * onSignatureSelected can pass null.
	 */
	public void onStyleClicked(View view)
	{
		onStyleChanged(checkBold.isChecked(), checkItalic.isChecked(), checkUnderline.isChecked());
	}

	@Override
	public void onStyleChanged(boolean isBold, boolean isItalic, boolean isUnderline)
	{
		// setTypeface(tf, NORMAL) would keep a bold or italic tf; Typeface.create clears it.
		int style = (isBold ? Typeface.BOLD : 0) | (isItalic ? Typeface.ITALIC : 0);
		txtPreview.setTypeface(Typeface.create(txtPreview.getTypeface(), style), style);
		// Clearing the underline bit first keeps the other paint flags and lets an unchecked box
		// remove the underline.
		int flags = txtPreview.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG;
		txtPreview.setPaintFlags(isUnderline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags);
	}

	@Override
	public void onSignatureSelected(Typeface signatureFont)
	{
		// A new font replaces the current style too, so the checkbox state is applied again
		// straight after.
		txtPreview.setTypeface(signatureFont);
		onStyleClicked(null);
	}

	@Override
	public void onSignatureSizeChanged(int size)
	{
		// setTextSize with a plain number uses sp, so the pixel size is the size times the
		// display's scaledDensity.
		txtPreview.setTextSize(size);
	}

	public void saveSignature(View view)
	{
		// The bitmap takes the preview's current laid-out size, and createBitmap rejects a width
		// or height of zero.
		Bitmap bitmap = Bitmap.createBitmap(txtPreview.getWidth(), txtPreview.getHeight(), Bitmap.Config.ARGB_8888);
		// JPEG has no alpha channel, so the bitmap is filled white before the text is drawn on it.
		bitmap.eraseColor(Color.WHITE);
		txtPreview.draw(new Canvas(bitmap));

		File directory = new File(getExternalFilesDir(null), AppConstance.DIRECTORY_NAME);
		directory.mkdirs();
		// The current time in milliseconds names each file, so every save adds a new file unless
		// two saves happen within the same millisecond.
		try (FileOutputStream out = new FileOutputStream(new File(directory, System.currentTimeMillis() + ".jpg")))
		{
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		catch (final IOException e)
		{
			// After a failed write the stack trace is printed and the list still opens.
			e.printStackTrace();
		}
		startActivity(new Intent(this, PhotoViewActivity.class));
	}

	/**
	 * No special contents are reported, and writeToParcel writes nothing, so a parceled copy
	 * carries none of this activity's state.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
	}
}
