/*
 * The about page, which only inflates the aboutus layout.
 */
package AlvoRio.C;

import android.app.Activity;
import android.os.Bundle;

/** The about page: what the app is and does. */
public class aboutUS extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
	}
}
