/*
 * Lists every row of Day_of_Table2 and opens a detail screen for a tapped row. On each resume it
 * gets the database through SQLiteHelpe, copies each column into parallel lists and hands them,
 * with a color resource, to ListAdapter. A tap sends the tapped row's id2 as a string extra to
 * ShowSingleRecordActivity2. Because the list is rebuilt on resume, rows saved on the entry screen
 * appear on returning here.
 */
package com.cytator.android.dayoff.a3rda;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytator.android.dayoff.ListAdapter;
import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class DisplaySQLiteDataActivity2 extends AppCompatActivity {
    SQLiteHelpe sqLiteHelper;
    SQLiteDatabase sqLiteDatabase;
    Cursor cursor,cursor2;
    ListAdapter listAdapter ;
    ListView listView ;
    String checkInt ;
    /**
     * Holds id2 values in list order, so a tapped position indexes straight into it.
     */
    ArrayList<String> ListViewClickItemArray = new ArrayList<String>();

    /**
     * These lists are filled row by row in step, so index i in each of them refers to the same
     * row.
     */
    ArrayList<String> ID_arry;
    ArrayList<String> Day_Week_arry;
    ArrayList<String> Day_num_arry;
    ArrayList<String> Mon_num_arry;
    ArrayList<String> Year_num_arry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_sqlite_data);
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");
        //ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //ad
        AdView adView = new AdView(DisplaySQLiteDataActivity2.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_LIST_BANNER_AD_UNIT_ID");
        listView = findViewById(R.id.listView);

        sqLiteHelper = new SQLiteHelpe(this);

        ID_arry = new ArrayList<String>();

        Day_Week_arry = new ArrayList<String>();

        Day_num_arry = new ArrayList<String>();

        Mon_num_arry = new ArrayList<String>();

        Year_num_arry = new ArrayList<String>();


        // The position matches an index in ListViewClickItemArray because the adapter and that
        // list are filled from the same cursor in the same order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getApplicationContext(), ShowSingleRecordActivity2.class);

                // Passes the id of the clicked record to the next screen.
                intent.putExtra("ListViewClickedItemValue1", ListViewClickItemArray.get(position));

                startActivity(intent);

            }
        });
    }


    @Override
    protected void onResume() {
        // The list reloads before super.onResume, on every resume, including the first one after
        // onCreate.
        ShowSQLiteDBdata();
        super.onResume();
    }

    private void ShowSQLiteDBdata() {
            sqLiteDatabase = sqLiteHelper.getWritableDatabase();

            // With no ORDER BY, rows come back in whatever order SQLite returns them.
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table2", null);


        // Clearing before refilling keeps earlier rows from being duplicated on each resume.
        ID_arry.clear();

        ListViewClickItemArray.clear();

        Day_Week_arry.clear();

        Day_num_arry.clear();

        Mon_num_arry.clear();

        Year_num_arry.clear();

        // On an empty table moveToFirst returns false, the lists stay empty and the adapter shows
        // no rows.
        if (cursor.moveToFirst()) {
            do {

                ID_arry.add(cursor.getString(cursor.getColumnIndex("id2")));

                ListViewClickItemArray.add(cursor.getString(cursor.getColumnIndex("id2")));

                Day_Week_arry.add(cursor.getString(cursor.getColumnIndex("dayOfWeek2")));

                Day_num_arry.add(cursor.getString(cursor.getColumnIndex("dayNum2")));

                Mon_num_arry.add(cursor.getString(cursor.getColumnIndex("monNum2")));

                Year_num_arry.add(cursor.getString(cursor.getColumnIndex("yerNum2")));

            } while (cursor.moveToNext());
        }

        // A new adapter is built over the refreshed lists each time.
        listAdapter = new ListAdapter(DisplaySQLiteDataActivity2.this,
                ID_arry,
                Day_Week_arry,
                Day_num_arry,
                Mon_num_arry,
                Year_num_arry,
                R.color.activityColor2

        );

        listView.setAdapter(listAdapter);
            // The cursor is closed only after every value has been copied into the lists.
            cursor.close();
        }
    }
