/*
 * Displays one string handed over in the launching Intent.
 */
package AlvoRio.C;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows the city that AlvoRioActivity found, handed over under the extra "VALUE". */
public class CityName extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cityname);
		TextView city = (TextView) findViewById(R.id.textView2);
		// getStringExtra gives null when the extra is missing, and setText then shows an empty
		// field.
		city.setText(getIntent().getStringExtra("VALUE"));
	}
}
