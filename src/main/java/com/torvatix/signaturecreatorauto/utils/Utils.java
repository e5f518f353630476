package com.torvatix.signaturecreatorauto.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class Utils
{
	/**
	 * Returns file names relative to the "fonts" asset folder. Returns null if listing fails.
	 */
	public static String[] getFontList(final Context context)
	{
		AssetManager assetManager = context.getAssets();
		String[] fontList = null;

		try
		{
			fontList = assetManager.list("fonts");
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}

		return fontList;
	}

	/**
	 * Builds a white and light-gray checkerboard whose squares are dp units wide. For example,
	 * dp=8 at density 2 gives px=16: 16px squares in a 32x32 tile.
	 */
	public static BitmapDrawable createCheckerBoard(final Resources resources, final int dp)
	{
		// Determine the appropriate size in pixels
		final int px = (int) (dp * resources.getDisplayMetrics().density);
		final int clear = Color.WHITE;
		final int gray = Color.LTGRAY;
		// Row-major 2x2 order: white, gray on top and gray, white below, giving diagonal squares.
		final int[] colors = new int[]{clear, gray, gray, clear};

		// Create a 2x2 square bitmap with the right config and colors
		final Bitmap bitmap = Bitmap.createBitmap(colors, 2, 2, Bitmap.Config.RGB_565);

		// Initialize a new Paint instance to draw the pattern.
		// Set it to use a BitmapShader that tiles in X and Y.
		final Paint paint = new Paint();
		paint.setStyle(Style.FILL);
		final BitmapShader shader = new BitmapShader(bitmap, TileMode.REPEAT, TileMode.REPEAT);
		final Matrix matrix = new Matrix();
		// Scales each of the 2x2 source pixels to px by px, so each pixel becomes one square.
		matrix.setScale(px, px);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);

		// Paint a rectangle using the paint with the shader
		final Bitmap bm2 = Bitmap.createBitmap(px * 2, px * 2, Config.RGB_565);

		Canvas c = new Canvas(bm2);
		c.drawPaint(paint);

		// Wrap that Bitmap in a Drawable (so we get tiling)
		final BitmapDrawable dr = new BitmapDrawable(resources, bm2);
		dr.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
		return dr;
	}
}
