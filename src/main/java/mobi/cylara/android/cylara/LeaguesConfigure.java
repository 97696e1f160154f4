/*
 * Shows the root leagues read through the content resolver as a multiple-choice list. Each row's
 * check mirrors and toggles that league's visibility flag. The league list lives in a static field
 * shared by the activity and its static adapter, so clicks edit the same League objects the
 * activity later sends. On pause the whole list is bundled and handed to the leagues service.
 */
package mobi.cylara.android.cylara;

import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

public class LeaguesConfigure extends ListActivity {
	/**
	 * Static so that the static nested adapter can read it; onCreate replaces it with a fresh
	 * query each time.
	 */
	static ArrayList<League> mLeagues = new ArrayList<League>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ContentResolver cr = this.getContentResolver();
		Integer isRoot = 1;
		// The cast requires the manager to return an ArrayList.
		mLeagues = (ArrayList<League>) LeagueManager.getLeaguesByIsRoot(cr, isRoot);
		setListAdapter(new LeagueAdapter(this));
	}
	@Override
	protected void onPause() {
		Bundle leagueBundleOut = BundleUtils.enBundleLeagues(mLeagues);
		Intent leagueIntent = new Intent(LeaguesService.ACTION_PUT_LEAGUES);
		leagueIntent.putExtra("mobi.cylara.League", leagueBundleOut);
		startService(leagueIntent.setPackage(getPackageName()));
		super.onPause();
	}
	
	static class LeagueAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context mContext;

		public LeagueAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			mContext = context;
		}

	    public int getCount() {
	        return mLeagues.size();
	    }

	    public Object getItem(int position) {
	        // Returns the position itself rather than the League; rows look their league up in
	        // mLeagues directly.
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }

		static class ViewHolder {
			CheckedTextView checkbox;
		}
	    public View getView(int position, View convertView, ViewGroup parent) {
   	    	final ViewHolder holder;
			League inTag = mLeagues.get(position);
			// Only a visibility value of 1 shows as checked; 0 or any other value shows unchecked.
			boolean Checked = inTag.isVisible() == 1;

	    	    // A new row is inflated every time; convertView is not reused
	    	    convertView = mInflater.inflate(android.R.layout.simple_list_item_multiple_choice, null);

	    	    holder = new ViewHolder();
				holder.checkbox = (CheckedTextView) convertView.findViewById(android.R.id.text1);
	  		    	
			holder.checkbox.setText(inTag.mLeagueTitle);
			holder.checkbox.setChecked(Checked);
			holder.checkbox.setTag(inTag);
			holder.checkbox.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					CheckedTextView checkbox = (CheckedTextView) v;
					League outTag = (League) v.getTag();
					boolean bChecked = checkbox.isChecked();
					if (bChecked) {
						checkbox.setChecked(false);
						outTag.setIsVisible(0);
						outTag.mIsVisible = 0;
					}else{
						checkbox.setChecked(true);
						outTag.mIsVisible = 1;
					}
					// Writes back at getIndexOrder(), so each league's index order must match its
					// position in mLeagues. Otherwise a different slot is overwritten, or an
					// IndexOutOfBoundsException is thrown.
					mLeagues.set(outTag.getIndexOrder(), outTag);
				}				
			});
	        return convertView;
	    }
	}
}
