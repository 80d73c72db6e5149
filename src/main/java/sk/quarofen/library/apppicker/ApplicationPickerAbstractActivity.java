/*
 * Hosts the picker list. It reads the title, key and previous package from the launching intent
 * and shows the title on a toolbar action bar with an Up button. It then adds the list fragment
 * for the previous package. The key is kept so the list can read it through getKey and return it
 * with the result.
 */
package sk.quarofen.library.AppPicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class ApplicationPickerAbstractActivity extends AppCompatActivity {
    private String mKey;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_picker_activity_layout);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.ab_toolbar);
        setSupportActionBar(toolbar);
        
        String title = getIntent().getStringExtra("arg_title");
        mKey = getIntent().getStringExtra("arg_key");
        String packageName = getIntent().getStringExtra("arg_package_name");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
        	// Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }

        FragmentManager fm = getSupportFragmentManager();
        Fragment logFragment = fm.findFragmentById(R.id.fragment_container);
        // After recreation the fragment manager already holds the fragment, so one is added only
        // when none exists.
        if (logFragment == null) {
        	// Factory with Package name for list
            logFragment = AppListFragment.newInstance(packageName);
            fm.beginTransaction().add(R.id.fragment_container, logFragment).commit();
        }
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retval = true;
		switch (item.getItemId()) {
		// Up closes the picker without setting a result, so the caller receives RESULT_CANCELED.
		case android.R.id.home: //actionbar home icon
			finish();
			break;
		default:
			retval = super.onOptionsItemSelected(item);
			break;
		}
		return retval;
	}

	/**
	 * Value of the arg_key extra, or null if the launcher gave none.
	 */
	public String getKey() {
		return mKey;
	}
}
