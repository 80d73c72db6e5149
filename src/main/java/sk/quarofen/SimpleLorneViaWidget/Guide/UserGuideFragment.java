/*
 * Shows one numbered page of a user guide, chosen by an index from 0 to 5. newInstance stores the
 * index in the arguments bundle. onCreate reads it back, preferring the value saved by
 * onSaveInstanceState so a recreated fragment keeps its page. onCreateView then inflates that
 * page's layout and puts the page number in front of its title. Pages 2 to 5 choose between two
 * layout variants by API level, and the last page opens a web page when its link is tapped.
 */
package sk.quarofen.SimpleLorneViaWidget.Guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.quarofen.SimpleLorneViaWidget.R;

/* Basic fragment with guide page */
public final class UserGuideFragment extends Fragment {
    /**
     * Page index, 0 to 5. It is set in onCreate before onCreateView reads it.
     */
    public int mContentId = 0;

	/*Factory for setting ID of fragment*/
    public static UserGuideFragment newInstance(int contentId)
    {
    	UserGuideFragment fragment = new UserGuideFragment();
        Bundle args = new Bundle();
        args.putInt("arg_content_id", contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved value takes precedence. Without one, the arguments must exist and hold the key,
        // so create the fragment through newInstance.
        if (savedInstanceState != null && savedInstanceState.containsKey("state_content_id")) {
          mContentId = savedInstanceState.getInt("state_content_id");
        }
        else
          mContentId = getArguments().getInt("arg_content_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = null;
      // Each case inflates without attaching, since the container adds the view itself. It then
      // writes the 1-based number before the title, so index 2 gives "3. " plus ug_title3. Any
      // index outside 0 to 5 leaves v null.
      switch (mContentId) {
        case 0: 
        	v = inflater.inflate(R.layout.guide_infolayout1, container, false);  
        	TextView lblTitle1 = (TextView)v.findViewById(R.id.Title);
        	lblTitle1.setText("1. " + getString(R.string.ug_title1));
        	break;
        case 1: 
        	// API 11 and newer get the _4x layouts, older versions the _2x ones.
        	if (android.os.Build.VERSION.SDK_INT >= 11)
        		v = inflater.inflate(R.layout.guide_infolayout2_4x, container, false);
        	else
        		v = inflater.inflate(R.layout.guide_infolayout2_2x, container, false);
        	TextView lblTitle2 = (TextView)v.findViewById(R.id.Title);
        	lblTitle2.setText("2. " + getString(R.string.ug_title2));
        	break;
        case 2: 
        	if (android.os.Build.VERSION.SDK_INT >= 11)
        		v = inflater.inflate(R.layout.guide_infolayout3_4x, container, false);
        	else
        		v = inflater.inflate(R.layout.guide_infolayout3_2x, container, false);
        	TextView lblTitle3 = (TextView)v.findViewById(R.id.Title);
        	lblTitle3.setText("3. " + getString(R.string.ug_title3));
        	break;
        case 3: 
        	if (android.os.Build.VERSION.SDK_INT >= 11)
        		v = inflater.inflate(R.layout.guide_infolayout4_4x, container, false);
        	else
        		v = inflater.inflate(R.layout.guide_infolayout4_2x, container, false);
        	TextView lblTitle4 = (TextView)v.findViewById(R.id.Title);
        	lblTitle4.setText("4. " + getString(R.string.ug_title4));
        	break;
        case 4: 
        	if (android.os.Build.VERSION.SDK_INT >= 11)
        		v = inflater.inflate(R.layout.guide_infolayout5_4x, container, false);
        	else
        		v = inflater.inflate(R.layout.guide_infolayout5_2x, container, false);
        	TextView lblTitle5 = (TextView)v.findViewById(R.id.Title);
        	lblTitle5.setText("5. " + getString(R.string.ug_title5));
        	break;
        case 5: 
        	v = inflater.inflate(R.layout.guide_infolayout6, container, false);
        	
        	// The last page has no numbered title; its linkUrl view opens a web page instead.
        	TextView txtView = (TextView)v.findViewById(R.id.linkUrl);
        	txtView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                	// Link to GetLocalization page
                	String url = "http://www.getlocalization.com/digiclockwidget/"; 
                	// ACTION_VIEW with an http URI lets the system pick a browser to handle it.
                	Intent i = new Intent(Intent.ACTION_VIEW); 
                	i.setData(Uri.parse(url)); 
                	startActivity(i); 
                }
                  
            });
        	break;
      }
      return v;  
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Saved under the key that onCreate checks first.
      outState.putInt("state_content_id", mContentId);
    }    
  }
