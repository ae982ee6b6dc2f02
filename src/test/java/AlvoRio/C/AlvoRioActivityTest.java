/*
 * Drives AlvoRioActivity with Robolectric: text is typed, spinners are selected and buttons are
 * clicked. Each test then reads the Intent that was started, the toasts and the views. The
 * expected cities depend on rows in cities.csv. Every test gets a fresh activity from start, so
 * selections and typed text don't carry over.
 */
package AlvoRio.C;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlvoRioActivityTest {

	private AlvoRioActivity main;

	@Before
	public void start() {
		// setup() runs create, start and resume, so the layout and the spinner adapters exist
		// before any lookup.
		main = Robolectric.buildActivity(AlvoRioActivity.class).setup().get();
	}

	@Test
	public void spinnersOfferDigitsAndPlateCodesAndRestyleTheChoice() {
		Spinner digits = (Spinner) main.findViewById(R.id.spinner5);
		Spinner plates = (Spinner) main.findViewById(R.id.spinner1);
		// 11 entries: a blank first choice, then digits ending with "9".
		assertEquals(11, digits.getCount());
		assertEquals("", digits.getItemAtPosition(0));
		assertEquals("9", digits.getItemAtPosition(10));
		assertEquals(80, plates.getCount());
		assertEquals("11", plates.getItemAtPosition(0));
		assertEquals("99", plates.getItemAtPosition(79));

		// The selection listener runs through the main looper. Idling the looper lets the listener
		// restyle the shown item before its color is read.
		plates.setSelection(5);
		ShadowLooper.idleMainLooper();
		TextView shown = (TextView) plates.getChildAt(0);
		assertEquals("16", shown.getText().toString());
		assertEquals(Color.BLACK, shown.getCurrentTextColor());
	}

	@Test
	public void nationalCodeOpensCityNameWithItsCity() {
		// Codes with different leading digits must land on different rows.
		assertEquals("تهران", search(R.id.melliCode, "0012345678", R.id.btnMelliCode));
		assertEquals("توابع تهران", search(R.id.melliCode, "2101234567", R.id.btnMelliCode));
	}

	@Test
	public void mobilePrefixFindsTheFullKeyOrFallsBackToTheDigit() {
		((Spinner) main.findViewById(R.id.spinner5)).setSelection(4);
		// The chosen digit combines with the typed number. The first number expects a row for the
		// full key, and the second expects the fallback row for the digit alone.
		assertEquals("اصفهان", search(R.id.Mobile, "1112233", R.id.btnMobile));
		assertEquals("اصفهان، یزد، کرمان، چهارمحال و بختیاری",
				search(R.id.Mobile, "9990000", R.id.btnMobile));
	}

	@Test
	public void plateCodeOpensCityNameWithItsProvince() {
		((Spinner) main.findViewById(R.id.spinner1)).setSelection(2);
		assertEquals("اصفهان", open(R.id.btnPelak));

		// code 26 has no row: the error is toasted and no screen opens with the old city
		((Spinner) main.findViewById(R.id.spinner1)).setSelection(13);
		assertNull(open(R.id.btnPelak));
	}

	@Test
	public void cityNameShowsTheValueItIsHanded() {
		((EditText) main.findViewById(R.id.melliCode)).setText("1361234567");
		main.findViewById(R.id.btnMelliCode).performClick();
		CityName city = Robolectric.buildActivity(CityName.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("تبریز", ((TextView) city.findViewById(R.id.textView2)).getText().toString());
	}

	@Test
	public void emptyUnknownOrBlankInputShowsAToastAndOpensNothing() {
		// Each failing case expects a toast and no started Intent. getNextStartedActivity removes
		// what it returns, so an earlier case can't leak into a later check.
		search(R.id.melliCode, "", R.id.btnMelliCode);
		assertEquals(" پیش شماره مورد نظر خود را وارد کنید.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		search(R.id.melliCode, "9991234567", R.id.btnMelliCode);
		assertEquals("این پیش شماره  موجود نمی باشد.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		// Input that is too short must also leave textView5 empty.
		search(R.id.melliCode, "12", R.id.btnMelliCode);
		assertEquals("لطفا در ورود اطلاعات دقت نمایید.", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((TextView) main.findViewById(R.id.textView5)).getText().toString());

		// The digit spinner is still on its blank first entry here, so the mobile search is
		// refused.
		search(R.id.Mobile, "1234567", R.id.btnMobile);
		assertEquals("لطفا از لیست عددی را انتخاب نمایید!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void aboutButtonOpensTheAboutPage() {
		main.findViewById(R.id.button1).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(aboutUS.class.getName(), started.getComponent().getClassName());
		aboutUS about = Robolectric.buildActivity(aboutUS.class, started).setup().get();
		// android.R.id.content wraps the inflated layout. Its first child is the layout root,
		// whose first child is the TextView that is checked.
		ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(((TextView) page.getChildAt(0)).getText().toString().contains("کد پلاک"));
	}

	/** Types text into a field, then clicks a button as {@link #open} does. */
	private String search(int field, String text, int button) {
		((EditText) main.findViewById(field)).setText(text);
		return open(button);
	}

	/** Clicks a button and gives the "VALUE" of the CityName screen it started, or null. */
	private String open(int button) {
		main.findViewById(button).performClick();
		// This returns null when the click started nothing, for example when only a toast was
		// shown.
		Intent started = shadowOf(main).getNextStartedActivity();
		if (started == null) return null;
		// Any other target fails the test here instead of returning a wrong value.
		assertEquals(CityName.class.getName(), started.getComponent().getClassName());
		return started.getStringExtra("VALUE");
	}
}
