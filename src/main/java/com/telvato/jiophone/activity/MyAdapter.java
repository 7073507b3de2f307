/*
 * Turns Contact objects into list rows showing name, birthday and picture, each with edit and
 * delete icons. Both icon clicks cast the hosting context to ListActivity, so the adapter only
 * works inside that activity. Edit stores the row's contact and the mode "update" in
 * BirthdayRecords' static fields, then ListActivity.edit opens that screen. Delete calls
 * ListActivity.deleteContact, which reloads the whole list.
 */
package com.telvato.jiophone.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvato.jiophone.R;

import java.util.ArrayList;

public class MyAdapter extends ArrayAdapter<Contact>{

    /**
     * Refers to the same list object the constructor receives, which the superclass also serves
     * items from.
     */
    ArrayList<Contact> list = new ArrayList<Contact>();
    static class ViewHolder
    {
        ImageView editImg, deletImg,contactImg;
        TextView name, dob;
    }

    public MyAdapter(Context context, int textViewResourceId, ArrayList<Contact> objects)
    {
        super(context, textViewResourceId, objects);
        list = objects;
    }

    @Override
    public int getCount()
    {
        return super.getCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Each call inflates a new row and fills a new holder; convertView is not used.
        ViewHolder holder = new ViewHolder();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.list_view_items, null);

        holder.editImg = (ImageView)view.findViewById(R.id.edit);
        holder.deletImg = (ImageView)view.findViewById(R.id.delete);
        holder.contactImg = (ImageView)view.findViewById(R.id.contactImg);
        holder.name = (TextView)view.findViewById(R.id.textView);
        holder.dob = (TextView)view.findViewById(R.id.textView1);


        view.setTag(holder);

        // Declared final so the click listeners below keep this row's contact.
        final Contact contact = getItem(position);
        holder.name.setText("Name: "+contact.getName());
        holder.dob.setText("Birthday: "+contact.getDob());
        holder.contactImg.setImageBitmap(contact.getImg());
        holder.editImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                BirthdayRecords mObject = BirthdayRecords.mObject;
                // Both static fields are set before edit() launches BirthdayRecords, which runs
                // after this handler returns.
                BirthdayRecords.save_update = "update";
                BirthdayRecords.contact_main = contact; //updating main object
                ((ListActivity) getContext()).edit();

            }
        });


        holder.deletImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((ListActivity) getContext()).deleteContact(contact);
            }
        });
        return view;
    }


}
