/*
 * Reads values from a theme and applies a text style to a TextView. Every resolve method reuses
 * one lazily created static TypedValue, so each call overwrites it and its fields must be read
 * before the next resolve. The recursive calls pass the data field on before recursing, which is
 * why that works. Attributes that do not resolve give 0, 0f or null instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.dordavio.share.R;

public class ThemeUtils {

	private static TypedValue sharedTypedValue;

	public static int resolveThemeInt(Context context, int attr) {
		return resolveThemeInt(context.getTheme(), attr);
	}

	/**
	 * With resolveRefs set to true, resolveAttribute already follows resource references. Only a
	 * result that still names another theme attribute is chased by recursion, using data as the
	 * next attribute id. Any other type returns data as is, for example a packed ARGB colour.
	 */
	public static int resolveThemeInt(Resources.Theme theme, int attr) {
		if (sharedTypedValue == null) {
			sharedTypedValue = new TypedValue();
		}
		if (!theme.resolveAttribute(attr, sharedTypedValue, true)) {
			return 0;
		}
		if (sharedTypedValue.type == TypedValue.TYPE_ATTRIBUTE) {
			return resolveThemeInt(theme, sharedTypedValue.data);
		}
		return sharedTypedValue.data;
	}

	public static Drawable getThemeDrawable(Context context, int attr) {
		return resolveThemeDrawable(context, context.getTheme(), attr);
	}

	public static Drawable resolveThemeDrawable(Context context,
			Resources.Theme theme, int attr) {
		// Zero is not a valid attribute id, so the method returns null without a lookup.
		if (attr == 0) {
			return null;
		}
		if (sharedTypedValue == null) {
			sharedTypedValue = new TypedValue();
		}
		if (!theme.resolveAttribute(attr, sharedTypedValue, true)) {
			return null;
		}
		// The colour test runs first, so a colour value becomes a ColorDrawable even when a
		// resource id was also recorded. Only a non-colour value with a resource id is loaded as a
		// drawable.
		if (sharedTypedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
				&& sharedTypedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
			// attr with colour
			return new ColorDrawable(sharedTypedValue.data);
		} else if (sharedTypedValue.type == TypedValue.TYPE_ATTRIBUTE) {
			// deliberate recursion!!
			return resolveThemeDrawable(context, theme, sharedTypedValue.data);
		} else if (sharedTypedValue.resourceId != 0) {
			// attr with drawable
			return ContextCompat.getDrawable(context, sharedTypedValue.resourceId);
		}
		return null;
	}

	public static int resolveThemeDimensionPixelSize(Context context, int attr) {
		if (sharedTypedValue == null) {
			sharedTypedValue = new TypedValue();
		}
		if (!context.getTheme()
				.resolveAttribute(attr, sharedTypedValue, true)) {
			return 0;
		}
		// Data is decoded as a complex dimension using the context's display metrics. For example,
		// 8dp at density 2.0 gives 16 pixels, and a non-zero size never rounds down to 0.
		return TypedValue.complexToDimensionPixelSize(sharedTypedValue.data,
				DisplayMetricsHelper.getDisplayMetrics2(context));
	}

	public static float resolveThemeFloat(Context context, int attr) {
		return resolveThemeFloat(context.getTheme(), attr);
	}

	public static float resolveThemeFloat(Resources.Theme theme, int attr) {
		if (sharedTypedValue == null) {
			sharedTypedValue = new TypedValue();
		}
		if (!theme.resolveAttribute(attr, sharedTypedValue, true)) {
			return 0f;
		}
		// getFloat reads the data bits as a float, which is how float attributes are stored.
		return sharedTypedValue.getFloat();
	}

	public static void applyTextAppearance(TextView textView, int defStyleAttr) {
		// Only attributes listed in the styleable are read, taken from the style that defStyleAttr
		// points to. There is no AttributeSet and no fallback style resource.
		final TypedArray a = textView.getContext().obtainStyledAttributes(
				null, R.styleable.ShareTextCommonStyleDef, defStyleAttr, 0);
		// The loop visits only the indices the style actually sets, so any attribute the style
		// leaves out keeps the view's current value.
		final int N = a.getIndexCount();
		// Padding starts from the view's current sides and is applied once after the loop. A style
		// that sets only one side therefore leaves the other sides unchanged.
		int paddingLeft = textView.getPaddingLeft();
		int paddingRight = textView.getPaddingRight();
		int paddingTop = textView.getPaddingTop();
		int paddingBottom = textView.getPaddingBottom();
		for (int n = 0; n < N; n++) {
			final int attr = a.getIndex(n);
			if (attr == R.styleable.ShareTextCommonStyleDef_android_gravity) {
				textView.setGravity(a.getInt(attr, -1));
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_textColor) {
				textView.setTextColor(a.getColorStateList(attr));
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_textSize) {
				// getDimensionPixelSize already gives pixels, so the unit must be PX to avoid
				// scaling the size twice.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						a.getDimensionPixelSize(attr, 0));
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_paddingLeft) {
				paddingLeft = a.getDimensionPixelSize(attr, 0);
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_paddingRight) {
				paddingRight = a.getDimensionPixelSize(attr, 0);
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_paddingTop) {
				paddingTop = a.getDimensionPixelSize(attr, 0);
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_paddingBottom) {
				paddingBottom = a.getDimensionPixelSize(attr, 0);
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_singleLine) {
				textView.setSingleLine(a.getBoolean(attr, false));
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_ellipsize) {
				// Maps the ellipsize values as 1 start, 2 middle, 3 end and 4 marquee. 0 (none) or
				// any other value leaves the current setting.
				switch (a.getInt(attr, 3)) {
				case 1:
					textView.setEllipsize(TextUtils.TruncateAt.START);
					break;
				case 2:
					textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
					break;
				case 3:
					textView.setEllipsize(TextUtils.TruncateAt.END);
					break;
				case 4:
					textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
					break;
				default:
					break;
				}
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_maxLines) {
				textView.setMaxLines(a.getInt(attr, -1));
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_background) {
				ViewCompat.setBackground(textView, a.getDrawable(attr));
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_lineSpacingExtra) {
				// Adds the extra spacing in pixels and keeps the line height multiplier at 1.
				textView.setLineSpacing(a.getDimensionPixelSize(attr, 0), 1f);
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_drawablePadding) {
				textView.setCompoundDrawablePadding(a.getDimensionPixelSize(
						attr, 0));
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_textColorHint) {
				textView.setHintTextColor(a.getColor(attr, 0));
			} else if (attr == R.styleable.ShareTextCommonStyleDef_android_textStyle) {
				textView.setTypeface(null, a.getInt(attr, -1));
			}
		}
		textView.setPadding(paddingLeft, paddingTop, paddingRight,
				paddingBottom);
		// Returns the TypedArray once every value has been read; it must not be used after this
		// call.
		a.recycle();
	}
}
