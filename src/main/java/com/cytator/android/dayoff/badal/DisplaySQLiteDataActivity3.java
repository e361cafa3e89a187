/*
 * Lists every row of Day_of_Table3 and opens a single-record screen for a tapped row. onResume
 * rebuilds five string lists in step with one another from a full table query and hands them to a
 * new ListAdapter. This lets the list show inserts and edits made on other screens. A separate id
 * list, filled in the same loop, maps a tapped position to that row's id3, which is passed to
 * ShowSingleRecordActivity3 under the "ListViewClickedItemValue3" extra.
 */
package com.cytator.android.dayoff.badal;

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

public class DisplaySQLiteDataActivity3 extends AppCompatActivity {

    Cursor cursor;
    ListAdapter listAdapter;
    SQLiteHelpe sqLiteHelper;
    SQLiteDatabase sqLiteDatabase;
    ArrayList <String> Day_Week_arry;
    ArrayList <String> Day_num_arry;
    ArrayList <String> ID_arry;
    ArrayList<String> Mon_num_arry;
    ArrayList<String> Year_num_arry;

    ListView listView ;



    /**
     * Holds id3 strings in row order. Position i in the ListView matches element i here because
     * both are filled in the same loop.
     */
    ArrayList<String> ListViewClickItemArray = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_sqlite_data);


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
       AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        AdView adView2 = new AdView(this);
        adView2.setAdSize(AdSize.BANNER);
        adView2.setAdUnitId("ca-app-pub-0000000000000000/2222222222");


        listView = findViewById(R.id.listView);

        sqLiteHelper = new SQLiteHelpe(this);

        ID_arry = new ArrayList<String>();
        Day_Week_arry = new ArrayList<String>();
        Day_num_arry = new ArrayList<String>();
        Mon_num_arry = new ArrayList<String>();
        Year_num_arry= new ArrayList<String>();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getApplicationContext(), ShowSingleRecordActivity3.class);

                // Sending ListView clicked value using intent.
                intent.putExtra("ListViewClickedItemValue3",ListViewClickItemArray.get(position));

                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {

        // Reloading here refreshes the list on first display and on every return to this screen.
        ShowSQLiteDBdata();

        super.onResume();

    }

    private void ShowSQLiteDBdata() {

        // The database is obtained through the SQLiteHelpe instance, and the query reads the table
        // that the entry screen creates.
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();

        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table3", null);



        // Every list is emptied first. Otherwise each resume would append the whole table again.
        ID_arry.clear();

        ListViewClickItemArray.clear();

        Day_Week_arry.clear();

        Day_num_arry.clear();

        Mon_num_arry.clear();

        Year_num_arry.clear();


        // An empty table skips the loop, leaving empty lists and an empty adapter.
        if (cursor.moveToFirst()) {
            do {

                ID_arry.add(cursor.getString(cursor.getColumnIndex("id3")));
                ListViewClickItemArray.add(cursor.getString(cursor.getColumnIndex("id3")));

                Day_Week_arry.add(cursor.getString(cursor.getColumnIndex("dayOfWeek3")));

                Day_num_arry.add(cursor.getString(cursor.getColumnIndex("dayNum3")));

                Mon_num_arry.add(cursor.getString(cursor.getColumnIndex("monNum3")));

                Year_num_arry.add(cursor.getString(cursor.getColumnIndex("yerNum3")));


            } while (cursor.moveToNext());
        }

        // A new adapter is built on each reload instead of updating the old one.
        listAdapter = new ListAdapter(DisplaySQLiteDataActivity3.this,
                ID_arry,
                Day_Week_arry,
                Day_num_arry,
                Mon_num_arry,
                Year_num_arry,R.color.activityColor3
        );

        listView.setAdapter(listAdapter);

        // The cursor can be closed here because its values have already been copied into the
        // lists.
        cursor.close();
    }
}
