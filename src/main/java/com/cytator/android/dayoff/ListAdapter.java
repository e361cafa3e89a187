/*
 * Shows one row per entry from five parallel string lists (ID, day of week, day, month, year) and
 * paints each row's background with one colour resource. The lists are indexed by the same
 * position, and the ID list alone fixes the row count. Rows reuse recycled views through a Holder
 * stored in the view's tag, so the text views are looked up only when a row is first inflated.
 */
package com.cytator.android.dayoff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class ListAdapter extends BaseAdapter {
    Context context;
    /**
     * Drives getCount; the other four lists must hold at least as many entries.
     */
    ArrayList<String> ID;
     ArrayList <String> Day_Week;
     ArrayList <String> Day_num;
     ArrayList <String> Mon_num;
    ArrayList <String> Year_num;
    /**
     * A colour resource id, not a colour value; getView resolves it on each call.
     */
    public int mColorResourceId;


    /**
     * The lists are stored by reference, so later changes to them appear the next time rows are
     * drawn.
     */
    public ListAdapter(Context context1, ArrayList<String> ID1,ArrayList<String> Day_Week1 , ArrayList<String> Day_num1, ArrayList<String> Mon_num1,ArrayList<String> Year_num1, int pColorResourceId) {
        super();

        this.context = context1;
        this.ID = ID1;
        this.Day_Week = Day_Week1;
        this.Day_num=Day_num1;
        this.Mon_num=Mon_num1;
        this.Year_num=Year_num1;
        this.mColorResourceId=pColorResourceId;

    }

    @Override
    public int getCount() {
        // If another list is shorter than ID, getView throws IndexOutOfBoundsException for the
        // missing positions.
        return ID.size();

    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Holder holder;
        // A new view is inflated only when the list has none to recycle, and its five text views
        // are cached once in a Holder kept as the tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.items, null);

            holder = new Holder();
            holder.ID_TextView = convertView.findViewById(R.id.textViewID);
            holder.dayofWeek_TextView = convertView.findViewById(R.id.textView_dayOfWeek);
            holder.dayNum_TextView = convertView.findViewById(R.id.textViewDay);
            holder.monNum_TextView = convertView.findViewById(R.id.textViewMon);
            holder.yearNum_TextView = convertView.findViewById(R.id.textViewYear);


            convertView.setTag(holder);
        } else {
            // A recycled view was inflated by this method, so its tag is always a Holder.
            holder = (Holder) convertView.getTag();
        }

        holder.ID_TextView.setText(ID.get(i));
        holder.dayofWeek_TextView.setText(Day_Week.get(i));
        holder.dayNum_TextView.setText(Day_num.get(i));
        holder.monNum_TextView.setText(Mon_num.get(i));
        holder.yearNum_TextView.setText(Year_num.get(i));
        // This view is not held in the Holder, so it is looked up on every call, whether or not
        // the row was recycled.
        convertView.findViewById(R.id.as11).setBackgroundColor(ContextCompat.getColor(context, mColorResourceId));


        return convertView;
    }

    /**
     * Holds a row's text views so recycled rows skip findViewById.
     */
    public class Holder {
        TextView ID_TextView;
        TextView dayofWeek_TextView;
        TextView dayNum_TextView;
        TextView monNum_TextView;
        TextView yearNum_TextView;

    }
}
