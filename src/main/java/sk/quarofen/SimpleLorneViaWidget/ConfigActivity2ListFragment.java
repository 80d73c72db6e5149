/*
 * A list of configuration panels with an options menu. Rows come from IconicAdapter, which pairs
 * each title in panelParametersTitles with the same-index entry of panelParametersDesc and an icon
 * chosen by position. A row click maps that position to a panel activity started for result with
 * its own request code, or, for positions 9 and 10, to a store link. The menu offers a user guide.
 * The title array order, the icon chain and the click switch must stay aligned, since all three
 * are keyed only by position.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import sk.quarofen.SimpleLorneViaWidget.Guide.UserGuideActivity;

public class ConfigActivity2ListFragment extends ListFragment  implements AdapterView.OnItemClickListener {
		
	/**
	 * Set in onCreateView and configured in onActivityCreated, which the fragment lifecycle runs
	 * later.
	 */
	private ListView mParamsList;

    /************************************/
    /*** Factory, onCreate            ***/
    public static ConfigActivity2ListFragment newInstance() {
        return new ConfigActivity2ListFragment();
    }
	
    /**
     * Default constructor
     */
    public ConfigActivity2ListFragment() {}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		// Without this, onCreateOptionsMenu is never called for the fragment.
		setHasOptionsMenu(true);		//Tel the fragment that it has a menu	
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.list_items, container, false);
		
		// ListFragment looks up android.R.id.list in a custom layout, so the layout must use this
		// id for the list.
		mParamsList = (ListView)view.findViewById(android.R.id.list);
		
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);

		// The adapter is created here rather than earlier because its constructor needs
		// getActivity and getResources, which require an attached fragment.
		setListAdapter(new IconicAdapter());
		
		//Setup listview
		mParamsList.setVerticalScrollBarEnabled(true);
		mParamsList.setOnItemClickListener(this);
	}
	
	
	@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)  {	
       // Clearing first drops items the host activity already inflated, so only this fragment's
       // menu shows.
       menu.clear();
       
       inflater.inflate(R.menu.ab_config_menu_compat, menu);
    } 
	
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
	
      boolean ret;
      final int menuItemId = item.getItemId();
      
      switch(menuItemId)
      {
        case(R.id.menu_item_user_guide):
        	//Show user guide
        	Intent intent = new Intent(getActivity(), UserGuideActivity.class);
 			startActivity(intent);
 			
  			ret = true;
  			break;
  			
        default:
        	// Other items go to the default handling, which returns false.
        	ret = super.onOptionsItemSelected(item);
      }
      
      return ret;
    }

	/*****************************/
	/*** Item click - callback ***/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {

		//For Foreground Configuration launch
		final Activity configActivity = getActivity();
		
		//Launch Foreground panel config
        switch (pos) 
        {
        // Position 2 opens Panel9 with code 10011, while positions 3 to 8 open Panel3 to Panel8
        // with 10003 to 10008; each request code tells which panel a returning result belongs to,
        // and a position above 10 matches no case and does nothing.
        case 0:
        	startActivityForResult(new Intent(configActivity, ConfigActivity2Panel1.class), 10001);
			break;
		case 1:
			startActivityForResult(new Intent(configActivity, ConfigActivity2Panel2.class), 10002);
			break;
		case 2:
			startActivityForResult(new Intent(configActivity, ConfigActivity2Panel9.class), 10011);
			break;
		case 3:
			startActivityForResult(new Intent(configActivity, ConfigActivity2Panel3.class), 10003);
			break;
		case 4:
			startActivityForResult(new Intent(configActivity, ConfigActivity2Panel4.class), 10004);
			break;
		case 5:
			startActivityForResult(new Intent(configActivity, ConfigActivity2Panel5.class), 10005);
			break;
		case 6:
			startActivityForResult(new Intent(configActivity, ConfigActivity2Panel6.class), 10006);
			break;
		case 7:
			startActivityForResult(new Intent(configActivity, ConfigActivity2Panel7.class), 10007);
			break;
		case 8:
			startActivityForResult(new Intent(configActivity, ConfigActivity2Panel8.class), 10008);
			break;
		case 9:
	      	// Opens the store page of the LorneViaWidgetPro package through a market: URI.
	      	startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=sk.quarofen.LorneViaWidgetPro")), 10009);
			break;
		case 10:
	      	// Searches the store by publisher name.
	      	startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ForestTree")), 10010);
			break;
		}
	}
	
	
	/***********************/
	/*** Icon Array view ***/
    /**
     * Class for list row click info
     *
     */
	class IconicAdapter extends ArrayAdapter<String> 
	{
		
		IconicAdapter()	{
			// Each title string fills label_name in list_item_row, and the title array's length
			// sets the row count.
			super(getActivity(), R.layout.list_item_row, R.id.label_name, getResources().getStringArray(R.array.panelParametersTitles));
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// The description array is read at every getView call and indexed by the same
			// position, so it needs at least as many entries as the title array.
			final String mPanelParametersDesc[] = getResources().getStringArray(R.array.panelParametersDesc);
			
			View row = super.getView(position, convertView, parent);
			ImageView icon=(ImageView)row.findViewById(R.id.icon);
            TextView descTxt = (TextView) row.findViewById(R.id.label_desc);
			
            descTxt.setText(mPanelParametersDesc[position]);

            // Icon per row position, in the same order as the click switch; a position past 10
            // keeps whatever icon the layout or a recycled row already holds.
            if (position == 0)
			{
				icon.setImageResource(R.drawable.ic_settings_time);
			}
			else if (position == 1)
			{
				icon.setImageResource(R.drawable.ic_settings_time_font_color);
			}
			else if (position == 2)
			{
				icon.setImageResource(R.drawable.ic_settings_ampm);
			}
			else if (position == 3)
			{
				icon.setImageResource(R.drawable.ic_settings_date);
			}
			else if (position == 4)
			{
				icon.setImageResource(R.drawable.ic_settings_date_font_color);
			}
			else if (position == 5)
			{
				icon.setImageResource(R.drawable.ic_action_hardware_desktop_mac);
			}
			else if (position == 6)
			{
				icon.setImageResource(R.drawable.ic_action_image_iso);
			}
			else if (position == 7)
			{
				icon.setImageResource(R.drawable.ic_action_action_click);
			}
			else if (position == 8)
			{
				icon.setImageResource(R.drawable.ic_action_action_help);
			}
			else if (position == 9)
			{
				icon.setImageResource(R.drawable.icon_plus_mono);
			}
			else if (position == 10)
			{
				icon.setImageResource(R.drawable.ic_action_av_play_shopping_bag);
			}
            
            
			return(row);
		}
	}

}
