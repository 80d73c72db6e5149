package sk.quarofen.library.AppPicker;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import java.util.List;

/**
 * Lists installed apps from AppListLoader and lets the user pick one. The pick is returned
 * straight to the host activity, which must be an ApplicationPickerAbstractActivity.
 */
public class AppListFragment extends ListFragment implements
		LoaderManager.LoaderCallbacks<List<AppListEntry>>,
		SearchView.OnQueryTextListener {

	private AppListAdapter mAdapter;
	private String mPrevPackage;
	
	/*Factory for set Package name for list*/
    public static Fragment newInstance(String prevPackageName)
    {
    	AppListFragment fragment = new AppListFragment();
        Bundle args = new Bundle();
        args.putString("arg_package_name", prevPackageName);
        fragment.setArguments(args);
        return fragment;
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This may be null. It is passed to the loader so the previous choice can be flagged as
        // selected.
        mPrevPackage = getArguments().getString("arg_package_name");
    }
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setEmptyText("No applications");
		
		setHasOptionsMenu(true);
		
		mAdapter = new AppListAdapter(getActivity());

		setListAdapter(mAdapter);

		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		getListView().setClickable(true);

		// The list stays hidden until the loader delivers data in onLoadFinished.
		setListShown(false);

		// nacitanie zoznamu aplikacii, Loader key 0
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		
		// Search len pre API 11+
		if (android.os.Build.VERSION.SDK_INT > 10) {				
			// Inflate the menu; this adds items to the action bar if it is present.
			inflater.inflate(R.menu.search_menu, menu);
			
			// Get the SearchView and set the searchable configuration
			SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
			// Assumes current activity is the searchable activity
			
			MenuItem searchMenuItem = menu.findItem(R.id.action_search);
			// The menu item may have no action view, so both lookups are guarded before wiring the
			// query listener.
			SearchView mSearchView = null;
			if (searchMenuItem != null) {
				mSearchView = (SearchView) searchMenuItem.getActionView();
			}
			
			if (mSearchView != null) {
				mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
				mSearchView.setOnQueryTextListener(this);
			}			
		}
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// click na aplikaciu v liste. niektoru musim vratit
		// takze vratim rovno aktivite result a ukoncim aktivitu
		ApplicationPickerAbstractActivity aparent = (ApplicationPickerAbstractActivity)getActivity();
		
		Intent res = new Intent();
		res.putExtra("res_key", aparent.getKey());
		// position indexes mAdapter's current items, which is what the user tapped.
		res.putExtra("res_package", mAdapter.getItem(position).getApplicationInfo().packageName);
		
		aparent.setResult(Activity.RESULT_OK, res);
		aparent.finish();
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning true consumes the submit. Filtering already happens on every text change.
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Called when the action bar search text has changed.  Update
        // the adapter filter.
        String newFilter = !TextUtils.isEmpty(newText) ? newText : null;
        
        mAdapter.getFilter().filter(newFilter);
        return true;
	}

	@Override
	public Loader<List<AppListEntry>> onCreateLoader(int id, Bundle args)
	{
		return new AppListLoader(getActivity(), mPrevPackage);
	}

	@Override
	public void onLoadFinished(Loader<List<AppListEntry>> loader, List<AppListEntry> data)
	{
		mAdapter.setData(data);
		
		// Show the list.
		if (isResumed()) {
			setListShown(true);
		} else {
			setListShownNoAnimation(true);
		}
		
		// najdem index predtym vybranej aplikacie
		final ListView listView = getListView();
		int ipos = -1;
		
	    // If several entries are flagged the last one wins. ipos stays -1 when none is flagged.
	    for (int i = 0; i < mAdapter.getCount(); i++) {	    	
	    	if (mAdapter.getItem(i).getPrevSelected()) {
	    		ipos = i;
	    	}
	    }
	    
	    // skrolovanie musi mat trochu odstup od vybraneho rozhrania
	    final int pos = ipos;
	    
	    // This is posted so visible positions are measured after the list has laid out.
	    listView.post(new Runnable() {
	        @Override
	        public void run() {
	        	if (pos >= 0) {
			    	// vybrane
			    	listView.setItemChecked(pos, true);		
			    			    	
			    	// je blizko konca zoznamu ?
			    	int last = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition() + 1;
			    	if (pos > mAdapter.getCount() - last / 2) {
			    		setSelection(pos);
			    	} else {
			    		setSelection(pos - last / 2 + 1);
			    	}
	        	}
	        }
	    });
	}

	@Override
	public void onLoaderReset(Loader<List<AppListEntry>> loader)
	{
		// vyhodim vsetko
		mAdapter.setData(null);
	}
}
