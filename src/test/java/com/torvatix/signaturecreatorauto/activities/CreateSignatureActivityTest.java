/*
 * Robolectric tests that drive CreateSignatureActivity only through its views. setUp types "Ada"
 * before each test, so every test starts with that name in the rows and the preview. The tests
 * check the font rows, the preview's style and size, and the save flow.
 */
package com.torvatix.signaturecreatorauto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torvatix.signaturecreatorauto.R;
import com.torvatix.signaturecreatorauto.utils.AppConstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CreateSignatureActivityTest
{
	private CreateSignatureActivity activity;
	private RecyclerView recyclerView;
	private TextView txtPreview;

	@Before
	public void setUp()
	{
		activity = Robolectric.setupActivity(CreateSignatureActivity.class);
		recyclerView = activity.findViewById(R.id.recyclerViewSignature);
		txtPreview = activity.findViewById(R.id.txtPreview);
		((EditText) activity.findViewById(R.id.editSignature)).setText("Ada");
		// Idling the main looper lets the RecyclerView lay out its rows after the text change
		// before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void typingShowsTheNameInEveryFontRow()
	{
		// Three rows means the test assets are expected to hold three fonts.
		assertEquals(3, recyclerView.getChildCount());
		for (int i = 0; i < 3; i++)
		{
			assertEquals("Ada", ((TextView) recyclerView.getChildAt(i)).getText().toString());
		}
		assertEquals("Ada", txtPreview.getText().toString());
	}

	@Test
	public void rowClickGivesThePreviewThatFontInTheChosenStyle()
	{
		click(R.id.checkBold);
		// Bold is checked before row 1 is clicked, so the check proves the row's font was given
		// the existing style again. assertSame compares identity and relies on Typeface.create
		// returning the same instance for the same typeface and style.
		TextView row = (TextView) recyclerView.getChildAt(1);
		row.performClick();
		assertSame(Typeface.create(row.getTypeface(), Typeface.BOLD), txtPreview.getTypeface());
	}

	@Test
	public void checkBoxesAndSeekBarStyleThePreview()
	{
		click(R.id.checkBold);
		click(R.id.checkItalic);
		click(R.id.checkUnderline);
		assertEquals(Typeface.BOLD_ITALIC, txtPreview.getTypeface().getStyle());
		assertEquals(Paint.UNDERLINE_TEXT_FLAG, txtPreview.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);

		// Each click toggles a box, so this second round turns all three styles back off.
		click(R.id.checkBold);
		click(R.id.checkItalic);
		click(R.id.checkUnderline);
		assertEquals(0, txtPreview.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
		assertEquals(Typeface.NORMAL, txtPreview.getTypeface().getStyle());

		((SeekBar) activity.findViewById(R.id.seekBarSize)).setProgress(60);
		// Progress 60 is read as 60 sp, so with a scaledDensity of 1.5 the text would be 90 px;
		// the 0.01 margin allows for float rounding.
		assertEquals(60 * activity.getResources().getDisplayMetrics().scaledDensity, txtPreview.getTextSize(), 0.01);
	}

	@Test
	public void saveWritesThePreviewAsJpegAndOpensTheList()
	{
		click(R.id.btnSave);

		File[] files = new File(activity.getExternalFilesDir(null), AppConstance.DIRECTORY_NAME).listFiles();
		// Exactly one file is expected, because each test starts with an empty app storage.
		assertEquals(1, files.length);
		Bitmap bitmap = BitmapFactory.decodeFile(files[0].getPath());
		assertEquals(txtPreview.getWidth(), bitmap.getWidth());
		assertEquals(txtPreview.getHeight(), bitmap.getHeight());
		// getNextStartedActivity returns the recorded intent without launching PhotoViewActivity.
		assertEquals(PhotoViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	private void click(int id)
	{
		activity.findViewById(id).performClick();
	}
}
