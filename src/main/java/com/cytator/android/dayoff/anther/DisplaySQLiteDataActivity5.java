/*
 * Lists every Day_of_Table5 row and opens ShowSingleRecordActivity5 for the tapped one. onResume
 * rereads the whole table into five parallel lists and hands them to a new ListAdapter, so rows
 * added, edited or deleted on other screens appear on return. A separate list keeps the ids in row
 * order, and the click handler looks up the tapped position in it.
 */
package com.cytator.android.dayoff.anther;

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

public class DisplaySQLiteDataActivity5 extends AppCompatActivity {

    SQLiteDatabase sqLiteDatabase;

    SQLiteHelpe sqLiteHelper;

    Cursor cursor;

    ListAdapter listAdapter;

    /**
     * The five lists share indexes: entry i of each holds one column of the i-th row the query
     * returned.
     */
    ArrayList<String> ID_arry;

    ArrayList<String> Day_Week_arry;

    ArrayList<String> Day_num_arry;

    ArrayList<String> Mon_num_arry;

    ArrayList<String> Year_num_arry;

    ListView listView ;

    // record IDs passed on when a list item is clicked
    ArrayList<String> ListViewClickItemArray = new ArrayList<String>();

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_display_sqlite_data);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        AdView mAddView = new AdView(this);
        mAddView.setAdSize(AdSize.BANNER);
        mAddView.setAdUnitId("YOUR_AD_UNIT_ID_2");

        listView = findViewById(R.id.listView);

        sqLiteHelper = new SQLiteHelpe(this);

        ID_arry = new ArrayList<>();

        Day_Week_arry = new ArrayList<>();

        Day_num_arry = new ArrayList<>();

        Mon_num_arry = new ArrayList<>();

        Year_num_arry = new ArrayList<>();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                Intent intent = new Intent(getApplicationContext(), ShowSingleRecordActivity5.class);

                // The position indexes ListViewClickItemArray, which is rebuilt in the same order
                // as the adapter's lists, so the extra carries the tapped row's id5.
                intent.putExtra("ListViewClickedItemValue5",ListViewClickItemArray.get(position));

                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {

        ShowSQLiteDBdata();

        super.onResume();

    }

    private void ShowSQLiteDBdata(){

        sqLiteDatabase = sqLiteHelper.getWritableDatabase();

        // Reads every column of every row. With an empty table, moveToFirst fails and all lists
        // stay empty.
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table5", null);

        // Clearing first keeps each onResume from appending the rows again as duplicates.
        ID_arry.clear();

        ListViewClickItemArray.clear();

        Day_Week_arry.clear();

        Day_num_arry.clear();

        Mon_num_arry.clear();

        Year_num_arry.clear();

        if (cursor.moveToFirst()) {
            do {
                ID_arry.add(cursor.getString(cursor.getColumnIndex("id5")));

                // keep the ID to pass on when the list item is clicked
                ListViewClickItemArray.add(cursor.getString(cursor.getColumnIndex("id5")));

                Day_Week_arry.add(cursor.getString(cursor.getColumnIndex("dayOfWeek5")));

                Day_num_arry.add(cursor.getString(cursor.getColumnIndex("dayNum5")));

                Mon_num_arry.add(cursor.getString(cursor.getColumnIndex("monNum5")));

                Year_num_arry.add(cursor.getString(cursor.getColumnIndex("yerNum5")));

            }

            while (cursor.moveToNext());
        }

        // A new adapter is built on every reload rather than updating the previous one.
        listAdapter = new ListAdapter(DisplaySQLiteDataActivity5.this,

                ID_arry,

                Day_Week_arry,

                Day_num_arry,

                Mon_num_arry,

                Year_num_arry , R.color.primaryColor);

        listView.setAdapter(listAdapter);

        cursor.close();

    }
}
