package com.cytator.android.dayoff.e3tyade;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.cytator.android.dayoff.ListAdapter;
import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Lists every row of Day_of_Table. Tapping a row opens ShowSingleRecordActivity with that row's
 * id.
 */
public class DisplaySQLiteDataActivity extends AppCompatActivity {

    ListAdapter listAdapter;
    SQLiteHelpe sqLiteHelper;
    Cursor cursor;
    Cursor cursor2;
    SQLiteDatabase sqLiteDatabase;
    ListView listView;
    SearchView searchView;

    ArrayList<String> ID_arry;
    ArrayList<String> Day_Week_arry;
    ArrayList<String> Day_num_arry;
    ArrayList<String> Mon_num_arry;
    ArrayList<String> Year_num_arry;
    ArrayList<String> ListViewClickItemArray = new ArrayList<String>(); // Store ListView Item Clicked Value Array List.

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_sqlite_data);
        // initialize ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // get the ad view from the act xml and load the ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView2 = new AdView(this);
        mAdView2.setAdSize(AdSize.BANNER);
        mAdView2.setAdUnitId("ca-app-pub-0000000000000000/2222222222");


        listView = findViewById(R.id.listView);

        sqLiteHelper = new SQLiteHelpe(this);

        // loading arrays for storing listView data from the database.
        ID_arry = new ArrayList<String>();
        Day_Week_arry = new ArrayList<String>();
        Day_num_arry = new ArrayList<String>();
        Mon_num_arry = new ArrayList<String>();
        Year_num_arry = new ArrayList<String>();

        // Adding ListView Item click Listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            // position indexes ListViewClickItemArray, which is filled in the same row order as
            // the adapter's lists, so position k yields the id of row k.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Sending single row ListView Item ID using intent to next activity.
                Intent intent = new Intent(getApplicationContext(),ShowSingleRecordActivity.class);
                // PutExtra method is sending ListView adapter row single item click Value or ID to next activity.
                intent.putExtra("ListViewClickedItemValue",ListViewClickItemArray.get(position));
                startActivity(intent);
            }
        });

    }

    // Calling method from onResume to fetch latest data after edit or any other action performed on ListView Item.
    @Override
    protected void onResume() {

        // Calling method to show SQLite Data Base data in list.
        ShowSQLiteDBdata();
        super.onResume();
    }

    // Method to fetch records from the database and add into list.
    private void ShowSQLiteDBdata() {
        // The query runs again on every resume, so the list reflects edits and deletions made on
        // other screens.
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table", null);

        // Clearing all string array list before loading it.
        ID_arry.clear();
        // All lists are cleared together so their indices stay aligned. Without this, each resume
        // would append another copy of every row.
        ListViewClickItemArray.clear();
        Day_Week_arry.clear();
        Day_num_arry.clear();
        Mon_num_arry.clear();
        Year_num_arry.clear();

        // On an empty table every list stays empty and the adapter shows no rows. The id is stored
        // twice: ID_arry for display and ListViewClickItemArray for click lookup.
        if (cursor.moveToFirst()) {
            do {

                // Adding ID into ID array list.
                ID_arry.add(cursor.getString(cursor.getColumnIndex("id")));

                // Adding ID into ListViewClickItemArray array. We will click ListView item based on all items IDs.
                ListViewClickItemArray.add(cursor.getString(cursor.getColumnIndex("id")));

                Day_Week_arry.add(cursor.getString(cursor.getColumnIndex("dayOfWeek")));

                Day_num_arry.add(cursor.getString(cursor.getColumnIndex("dayNum")));

                Mon_num_arry.add(cursor.getString(cursor.getColumnIndex("monNum")));

                Year_num_arry.add(cursor.getString(cursor.getColumnIndex("yerNum")));

            } while (cursor.moveToNext());
        }

        // Adding IDs, days, months and years into listAdapter.
        listAdapter = new ListAdapter(DisplaySQLiteDataActivity.this,
                ID_arry,
                Day_Week_arry,
                Day_num_arry,
                Mon_num_arry,
                Year_num_arry,
                R.color.activityColor1
        );
        // A new adapter is built on each load rather than refreshing the old one.
        listView.setAdapter(listAdapter);

        // Closing the cursor.
        cursor.close();

    }


}
