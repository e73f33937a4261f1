/*
 * Supplies the rows of the level-selection list. Each Seviyeler item becomes one row of three
 * level slots. Each slot is shown as open or locked by comparing its number with the "maxLevel"
 * integer read from the default shared preferences. The result is recorded twice: as the slot's
 * background picture and as the tag on the slot's LinearLayout. Code that reads those tags can
 * then tell a playable level number apart from "-1".
 */
package com.braravik.sekizkelime;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class SeviyelerLayout extends BaseAdapter 
{
	private LayoutInflater mInflater;
	/**
	 * The list is held by reference, and getCount, getItem and getView all index into it, so a
	 * position must lie in 0..size-1.
	 */
	private List<Seviyeler> seviyelerlistesi;
	/**
	 * These view fields are reassigned on every getView call, so they only ever point into the
	 * most recently built row.
	 */
	TextView bolumadi1,bolumadi2,bolumadi3;
    
	ImageView bolumfotografi1,bolumfotografi2,bolumfotografi3;
	LinearLayout seviyesecll1,seviyesecll2,seviyesecll3;
	
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	public SeviyelerLayout(Activity activity,List<Seviyeler> seviyelerlistesi) 
	{
		mInflater = (LayoutInflater) activity.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.seviyelerlistesi=seviyelerlistesi;
	}

	@Override
	public int getCount() 
	{
		return seviyelerlistesi.size();
	}

	@Override
	public Seviyeler getItem(int position) {

		return seviyelerlistesi.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A row's id is simply its position in the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{

		convertView = mInflater.inflate(R.layout.seviye_layout, null);

		bolumadi1 = (TextView) convertView.findViewById(R.id.bolumadi1);
		bolumadi2 = (TextView) convertView.findViewById(R.id.bolumadi2);
		bolumadi3 = (TextView) convertView.findViewById(R.id.bolumadi3);
		
		bolumfotografi1=(ImageView) convertView.findViewById(R.id.bolumfotografi1);
		bolumfotografi2=(ImageView) convertView.findViewById(R.id.bolumfotografi2);
		bolumfotografi3=(ImageView) convertView.findViewById(R.id.bolumfotografi3);

		seviyesecll1=(LinearLayout) convertView.findViewById(R.id.seviyesecll1);
		seviyesecll2=(LinearLayout) convertView.findViewById(R.id.seviyesecll2);
		seviyesecll3=(LinearLayout) convertView.findViewById(R.id.seviyesecll3);


		// Each row shows the three labels of the item at this position, one per slot.
		final Seviyeler seviye=seviyelerlistesi.get(position);
		
		Context c=bolumadi1.getContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(c);
		
		// Unlocked levels show their own picture and carry their number as tag; locked ones carry "-1"
		if(preferences.getInt("maxLevel", 1)>=Integer.parseInt(seviye.getLeveladi1()))
		{
			// The picture is found by name, "kbolum" plus the label. getIdentifier returns 0 for
			// an unknown name and getDrawable then throws, so every open level needs such a
			// drawable.
			bolumfotografi1.setBackgroundDrawable(c.getResources().getDrawable(c.getResources().getIdentifier("kbolum"+seviye.getLeveladi1(),"drawable", c.getPackageName())));
			seviyesecll1.setTag(seviye.getLeveladi1());
		}
		else
		{
			bolumfotografi1.setBackgroundDrawable(c.getResources().getDrawable(c.getResources().getIdentifier("kilitli", "drawable", c.getPackageName())));
			seviyesecll1.setTag("-1");
		}
			
		// This is the same test as the first slot, applied to the second label.
		if(preferences.getInt("maxLevel", 1)>=Integer.parseInt(seviye.getLeveladi2()))
		{
			bolumfotografi2.setBackgroundDrawable(c.getResources().getDrawable(c.getResources().getIdentifier("kbolum"+seviye.getLeveladi2(),"drawable", c.getPackageName())));
			seviyesecll2.setTag(seviye.getLeveladi2());
		}
		else
		{
			bolumfotografi2.setBackgroundDrawable(c.getResources().getDrawable(c.getResources().getIdentifier("kilitli", "drawable", c.getPackageName())));
			seviyesecll2.setTag("-1");
		}

		// This is the same test again, for the third label.
		if(preferences.getInt("maxLevel", 1)>=Integer.parseInt(seviye.getLeveladi3()))
		{
			bolumfotografi3.setBackgroundDrawable(c.getResources().getDrawable(c.getResources().getIdentifier("kbolum"+seviye.getLeveladi3(),"drawable", c.getPackageName())));
			seviyesecll3.setTag(seviye.getLeveladi3());
		}
		else
		{
			bolumfotografi3.setBackgroundDrawable(c.getResources().getDrawable(c.getResources().getIdentifier("kilitli", "drawable", c.getPackageName())));
			seviyesecll3.setTag("-1");
		}
			
		
	    // The label text is set whether or not the slot is locked, so a locked level still shows
	    // its number.
	    bolumadi1.setText(seviye.getLeveladi1());
	    bolumadi2.setText(seviye.getLeveladi2());
	    bolumadi3.setText(seviye.getLeveladi3());
    
		return convertView;
	}
	
	
}
