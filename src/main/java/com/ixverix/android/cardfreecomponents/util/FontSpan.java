/*
 * Applies a typeface built from a font family name, in normal or bold style, to both drawing and
 * measuring of the spanned text, so measured widths match what is drawn. The style goes into a
 * Parcel after the parent's data: writeToParcel appends the style int, and the private Parcel
 * constructor reads it back in that order and rebuilds the typeface from the restored family.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Simply allows a TextView to make use of text styling including bold styles through spannables.
 */
public class FontSpan extends TypefaceSpan {
	private final Typeface typeface;

	public FontSpan(String family) {
		super(family);
		typeface = Typeface.create(family, Typeface.NORMAL);
	}

	public FontSpan(String family, Boolean bold) {
		super(family);
		// bold is a Boolean object, so a null value throws a NullPointerException when it is
		// unboxed here.
		if (bold) {
			typeface = Typeface.create(family, Typeface.BOLD);
		} else {
			typeface = Typeface.create(family, Typeface.NORMAL);
		}
	}


	@Override
	public void updateDrawState(TextPaint ds) {
		applyCustomTypeFace(ds);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applyCustomTypeFace(paint);
	}

	private void applyCustomTypeFace(Paint paint) {
		paint.setTypeface(typeface);
	}

	private FontSpan(Parcel p) {
		super(p);
		typeface = Typeface.create(getFamily(), p.readInt());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(typeface.getStyle());
	}

	public static final Parcelable.Creator<FontSpan> CREATOR = new Parcelable.Creator<FontSpan>() {
		@Override
		public FontSpan createFromParcel(Parcel source) {
			return new FontSpan(source);
		}

		@Override
		public FontSpan[] newArray(int size) {
			return new FontSpan[size];
		}
	};
}
