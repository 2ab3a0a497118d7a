/*
 * Binds a list of Sound objects to list rows: the list view asks getView for each visible
 * position, which fills one row layout with that sound's icon and description, reusing a recycled
 * row when given one.
 */
package com.ralvivo.robot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each sound of the list, in its order, as a row with its icon and description.
 */
public class SoundAdapter extends ArrayAdapter<Sound> {

	private int mResource;

	public SoundAdapter(Context context, int resource, List<Sound> sounds) {
		super(context, resource, sounds);
		mResource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// Inflated without attaching to parent, because the list view adds the returned row
			// itself.
			row = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
		}
		Sound sound = getItem(position);
		((ImageView) row.findViewById(R.id.icon)).setImageResource(sound.getIconResourceId());
		((TextView) row.findViewById(R.id.description)).setText(sound.getDescription());
		return row;
	}
}
