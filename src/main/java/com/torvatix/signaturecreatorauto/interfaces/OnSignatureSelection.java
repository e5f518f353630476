/*
 * Listener for font, size and style changes; extending Parcelable lets implementations be placed
 * in Bundles or Intents.
 */
package com.torvatix.signaturecreatorauto.interfaces;

import android.graphics.Typeface;
import android.os.Parcelable;

public interface OnSignatureSelection extends Parcelable
{
	void onStyleChanged(boolean isBold, boolean isItalic, boolean isUnderline);

	void onSignatureSelected(Typeface signatureFont);

	void onSignatureSizeChanged(int size);
}
